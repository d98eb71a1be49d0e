package zj.health.patient.ui;

import android.app.ListFragment;
import android.os.Bundle;
import android.widget.AbsListView;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;

/**
 * A list that loads its first page when shown and the next one when scrolled to its end.
 */
public abstract class PagedItemFragment extends ListFragment implements AbsListView.OnScrollListener {
    private List items;
    private FactoryAdapter adapter;
    private ListPagerRequestListener request;
    private boolean loading;

    /** The items shown before the first page arrives. */
    protected abstract List createItems();

    protected abstract ListPagerRequestListener createRequest();

    protected abstract FactoryAdapter createAdapter(List items);

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        items = createItems();
        adapter = createAdapter(items);
        setListAdapter(adapter);
        request = createRequest();
        loading = true;
        request.reload();
        getListView().setOnScrollListener(this);
    }

    /** A page has come: its items go at the list's end. */
    public void onLoadFinish(List page) {
        loading = false;
        items.addAll(page);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (!loading && firstVisibleItem + visibleItemCount >= totalItemCount && request.hasMore()) {
            loading = true;
            request.loadNextPage();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }
}
