/*
 * Hosts ReportSearchFragment in a container under the report title.
 */
package com.lanrelor.rubik.report;

import android.os.Bundle;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

/**
 * The report search screen; its form and results are in ReportSearchFragment.
 */
public class ReportSearchActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_fragment_container);
        new HeaderView(this).enableBack().setTitle(R.string.report_title);
        // After re-creation the fragment manager restores the fragment already there, so adding it
        // again would put a second copy on screen.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, new ReportSearchFragment())
                    .commit();
        }
    }
}
