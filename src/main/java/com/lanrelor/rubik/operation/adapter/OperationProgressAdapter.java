/*
 * Lists ListItemProgressModel entries with the list_item__operation_progress layout, one row per
 * progress record. ViewHolder finds four TextViews by the ids item1 to item4. bind writes each one
 * as a fixed label followed by the operation name, case number, autoId and operation_dynamic text.
 * Rows here set no click listener.
 */
package com.lanrelor.rubik.operation.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.rubik.operation.model.ListItemProgressModel;
import com.lanrelor.zhejiangfubao.R;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.FactoryAdapter.ViewHolderFactory;
import zj.health.patient.adapter.FactoryAdapter.ViewHolderFactoryAdapter;

public class OperationProgressAdapter extends FactoryAdapter {

    private Context context;

    public OperationProgressAdapter(Context context, List data) {
        super(context, data);
        this.context=context;
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.list_item__operation_progress;
    }

    @Override
    protected final ViewHolderFactory createFactory(View view) {
        return new OperationProgressAdapter.ViewHolder(this,view);
    }

    class ViewHolder extends ViewHolderFactoryAdapter {

        final OperationProgressAdapter adapter;
        TextView operationName;
        TextView medicalNumber;
        TextView uniqueStandardId;
        TextView operationProgress;

        /**
         * The row view must hold a TextView at each of item1 to item4, or the cast or the later
         * setText calls fail.
         */
        public ViewHolder(OperationProgressAdapter adapter, View view) {
            this.adapter = adapter;

            operationName = (TextView) view.findViewById(R.id.item1);
            medicalNumber = (TextView) view.findViewById(R.id.item2);
            uniqueStandardId = (TextView) view.findViewById(R.id.item3);
            operationProgress = (TextView) view.findViewById(R.id.item4);

        }

        @Override
        public final void bind(Object item) {
            // Any element of the data list that is not a ListItemProgressModel makes this cast
            // throw. Because the fields come from optString, a missing JSON key shows the label
            // with nothing after it.
            ListItemProgressModel model=(ListItemProgressModel) item;

            operationName.setText("手术名称："+model.operationName);
            medicalNumber.setText("病案号："+model.medicalNumber);
            uniqueStandardId.setText("唯一标准ID："+model.autoId);
            operationProgress.setText("手术进展："+model.operationDynamic);
        }
    }
}
