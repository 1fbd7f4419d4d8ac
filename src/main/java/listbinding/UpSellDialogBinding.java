package listbinding;

/**
 * View binding of a layout holding recyclerView, emptyState, swipeRefresh, noNetwork.
 */
public final class UpSellDialogBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public androidx.recyclerview.widget.RecyclerView recyclerView;
    public android.view.View emptyState;
    public androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    public android.view.View noNetwork;

    /** Built by callers that looked the views up themselves; kind tells which of their layouts it is. */
    public UpSellDialogBinding(androidx.constraintlayout.widget.ConstraintLayout root, Object a1, Object a2, Object a3, Object a4, int kind) {
        this.root = root;
        this.emptyState = (android.view.View) a1;
        this.noNetwork = (android.view.View) a2;
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) a3;
        this.swipeRefresh = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) a4;
    }

    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return root;
    }

}
