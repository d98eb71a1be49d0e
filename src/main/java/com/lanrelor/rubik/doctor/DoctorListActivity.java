/*
 * Lists the doctors of one department and filters them by name as the user types. onCreate reads
 * the department id, starts DoctorListTask and sets up the search box in live mode. The loaded
 * list arrives through onLoadFinish and is kept in doctors. onSearch swaps in a new adapter over
 * either the filtered matches or the full list. A tap posts a DoctorEvent on the bus, which
 * onDoctorClick receives while the activity is resumed and turns into DoctorDetailActivity.
 */
package com.lanrelor.rubik.doctor;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.squareup.otto.Subscribe;
import com.lanrelor.rubik.doctor.adapter.ListItemDoctorAdapter;
import com.lanrelor.rubik.doctor.event.DoctorEvent;
import com.lanrelor.rubik.doctor.model.ListItemDoctor;
import com.lanrelor.rubik.doctor.task.DoctorListTask;

import java.util.ArrayList;
import java.util.Iterator;

import zj.health.patient.BusProvider;
import zj.health.patient.CustomSearchView;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;

public class DoctorListActivity extends BaseLoadViewActivity implements CustomSearchView.OnSearchListener {
    /**
     * Full list from the last load. It is null until the task finishes, and searching and tapping
     * do nothing while it is null or empty.
     */
    private ArrayList doctors;
    /**
     * Reused for every query: it is cleared before each filter pass and then wrapped by a fresh
     * adapter.
     */
    private ArrayList searchResults = new ArrayList();

    @Override
    public final boolean allowEmptyQuery() {
        return true;
    }

    @Override
    protected final int getLoadingViewId() {
        return R.id.loading_view;
    }

    @Override
    protected final int getEmptyViewId() {
        // The list itself serves as the content view id given to BaseLoadViewActivity.
        return R.id.doctor_list;
    }

    private HeaderView header;
    private CustomSearchView searchView;
    private TextView noDataView;

    long classId;
    String className;
    ListView listView;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.layout_doctor_list);
        if (state == null) {
            classId = getIntent().getLongExtra("class_id", 0);
            className = getIntent().getStringExtra("class_name");
        } else {
            Bundles.restoreInstanceState(this, state);
        }
        listView = ButterKnife.findById(this, R.id.doctor_list);
        noDataView = ButterKnife.findById(this, R.id.tip_no_data);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                DoctorEvent event = null;
                if (doctors != null && doctors.size() != 0) {
                    ListItemDoctor item = null;
                    ListItemDoctorAdapter adapter = (ListItemDoctorAdapter) parent.getAdapter();
                    // The row is taken from the adapter's filtered list when isFiltered is set and
                    // from its data list otherwise, so the position indexes the list actually
                    // shown.
                    if (adapter.isFiltered) {
                        item = adapter.dataListFiltered.get(position);
                    } else {
                        item = adapter.data.get(position);
                    }
                    if (item != null) {
                        event = new DoctorEvent(item.id, item.name, item.photo, item.position, item.goodAt);
                    }
                    if (event != null) {
                        BusProvider.getInstance().post(event);
                    }
                }
            }
        });
        new DoctorListTask(this, this)
                .setDepartId(classId).reload();
        header = new HeaderView(this);
        header.setTitle(R.string.doctor_list_title);
        searchView = new CustomSearchView(this);
        searchView
                .setLiveSearch(true)
                .setHint(R.string.doctor_search_tip)
                .setTip(R.string.tip_no_searh_result)
                .setOnSearchListener(this);
        searchView.clear();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Subscribe
    public void onDoctorClick(DoctorEvent event) {
        Intent intent = new Intent(this, DoctorDetailActivity.class);
        // The doctor's id travels under "class_id", the key DoctorDetailActivity reads as its
        // doctor id.
        intent.putExtra("class_id", event.id);
        intent.putExtra("class_name", event.name);
        startActivity(intent);
    }

    @Override
    public final void onLoadFinish(Object obj) {
        // The task result is cast to ArrayList; each element is later cast to ListItemDoctor when
        // filtering.
        showDoctors((ArrayList) obj);
    }

    public final void showDoctors(ArrayList list) {
        doctors = list;
        listView.setAdapter(new ListItemDoctorAdapter(this, doctors));
        // A null or empty result shows the no-data tip.
        if (doctors != null && doctors.size() > 0) {
            noDataView.setVisibility(View.GONE);
        } else {
            noDataView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onSearch(String query) {
        if (doctors != null && doctors.size() != 0) {
            // An empty query restores the full list and hides the tip. For example, typing "Li"
            // keeps only doctors whose name contains "Li", and clearing the box brings all of them
            // back.
            if (!TextUtils.isEmpty(query)) {
                searchResults.clear();
                for (Iterator i = doctors.iterator(); i.hasNext(); ) {
                    ListItemDoctor result = (ListItemDoctor) i.next();
                    // Case-sensitive substring match on the name. "an" matches "Zhang", but "AN"
                    // does not. A null name throws.
                    if (result.name.contains(query)) {
                        searchResults.add(result);
                    }
                }
                // Results keep the order of the loaded list, since the filter walks it front to
                // back.
                listView.setAdapter(new ListItemDoctorAdapter(this, searchResults));
                if (searchResults.size() > 0) {
                    noDataView.setVisibility(View.GONE);
                } else {
                    noDataView.setVisibility(View.VISIBLE);
                }
            } else {
                noDataView.setVisibility(View.GONE);
                listView.setAdapter(new ListItemDoctorAdapter(this, doctors));
            }
        }

    }

}
