/*
 * Base for list adapters that inflate every row from one layout and keep, in the row view's tag, a
 * holder that fills that row from an item. getView inflates a row and makes its holder only when
 * it is given no recycled view. It then binds the item at the position on every call. Subclasses
 * supply the layout id and the holder.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * A list adapter whose rows are inflated from one layout, each bound by its own view holder.
 */
public abstract class FactoryAdapter extends BaseAdapter {

    public interface ViewHolderFactory {
        void bind(Object item);
    }

    public abstract static class ViewHolderFactoryAdapter implements ViewHolderFactory {
    }

    private final LayoutInflater inflater;
    protected final List items;

    public FactoryAdapter(Context context, List items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    protected abstract int getLayoutId();

    protected abstract ViewHolderFactory createFactory(View view);

    @Override
    public int getCount() {
        // A null list counts as zero rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so a row's id changes when items are inserted before it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(getLayoutId(), parent, false);
            // Keeping the holder in the tag lets a recycled row reuse it instead of looking up its
            // child views again.
            convertView.setTag(createFactory(convertView));
        }
        ((ViewHolderFactory) convertView.getTag()).bind(getItem(position));
        return convertView;
    }
}
