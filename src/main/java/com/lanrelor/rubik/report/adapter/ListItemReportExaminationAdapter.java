package com.lanrelor.rubik.report.adapter;

import android.content.Context;
import android.view.View;

import com.lanrelor.rubik.report.R;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;

/**
 * An examination record: its name and date.
 */
public class ListItemReportExaminationAdapter extends FactoryAdapter {

    public ListItemReportExaminationAdapter(Context context, List items) {
        super(context, items);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.list_item_report_examination;
    }

    @Override
    protected final ViewHolderFactory createFactory(View view) {
        return new ListItemReportExaminationAdapter$ViewHolder(this, view);
    }
}
