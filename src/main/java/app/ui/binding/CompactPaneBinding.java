/*
 * Holds the constraint-layout root of a layout whose views the caller looks up itself, and hands
 * it back unchanged through getRoot.
 */
package app.ui.binding;

/**
 * View binding of a layout holding its root.
 */
public final class CompactPaneBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    /** Built by callers that looked the views up themselves. */
    public CompactPaneBinding(androidx.constraintlayout.widget.ConstraintLayout root, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9) {
        this.root = root;
    }

    /**
     * Returns the same root passed to the constructor, typed as ConstraintLayout so callers need
     * no cast.
     */
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return root;
    }

}
