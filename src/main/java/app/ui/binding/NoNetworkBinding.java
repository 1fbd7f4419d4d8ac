package app.ui.binding;

/**
 * View binding of a layout holding imageView, titleView, descriptionView.
 */
public final class NoNetworkBinding {
    public final android.widget.LinearLayout root;
    public android.widget.ImageView imageView;
    public android.widget.TextView titleView;
    public android.widget.TextView descriptionView;

    /** Built by callers that looked the views up themselves; kind tells which of their layouts it is. */
    public NoNetworkBinding(android.widget.LinearLayout root, Object a1, Object a2, Object a3, int kind) {
        this.root = root;
        this.descriptionView = (android.widget.TextView) a1;
        this.imageView = (android.widget.ImageView) a2;
        this.titleView = (android.widget.TextView) a3;
    }

    public android.widget.LinearLayout getRoot() {
        return root;
    }

}
