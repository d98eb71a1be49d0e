/*
 * Binds each PhysicalExaminationModel to a row of the list_item_report_examination layout, which
 * shows the examination's name and entry date. The ViewHolder finds the two text views once for
 * each row view, and bind reuses them for every item shown in that row.
 */
package com.lanrelor.rubik.report.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.rubik.report.R;
import com.lanrelor.rubik.report.model.PhysicalExaminationModel;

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
        return new ViewHolder(this, view);
    }

    static class ViewHolder implements FactoryAdapter.ViewHolderFactory {
        TextView checkName;
        TextView checkDate;
        final ListItemReportExaminationAdapter adapter;

        public ViewHolder(ListItemReportExaminationAdapter adapter, View view) {
            this.adapter = adapter;
            this.checkName = ButterKnife.findById(view, R.id.check_name);
            this.checkDate = ButterKnife.findById(view, R.id.check_date);
        }


        @Override
        public final void bind(Object object) {
            // Unlike the assay rows, there is no null check here: a null item throws at
            // item.itemName, and an item of another class throws ClassCastException.
            PhysicalExaminationModel item = (PhysicalExaminationModel) object;
            this.checkName.setText(item.itemName);
            this.checkDate.setText(item.entryDate);

        }
    }
}
