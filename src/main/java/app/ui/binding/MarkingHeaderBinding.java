/*
 * Wraps the LinearLayout root given to its constructor and exposes it through getRoot. Root is the
 * only view this binding keeps, whatever the other arguments hold.
 */
package app.ui.binding;

/**
 * View binding of a layout holding its root.
 */
public final class MarkingHeaderBinding {
    public final android.widget.LinearLayout root;

    /** Built by callers that looked the views up themselves. */
    public MarkingHeaderBinding(android.widget.LinearLayout root, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10) {
        this.root = root;
    }

    public android.widget.LinearLayout getRoot() {
        return root;
    }

}
