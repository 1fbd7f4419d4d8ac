/*
 * Holds a SwipeRefreshLayout root, an untyped no-data binding and a RecyclerView, taken from the
 * constructor arguments by position.
 */
package bindings;

/**
 * View binding of a layout holding refreshLayout, noDataBinding, recyclerView.
 */
public final class SyllabusBinding {
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout root;
    public androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    public Object noDataBinding;
    public androidx.recyclerview.widget.RecyclerView recyclerView;

    /** Built by callers that looked the views up themselves; kind tells which of their layouts it is. */
    public SyllabusBinding(androidx.swiperefreshlayout.widget.SwipeRefreshLayout root, Object a1, Object a2, Object a3, Object a4, int kind) {
        this.root = root;
        this.noDataBinding = a1;
        // a2 and kind are ignored. a3 must be a RecyclerView and a4 a SwipeRefreshLayout, or the
        // cast throws.
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) a3;
        // refreshLayout comes from a4, not from root, so the two fields may name different
        // layouts.
        this.refreshLayout = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) a4;
    }

    public androidx.swiperefreshlayout.widget.SwipeRefreshLayout getRoot() {
        return root;
    }

}
