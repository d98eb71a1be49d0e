/*
 * Lists the surgery applications for one number. The number arrives in the intent extra "no" and
 * is sent to API S001001 as bed_number. The response array "list" is parsed into
 * ListItemApplyModel items. The base class passes that list to onLoadFinish, which shows it
 * through an OperationApplyAdapter.
 */
package com.lanrelor.rubik.operation;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.lanrelor.rubik.operation.adapter.OperationApplyAdapter;
import com.lanrelor.rubik.operation.model.ListItemApplyModel;
import com.lanrelor.zhejiangfubao.R;

import java.util.ArrayList;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.ui.RequestPagerBuilder;

public class OperationApplyListActivity extends BaseLoadingActivity {
    String bedNumber;

    ListView listView;

    @Override
    public final void onLoadFinish(Object o) {
        listView.setAdapter(new OperationApplyAdapter(this, (ArrayList) o));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_operation_apply);
        new HeaderView(this).setTitle("手术申请信息");
        // OperationMainActivity fills this extra with the case number the user typed, and that
        // value goes out as bed_number.
        bedNumber = getIntent().getStringExtra("no");
        listView = ButterKnife.findById(this, R.id.lv);

        // The request is sent from onCreate, so it runs again each time the activity is created.
        new RequestPagerBuilder(this)
                .setApiName("S001001")
                .add("bed_number", bedNumber)
                .setList("list", ListItemApplyModel.class)
                .send();

    }

}
