/*
 * Requests the health category list and shows it once onLoadFinish receives the parsed items.
 */
package com.lanrelor.rubik.healthpedia;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.lanrelor.zhejiangfubao.R;

import java.util.List;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.adapter.ListItemTextAdapter;
import zj.health.patient.model.ListItemNameModel;
import zj.health.patient.ui.RequestPagerBuilder;

/**
 * The health categories that the server lists (H001001).
 */
public class HealthCategoryActivity extends BaseLoadingActivity {

    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list);
        new HeaderView(this).enableBack().setTitle(R.string.health_title);
        listView = ButterKnife.findById(this, R.id.lv);
        // Each entry of the list array becomes a ListItemNameModel; no click listener is set, so
        // the rows only display.
        new RequestPagerBuilder(this)
                .setApiName("H001001")
                .setList("list", ListItemNameModel.class)
                .send();
    }

    @Override
    public final void onLoadFinish(Object result) {
        // The list view already exists here, because onCreate finds it before the request is sent.
        listView.setAdapter(new ListItemTextAdapter(this, (List) result));
    }
}
