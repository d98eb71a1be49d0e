/*
 * Shows the disclaimer as a fixed string resource in the shared text layout, under the disclaimer
 * title, with a back button in the header.
 */
package com.lanrelor.rubik.more;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.umed.rubik.more.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

/**
 * The disclaimer of the demo build.
 */
public class MoreDisclaimerActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_text);
        new HeaderView(this).enableBack().setTitle(R.string.more_disclaimer_title);
        ((TextView) ButterKnife.findById(this, R.id.text)).setText(R.string.more_disclaimer);
    }
}
