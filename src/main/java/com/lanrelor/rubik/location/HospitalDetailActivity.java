/*
 * Shows a fixed string resource as the hospital introduction under the navigation title; nothing
 * is requested from the server.
 */
package com.lanrelor.rubik.location;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.zhejiangfubao.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

/**
 * The hospital's introduction, for the lite build's navigation.
 */
public class HospitalDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The shared text layout supplies the TextView filled below.
        setContentView(R.layout.layout_text);
        new HeaderView(this).enableBack().setTitle(R.string.navigation_title);
        ((TextView) ButterKnife.findById(this, R.id.text)).setText(R.string.hospital_intro);
    }
}
