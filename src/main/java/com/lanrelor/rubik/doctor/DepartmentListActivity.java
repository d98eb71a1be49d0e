/*
 * Hosts the top-level department list and a search box, and routes the user onward.
 * DepartClassFragment is placed in list_container, rooted at AppConfig.rootDepartId. Its tap
 * events arrive here over the bus while the activity is resumed, and each one opens
 * DoctorListBeforeActivity. A search opens DoctorSearchActivity with the query.
 */
package com.lanrelor.rubik.doctor;

import android.content.Intent;
import android.os.Bundle;

import com.squareup.otto.Subscribe;
import com.lanrelor.resource.AppConfig;
import com.lanrelor.rubik.doctor.event.DepartEvent;

import zj.health.patient.BusProvider;
import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

public class DepartmentListActivity extends BaseFragmentActivity implements CustomSearchView.OnSearchListener {
    /**
     * 搜索监听
     */
    @Override
    public final void onSearch(String query) {
        Intent intent = new Intent(DepartmentListActivity.this, DoctorSearchActivity.class);
        intent.putExtra("keyword", query);
        startActivity(intent);
    }

    @Override
    public final boolean allowEmptyQuery() {
        // Accepts an empty query as a valid search, so DoctorSearchActivity may receive an empty
        // keyword.
        return true;
    }

    private CustomSearchView searchView;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.layout_search_list_fragment);
        new HeaderView(this)
                .setTitle(R.string.depart_list_title)
                .enableBack();
        searchView = new CustomSearchView(this);
        searchView
                .setTip(R.string.doctor_search_tip)
                .setOnSearchListener(this)
                .setHint(R.string.doctor_search_tip);
        // Create the list fragment and add it as our sole content.
        DepartClassFragment list = DepartClassFragment.newInstance(AppConfig.rootDepartId);
        getFragmentManager()
                .beginTransaction()
                .replace(R.id.list_container, list)
                .commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration lasts only from onResume to onPause, so a DepartEvent posted while this
        // activity is paused is not delivered here.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onItemOnClick(DepartEvent departEvent) {
        // The extra keys must match the ones DoctorListBeforeActivity reads, including the
        // spelling "class_describ".
        Intent intent = new Intent(this, DoctorListBeforeActivity.class);
        intent.putExtra("class_id", departEvent.id);
        intent.putExtra("class_name", departEvent.name);
        intent.putExtra("class_content", departEvent.content);
        intent.putExtra("class_describ", departEvent.description);
        startActivity(intent);
    }

}
