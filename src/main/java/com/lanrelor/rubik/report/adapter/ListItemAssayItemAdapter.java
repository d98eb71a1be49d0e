package com.lanrelor.rubik.report.adapter;

import android.content.Context;
import android.view.View;

import com.lanrelor.rubik.report.R;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;

/**
 * The detail lines of an assay report, with their state icons.
 */
public class ListItemAssayItemAdapter extends FactoryAdapter {

    public ListItemAssayItemAdapter(Context context, List items) {
        super(context, items);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.list_item_assay_item;
    }

    @Override
    protected final ViewHolderFactory createFactory(View view) {
        return new ListItemAssayItemAdapter$ViewHolder(this, view);
    }
}
