/*
 * Holds a LinearLayout root that getRoot returns, and a public toolbar field that the caller
 * assigns after construction.
 */
package app.ui.binding;

/**
 * View binding of a layout holding its root.
 */
public final class ToolbarBinding {
    public final android.widget.LinearLayout root;
    /** The toolbar inside the layout, where the caller looks it up. */
    public android.view.View toolbar;

    /** Built by callers that looked the views up themselves; kind tells which of their layouts it is. */
    public ToolbarBinding(android.widget.LinearLayout root, Object a1, Object a2, Object a3, Object a4, Object a5, int kind) {
        // Of the constructor's arguments, only root is stored on the binding.
        this.root = root;
        switch (kind) {
            case 0:
                break;
            case 1:
                break;
            default:
                break;
        }
    }

    public android.widget.LinearLayout getRoot() {
        return root;
    }

}
