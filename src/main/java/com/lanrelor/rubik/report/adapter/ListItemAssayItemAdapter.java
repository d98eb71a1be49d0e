/*
 * Shows the detail lines of an assay report in rows of the list_item_assay_item layout.
 * getLayoutId names the row layout and createFactory wraps a row view in a ViewHolder. The
 * ViewHolder finds the row's five views once, in its constructor. Its bind method then fills them
 * from one PhysicalAssayDetailMode and picks the state icon by comparing the item's state with
 * fixed strings.
 */
package com.lanrelor.rubik.report.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.rubik.report.R;
import com.lanrelor.rubik.report.model.PhysicalAssayDetailMode;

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
        return new ViewHolder(this, view);
    }

    /**
     * Holds the row's views and the state strings, so that bind only sets text and an icon.
     */
    static class ViewHolder implements FactoryAdapter.ViewHolderFactory {
        TextView itemName;
        TextView itemRange;
        TextView itemResult;
        TextView itemUnit;
        ImageView itemState;
        final ListItemAssayItemAdapter adapter;

        private final String highCode;
        private final String lowCode;
        private final String highText;
        private final String lowText;
        private final String negativeText;
        private final String positiveText;
        private final String normalText;

        /**
         * The state checks run in a fixed order: the high text or code, the normal text (which
         * clears the icon), the low text or code, then negative and positive. A null item leaves
         * the row's views as they were. For example, a state of "CL" fails the two high checks and
         * the normal check, then matches lowCode and shows ico_report_lower.
         */
        @Override
        public final void bind(Object object) {
                PhysicalAssayDetailMode item = (PhysicalAssayDetailMode) object;
                if (item != null) {
                    itemName.setText(item.name);
                    itemRange.setText(item.range);
                    itemResult.setText(item.result);
                    // Java string concatenation puts a fixed label before the unit, so a null unit
                    // shows the label followed by "null".
                    itemUnit.setText("单位:" + item.unit);
                    // Each equals is called on a constant, so a null state does not throw: it
                    // fails every check and ends in the branch that clears the icon.
                    if (highText.equals(item.state) || highCode.equals(item.state)) {
                        itemState.setImageResource(R.drawable.ico_report_height);
                    } else if (normalText.equals(item.state)) {
                        itemState.setImageDrawable(null);
                    } else if (lowText.equals(item.state) || lowCode.equals(item.state)) {
                        itemState.setImageResource(R.drawable.ico_report_lower);
                    } else if (negativeText.equals(item.state)) {
                        itemState.setImageResource(R.drawable.ico_report_negative);
                    } else if (positiveText.equals(item.state)) {
                        itemState.setImageResource(R.drawable.ico_report_positive);
                    } else {
                        // A state matching none of these shows no icon, as a recycled row may hold one.
                        itemState.setImageDrawable(null);
                    }
                }
        }

        /**
         * Both the state strings and the views are set here, before bind can run. Every id must be
         * present in the view passed in.
         */
        public ViewHolder(ListItemAssayItemAdapter adapter, View view) {
            this.adapter = adapter;

            highCode = "CH";
            highText = "偏高";
            lowText = "偏低";
            lowCode = "CL";
            negativeText = "阴";
            positiveText = "阳";
            normalText = "正常";

            this.itemName = ButterKnife.findById(view, R.id.item_name);
            this.itemRange = ButterKnife.findById(view, R.id.item_range);
            this.itemResult = ButterKnife.findById(view, R.id.item_result);
            this.itemUnit = ButterKnife.findById(view, R.id.item_unit);
            this.itemState = ButterKnife.findById(view, R.id.item_state);
        }
    }
}
