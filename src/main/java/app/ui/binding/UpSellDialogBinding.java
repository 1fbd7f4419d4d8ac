package app.ui.binding;

/**
 * View binding of a layout holding testPdfList, swipeRefresh, nestedScroll, noNetworkLayout.
 */
public final class UpSellDialogBinding {
    public final android.view.View root;
    public androidx.recyclerview.widget.RecyclerView testPdfList;
    public androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    public androidx.core.widget.NestedScrollView nestedScroll;
    public android.widget.LinearLayout noNetworkLayout;

    /** Built by callers that looked the views up themselves; kind tells which of their layouts it is. */
    public UpSellDialogBinding(android.view.View root, Object a1, Object a2, Object a3, Object a4, int kind) {
        this.root = root;
        this.nestedScroll = (androidx.core.widget.NestedScrollView) a1;
        this.noNetworkLayout = (android.widget.LinearLayout) a2;
        this.swipeRefresh = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) a3;
        this.testPdfList = (androidx.recyclerview.widget.RecyclerView) a4;
    }

    public android.view.View getRoot() {
        return root;
    }

}
