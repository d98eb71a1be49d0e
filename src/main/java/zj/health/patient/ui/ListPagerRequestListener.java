package zj.health.patient.ui;

/**
 * A request for a list that comes page by page.
 */
public interface ListPagerRequestListener {
    void reload();

    boolean hasMore();

    void loadNextPage();
}
