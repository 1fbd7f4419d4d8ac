package ui;

/**
 * View binding of a layout holding its root.
 */
public final class InfoBinding {
    public final android.widget.RelativeLayout root;

    /** Built by callers that looked the views up themselves; kind tells which of their layouts it is. */
    public InfoBinding(android.widget.RelativeLayout root, Object a1, int kind) {
        this.root = root;
    }

    public android.widget.RelativeLayout getRoot() {
        return root;
    }

}
