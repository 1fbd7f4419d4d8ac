/*
 * Holds a LinearLayout root and returns it from both getters. Both constructors store only the
 * root, and the second ignores kind.
 */
package app.util;

/**
 * View binding of a layout holding its root.
 */
public final class PoweredByBinding {
    public final android.widget.LinearLayout root;

    /** Built by callers that looked the views up themselves. */
    public PoweredByBinding(android.widget.LinearLayout root) {
        this.root = root;
    }

    /** Built by callers that looked the views up themselves; kind tells which of their layouts it is. */
    public PoweredByBinding(android.widget.LinearLayout root, int kind) {
        this.root = root;
    }

    public android.widget.LinearLayout getRoot() {
        return root;
    }

    /** The root, as the home screen reads it. */
    public android.widget.LinearLayout getLayout() {
        // Returns the very same object as getRoot.
        return root;
    }

}
