/*
 * Shows the progress of one surgery, looked up by two intent extras: "no" for the bed number and
 * "no1" for the schedule id. Both are sent to API S001002. The response array "list" is parsed
 * into ListItemProgressModel items. The base class passes those items to onLoadFinish, which shows
 * them through an OperationProgressAdapter.
 */
package com.lanrelor.rubik.operation;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.lanrelor.rubik.operation.adapter.OperationProgressAdapter;
import com.lanrelor.rubik.operation.model.ListItemProgressModel;
import com.lanrelor.zhejiangfubao.R;

import java.util.ArrayList;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.ui.RequestPagerBuilder;

public class OperationProgressActivity extends BaseLoadingActivity {

    String bedNumber;

    String scheduleId;

    ListView listView;

    @Override
    public final void onLoadFinish(Object o) {
        // The raw ArrayList cast relies on the list's elements being the ListItemProgressModel
        // items named in setList.
        listView.setAdapter(new OperationProgressAdapter(this, (ArrayList) o));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_operation_apply);
        new HeaderView(this).setTitle("手术进展查询");
        // If either extra is missing, its field is null and that null goes into the request
        // parameters below.
        bedNumber = getIntent().getStringExtra("no");
        scheduleId = getIntent().getStringExtra("no1");
        listView = ButterKnife.findById(this, R.id.lv);

        new RequestPagerBuilder(this)
                .setApiName("S001002")
                .add("bed_number", bedNumber)
                .add("schedule_id", scheduleId)
                .setList("list", ListItemProgressModel.class)
                .send();

    }

}
