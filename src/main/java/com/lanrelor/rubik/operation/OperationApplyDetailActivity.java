/*
 * Lists the details for one surgery schedule. The schedule number comes from the intent extra "no"
 * and is sent to API S001003 as schedule_id. The response array "list" is parsed into
 * ListItemApplyDetailModel items. The base class passes the parsed list to onLoadFinish, which
 * puts it into the list view through an adapter.
 */
package com.lanrelor.rubik.operation;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.lanrelor.rubik.operation.adapter.OperationApplyDetailAdapter;
import com.lanrelor.rubik.operation.model.ListItemApplyDetailModel;
import com.lanrelor.zhejiangfubao.R;

import java.util.ArrayList;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.ui.RequestPagerBuilder;

public class OperationApplyDetailActivity extends BaseLoadingActivity {

    String scheduleNo;
    ListView listView;

    @Override
    public final void onLoadFinish(Object o) {
        // The result is cast to a raw ArrayList, so its elements are expected to be the
        // ListItemApplyDetailModel items named in setList.
        listView.setAdapter(new OperationApplyDetailAdapter(this, (ArrayList) o));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_operation_apply);
        new HeaderView(this).setTitle("手术安排查询");
        // If the extra is missing, scheduleNo is null and the request below is sent with that null
        // value.
        scheduleNo = getIntent().getStringExtra("no");
        listView = ButterKnife.findById(this, R.id.lv);

        new RequestPagerBuilder(this)
                .setApiName("S001003")
                .add("schedule_id", scheduleNo)
                .setList("list", ListItemApplyDetailModel.class)
                .send();

    }

}
