package app.databinding;

/**
 * View binding of a layout holding title, list, noItemsLayout.
 */
public final class NoNetworkBinding {
    public final androidx.core.widget.NestedScrollView root;
    public android.widget.TextView title;
    public androidx.recyclerview.widget.RecyclerView list;
    public android.widget.LinearLayout noItemsLayout;

    /** Built by callers that looked the views up themselves; kind tells which of their layouts it is. */
    public NoNetworkBinding(androidx.core.widget.NestedScrollView root, Object a1, Object a2, Object a3, int kind) {
        this.root = root;
        this.list = (androidx.recyclerview.widget.RecyclerView) a1;
        this.noItemsLayout = (android.widget.LinearLayout) a2;
        this.title = (android.widget.TextView) a3;
    }

    public androidx.core.widget.NestedScrollView getRoot() {
        return root;
    }

}
