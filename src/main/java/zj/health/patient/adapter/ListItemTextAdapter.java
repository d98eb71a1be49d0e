/*
 * Shows each item in the platform's one-line list row, using the text of the item's toString.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.List;

/**
 * A list whose rows show their item's text (its toString).
 */
public class ListItemTextAdapter extends FactoryAdapter {

    public ListItemTextAdapter(Context context, List items) {
        super(context, items);
    }

    @Override
    protected int getLayoutId() {
        return android.R.layout.simple_list_item_1;
    }

    @Override
    protected ViewHolderFactory createFactory(View view) {
        // The text view is looked up once for each inflated row. The holder keeps it and only sets
        // the text on each bind, so a null item would throw there.
        final TextView text = (TextView) view.findViewById(android.R.id.text1);
        return new ViewHolderFactoryAdapter() {
            @Override
            public void bind(Object item) {
                text.setText(item.toString());
            }
        };
    }
}
