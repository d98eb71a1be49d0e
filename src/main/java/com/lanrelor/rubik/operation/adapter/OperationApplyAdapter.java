/*
 * Binds a list of ListItemApplyModel records, one surgery application per row, to the
 * list_item__operation_apply layout. Each row's ViewHolder caches seven TextViews when it is
 * created. bind then fills six of them with a fixed label plus a model field, and turns the
 * seventh into a button. Tapping that button starts OperationApplyDetailActivity with the record's
 * autoId as the "no" extra.
 */
package com.lanrelor.rubik.operation.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.rubik.operation.OperationApplyDetailActivity;
import com.lanrelor.rubik.operation.model.ListItemApplyModel;
import com.lanrelor.zhejiangfubao.R;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.FactoryAdapter.ViewHolderFactory;
import zj.health.patient.adapter.FactoryAdapter.ViewHolderFactoryAdapter;

public class OperationApplyAdapter extends FactoryAdapter {

    /**
     * Read through ViewHolder.adapter only when a row's button is tapped, both to build the Intent
     * and to call startActivity.
     */
    Context context;

    public OperationApplyAdapter(Context context, List data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.list_item__operation_apply;
    }

    @Override
    protected final ViewHolderFactory createFactory(View view) {
        return new ViewHolder(this, view);
    }

    class ViewHolder extends ViewHolderFactoryAdapter {

        final OperationApplyAdapter adapter;
        TextView operationName;
        TextView doctorName;
        TextView medicalNumber;
        TextView uniqueStandardId;
        TextView admissionId;
        TextView applyTime;
        TextView scheduleQueryButton;


        /**
         * Looks up the generic ids item1 to item7 once per row view. The view must hold a TextView
         * at every one of them, or the cast fails here or a null field fails later in bind.
         */
        public ViewHolder(OperationApplyAdapter adapter, View view) {
            this.adapter = adapter;

            operationName = (TextView) view.findViewById(R.id.item1);
            doctorName = (TextView) view.findViewById(R.id.item2);
            medicalNumber = (TextView) view.findViewById(R.id.item3);
            uniqueStandardId = (TextView) view.findViewById(R.id.item4);
            admissionId = (TextView) view.findViewById(R.id.item5);
            applyTime = (TextView) view.findViewById(R.id.item6);
            scheduleQueryButton = (TextView) view.findViewById(R.id.item7);
        }

        @Override
        public final void bind(Object item) {
            // Every element of the data list passed to the constructor must be a
            // ListItemApplyModel, or this cast throws ClassCastException. The model's fields come
            // from optString, so an absent JSON key shows its label with nothing after it rather
            // than the text "null".
            final ListItemApplyModel model = (ListItemApplyModel) item;
            operationName.setText(model.operationName);
            doctorName.setText("医生姓名：" + model.doctorName);
            medicalNumber.setText("病案号：" + model.medicalNumber);
            uniqueStandardId.setText("唯一标准ID：" + model.autoId);
            admissionId.setText("当次住院ID：" + model.registrationId);
            applyTime.setText("手术申请时间：" + model.applyTime);
            scheduleQueryButton.setText("手术安排查询");
            // A new listener replaces the earlier one on every bind because the row view may be
            // reused for another record. The final model is captured, so a click always opens the
            // detail for the autoId this row currently shows.
            scheduleQueryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(adapter.context, OperationApplyDetailActivity.class);
                    i.putExtra("no", model.autoId);
                    adapter.context.startActivity(i);
                }
            });
        }
    }
}
