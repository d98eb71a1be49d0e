/*
 * Opens the web client screen on the hospital page by filling its intent extras.
 */
package com.lanrelor.rubik.location;

import android.os.Bundle;

import com.lanrelor.resource.AppConfig;
import com.lanrelor.zhejiangfubao.R;

import zj.health.patient.activitys.WebClientActivity;

/**
 * The hospital's web page (AppConfig.hospitalUrl), for navigation.
 */
public class HospitalWebDetailActivity extends WebClientActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extras go into this activity's own intent before super.onCreate, replacing any the
        // caller sent under these names.
        getIntent().putExtra("type", 1)
                .putExtra("url", AppConfig.hospitalUrl)
                .putExtra("name", getString(R.string.navigation_title));
        super.onCreate(savedInstanceState);
    }
}
