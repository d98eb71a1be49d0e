/*
 * Lists the picked symptoms by name, each with a delete view whose click posts that symptom's
 * model on the app's event bus. This adapter removes nothing itself, so any removal is up to a
 * subscriber.
 */
package com.lanrelor.rubik.symptom.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrelor.rubik.symptom.R;

import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.model.ListItemPossibleSymptomModel;

/**
 * The picked symptoms; deleting one posts it on the bus.
 */
public class ListItemSymptomAdapter extends FactoryAdapter {

    public ListItemSymptomAdapter(Context context, List symptoms) {
        super(context, symptoms);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.list_item_symptom;
    }

    @Override
    protected final ViewHolderFactory createFactory(View view) {
        // Both views are found once per row view and reused on every bind.
        final TextView name = ButterKnife.findById(view, R.id.symptom_name);
        final View delete = ButterKnife.findById(view, R.id.symptom_delete);
        return new ViewHolderFactoryAdapter() {
            @Override
            public void bind(Object item) {
                final ListItemPossibleSymptomModel symptom = (ListItemPossibleSymptomModel) item;
                name.setText(symptom.name);
                // The listener is set anew on each bind, so a reused row posts the symptom it now
                // shows, not an earlier one.
                delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BusProvider.getInstance().post(symptom);
                    }
                });
            }
        };
    }
}
