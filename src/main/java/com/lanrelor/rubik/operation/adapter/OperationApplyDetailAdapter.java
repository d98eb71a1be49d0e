/*
 * Shows one ListItemApplyDetailModel per row using the list_item__operation_apply_detail layout:
 * the patient's case number, the schedule id, the room, the surgeon, and the anaesthesia and
 * nursing staff. ViewHolder caches twelve TextViews when it is built. bind fills eleven of them
 * with a fixed label followed by a model field, and makes the twelfth a button. Tapping it starts
 * OperationProgressActivity with the row's patientId as "no" and scheduleId as "no1", so the next
 * screen receives both keys together. The activity is started from the context passed to this
 * adapter's constructor.
 */
package com.lanrelor.rubik.operation.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lanrelor.rubik.operation.OperationProgressActivity;
import com.lanrelor.rubik.operation.model.ListItemApplyDetailModel;
import com.lanrelor.zhejiangfubao.R;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.FactoryAdapter.ViewHolderFactory;
import zj.health.patient.adapter.FactoryAdapter.ViewHolderFactoryAdapter;

public class OperationApplyDetailAdapter extends FactoryAdapter {

    /**
     * Package-visible so the inner ViewHolder can reach it through its adapter reference when a
     * row's button is tapped.
     */
    Context context;

    public OperationApplyDetailAdapter(Context context, List data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.list_item__operation_apply_detail;
    }

    @Override
    protected final ViewHolderFactory createFactory(View view) {
        return new OperationApplyDetailAdapter.ViewHolder(this, view);
    }

    class ViewHolder extends ViewHolderFactoryAdapter {

        final OperationApplyDetailAdapter adapter;
        TextView caseNumber;
        TextView operationApplyNumber;
        TextView operationRoomNumber;
        TextView surgeon;
        TextView anesthesiaMethod;
        TextView anesthesiaDoctor;
        TextView anesthesiaAssistant;
        TextView firstScrubNurse;
        TextView secondScrubNurse;
        TextView firstSupplyNurse;
        TextView secondSupplyNurse;
        TextView operationProgressButton;

        /**
         * The twelve lookups map item1 to item12, in order, onto the fields declared above. The
         * row view must contain a TextView at each id; otherwise this cast or the later setText
         * calls fail.
         */
        public ViewHolder(OperationApplyDetailAdapter adapter, View view) {
            this.adapter = adapter;

            caseNumber = (TextView) view.findViewById(R.id.item1);
            operationApplyNumber = (TextView) view.findViewById(R.id.item2);
            operationRoomNumber = (TextView) view.findViewById(R.id.item3);
            surgeon = (TextView) view.findViewById(R.id.item4);
            anesthesiaMethod = (TextView) view.findViewById(R.id.item5);
            anesthesiaDoctor = (TextView) view.findViewById(R.id.item6);
            anesthesiaAssistant = (TextView) view.findViewById(R.id.item7);
            firstScrubNurse = (TextView) view.findViewById(R.id.item8);
            secondScrubNurse = (TextView) view.findViewById(R.id.item9);
            firstSupplyNurse = (TextView) view.findViewById(R.id.item10);
            secondSupplyNurse = (TextView) view.findViewById(R.id.item11);
            operationProgressButton = (TextView) view.findViewById(R.id.item12);
        }

        @Override
        public final void bind(Object item) {
            // The data list given to the constructor must hold only ListItemApplyDetailModel
            // objects, or this cast throws ClassCastException.
            final ListItemApplyDetailModel model = (ListItemApplyDetailModel) item;

            caseNumber.setText("病案号：" + model.patientId);
            operationApplyNumber.setText("手术申请单号：" + model.scheduleId);
            operationRoomNumber.setText("手术房间号：" + model.roomNumber);
            surgeon.setText("手术医师：" + model.surgeon);
            anesthesiaMethod.setText("麻醉方法：" + model.anesthesiaMethod);
            anesthesiaDoctor.setText("麻醉医师：" + model.anesthesiaDoctor);
            anesthesiaAssistant.setText("麻醉助手：" + model.anesthesiaAssistant);
            firstScrubNurse.setText("第一台上护士：" + model.firstScrubNurse);
            secondScrubNurse.setText("第二台上护士：" + model.secondScrubNurse);
            firstSupplyNurse.setText("第一供应护士：" + model.firstSupplyNurse);
            secondSupplyNurse.setText("第二供应护士：" + model.secondSupplyNurse);
            operationProgressButton.setText("手术进展查询");
            // Set again on each bind because row views are reused; the listener captures this
            // row's model.
            operationProgressButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both extras come from the model captured at bind time, so they describe the
                    // same row whose button was tapped and always form a matching patient and
                    // schedule pair.
                    Intent i=new Intent(adapter.context,OperationProgressActivity.class);
                    i.putExtra("no",model.patientId);
                    i.putExtra("no1",model.scheduleId);
                    adapter.context.startActivity(i);
                }
            });

        }
    }
}
