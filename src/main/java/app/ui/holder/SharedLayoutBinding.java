/*
 * Holds one CardView as its only field, set by the six-argument constructor and returned by
 * getRoot.
 */
package app.ui.holder;

/**
 * View binding of a layout holding its root.
 */
public final class SharedLayoutBinding {
    public final androidx.cardview.widget.CardView root;

    /** Built by callers that looked the views up themselves; kind tells which of their layouts it is. */
    public SharedLayoutBinding(androidx.cardview.widget.CardView root, Object a1, Object a2, Object a3, Object a4, int kind) {
        this.root = root;
    }

    public androidx.cardview.widget.CardView getRoot() {
        return root;
    }

}
