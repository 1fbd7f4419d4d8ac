/*
 * Holds the views of a list screen, cast from untyped constructor arguments by position; kind is
 * not stored.
 */
package bindings;

/**
 * View binding of a layout holding recyclerView, headerView, refreshLayout, noDataView, noInternetView.
 */
public final class BlogBinding {
    public final android.view.View root;
    public androidx.recyclerview.widget.RecyclerView recyclerView;
    public android.widget.TextView headerView;
    public androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    public android.widget.TextView noDataView;
    public android.widget.TextView noInternetView;

    /** Built by callers that looked the views up themselves; kind tells which of their layouts it is. */
    public BlogBinding(android.view.View root, Object a1, Object a2, Object a3, Object a4, Object a5, int kind) {
        this.root = root;
        // The argument order differs from the field order: a1 is the no-data label, a2 the
        // no-internet label, a3 the list, a4 the refresh layout and a5 the header. A view passed
        // in the wrong place throws ClassCastException.
        this.noDataView = (android.widget.TextView) a1;
        this.noInternetView = (android.widget.TextView) a2;
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) a3;
        this.refreshLayout = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) a4;
        this.headerView = (android.widget.TextView) a5;
    }

    public android.view.View getRoot() {
        return root;
    }

}
