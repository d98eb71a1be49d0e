/*
 * Runs a DoctorListTask with the keyword from its intent and shows the returned doctors. The task
 * calls onLoadFinish back with the list, which becomes the adapter and decides whether the no-data
 * tip shows. A tap sends the doctor's id and name to DoctorDetailActivity as class_id and
 * class_name.
 */
package com.lanrelor.rubik.doctor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.lanrelor.rubik.doctor.adapter.ListItemDoctorAdapter;
import com.lanrelor.rubik.doctor.model.ListItemDoctor;
import com.lanrelor.rubik.doctor.task.DoctorListTask;
import com.yaming.utils.ViewUtils;

import java.util.ArrayList;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;

/**
 * Lists the doctors whose name holds the "keyword" extra; a tap opens the doctor's detail.
 */
public class DoctorSearchActivity extends BaseLoadViewActivity {
    ListView listView;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.layout_doctor_list);
        // The search bar is hidden; the keyword comes only from the intent.
        ViewUtils.setVisibility(findViewById(R.id.search_bar), false);
        new HeaderView(this).enableBack().setTitle(R.string.doctor_search_title);
        listView = ButterKnife.findById(this, R.id.doctor_list);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ListItemDoctor item = (ListItemDoctor) parent.getItemAtPosition(position);
                Intent intent = new Intent(DoctorSearchActivity.this, DoctorDetailActivity.class);
                intent.putExtra("class_id", item.id);
                intent.putExtra("class_name", item.name);
                startActivity(intent);
            }
        });
        // The task is given this activity as its target, so onLoadFinish below receives its
        // result.
        new DoctorListTask(this, this).setKeyword(getIntent().getStringExtra("keyword")).reload();
    }

    @Override
    public final void onLoadFinish(Object result) {
        ArrayList doctors = (ArrayList) result;
        listView.setAdapter(new ListItemDoctorAdapter(this, doctors));
        // The tip shows only for an empty result; zero doctors shows it, one or more hides it.
        ViewUtils.setVisibility(findViewById(R.id.tip_no_data), doctors.isEmpty());
    }

    @Override
    protected final int getLoadingViewId() {
        return R.id.loading_view;
    }

    @Override
    protected final int getEmptyViewId() {
        // The list's own id is given to the base class as its empty view id.
        return R.id.doctor_list;
    }
}
