package e0;

/**
 * View binding of a layout holding listView, emptyState, title, submitButton, ratingBar.
 */
public final class NoNetworkBinding {
    public final android.widget.LinearLayout root;
    public androidx.recyclerview.widget.RecyclerView listView;
    public android.view.View emptyState;
    public android.widget.TextView title;
    public android.widget.Button submitButton;
    public android.widget.RatingBar ratingBar;

    /** Built by callers that looked the views up themselves; kind tells which of their layouts it is. */
    public NoNetworkBinding(android.widget.LinearLayout root, Object a1, Object a2, Object a3, int kind) {
        this.root = root;
        this.emptyState = (android.view.View) a1;
        this.title = (android.widget.TextView) a3;
    }

    public android.widget.LinearLayout getRoot() {
        return root;
    }

}
