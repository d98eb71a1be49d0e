package com.lanrelor.rubik.report.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.rubik.report.R;
import com.lanrelor.rubik.report.model.PhysicalExaminationModel;

import zj.health.patient.adapter.FactoryAdapter;

/**
 * Binds one examination record: its item name and entry date.
 */
class ListItemReportExaminationAdapter$ViewHolder implements FactoryAdapter.ViewHolderFactory {
    TextView checkName;
    TextView checkDate;
    final ListItemReportExaminationAdapter adapter;

    public ListItemReportExaminationAdapter$ViewHolder(ListItemReportExaminationAdapter adapter, View view) {
        this.adapter = adapter;
        this.checkName = ((TextView) ButterKnife.findById(view, R.id.check_name));
        this.checkDate = ((TextView) ButterKnife.findById(view, R.id.check_date));
    }


    @Override
    public final void bind(Object object) {
        // The item must not be null; a null item would throw on the first field read.
        PhysicalExaminationModel item = (PhysicalExaminationModel) object;
        this.checkName.setText(item.itemName);
        this.checkDate.setText(item.entryDate);

    }
}
