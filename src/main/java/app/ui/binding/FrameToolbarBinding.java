/*
 * Keeps only the FrameLayout root of its layout.
 */
package app.ui.binding;

/**
 * View binding of a layout holding its root.
 */
public final class FrameToolbarBinding {
    public final android.widget.FrameLayout root;

    /** Built by callers that looked the views up themselves. */
    public FrameToolbarBinding(android.widget.FrameLayout root, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9) {
        // The nine further arguments are accepted to match callers' lookups but are not stored.
        this.root = root;
    }

    public android.widget.FrameLayout getRoot() {
        return root;
    }

}
