/*
 * Requests the queue list, builds one Number per entry of its list array, and shows the entries
 * through a text adapter once onLoadFinish receives them.
 */
package com.lanrelor.rubik.registration;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.lanrelor.zhejiangfubao.R;

import org.json.JSONObject;

import java.util.List;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadingActivity;
import zj.health.patient.adapter.ListItemTextAdapter;
import zj.health.patient.ui.RequestPagerBuilder;

/**
 * The queue numbers that the server lists (Q001001).
 */
public class SequenceNumListActivity extends BaseLoadingActivity {

    /** A department's queue: the number now called and how many wait. */
    public static class Number {
        final String departName;
        final int current;
        final int waiting;

        /**
         * A missing count reads as 0 and a missing name as an empty string.
         */
        public Number(JSONObject json) {
            departName = json.optString("depart_name");
            current = json.optInt("current");
            waiting = json.optInt("waiting");
        }

        @Override
        public String toString() {
            // Department name on one line, then called / waiting: name Eye, current 12, waiting 5
            // gives Eye, a line break, then 12 / 5.
            return departName + "\n" + current + " / " + waiting;
        }
    }

    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_list);
        new HeaderView(this).enableBack().setTitle(R.string.sequence_title);
        listView = ButterKnife.findById(this, R.id.lv);
        // Number.class is the type each list entry is built as.
        new RequestPagerBuilder(this)
                .setApiName("Q001001")
                .setList("list", Number.class)
                .send();
    }

    @Override
    public final void onLoadFinish(Object result) {
        listView.setAdapter(new ListItemTextAdapter(this, (List) result));
    }
}
