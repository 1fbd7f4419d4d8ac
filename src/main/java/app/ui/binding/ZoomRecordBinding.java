package app.ui.binding;

/**
 * View binding of a layout holding its root.
 */
public final class ZoomRecordBinding {
    public final android.widget.LinearLayout root;

    /** Built by callers that looked the views up themselves. */
    public ZoomRecordBinding(android.widget.LinearLayout root, Object a1, Object a2, Object a3, Object a4) {
        this.root = root;
    }

    public android.widget.LinearLayout getRoot() {
        return root;
    }

}
