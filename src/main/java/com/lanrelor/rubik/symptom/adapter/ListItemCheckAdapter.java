/*
 * Shows each option of a question in the platform's multiple-choice row, with its text and a check
 * mark taken from the option's checked flag.
 */
package com.lanrelor.rubik.symptom.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckedTextView;

import com.lanrelor.rubik.symptom.model.ListItemQuestion;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;

/**
 * A question's options, each with its check mark.
 */
public class ListItemCheckAdapter extends FactoryAdapter {

    public ListItemCheckAdapter(Context context, List<ListItemQuestion.Option> options) {
        super(context, options);
    }

    @Override
    protected final int getLayoutId() {
        return android.R.layout.simple_list_item_multiple_choice;
    }

    @Override
    protected final ViewHolderFactory createFactory(View view) {
        // The row's text view is found once per row view and reused by every bind of that row.
        final CheckedTextView text = (CheckedTextView) view.findViewById(android.R.id.text1);
        return new ViewHolderFactoryAdapter() {
            @Override
            public void bind(Object item) {
                ListItemQuestion.Option option = (ListItemQuestion.Option) item;
                text.setText(option.text);
                // The mark only mirrors checked; a changed flag shows once the row is bound again.
                text.setChecked(option.checked);
            }
        };
    }
}
