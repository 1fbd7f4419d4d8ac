/*
 * Holds a TextView root, kept in both root and rootView, and a second TextView cast from a1; kind
 * is dropped.
 */
package binding;

/**
 * View binding of a layout holding textView, rootView.
 */
public final class SimpleTextBinding {
    public final android.widget.TextView root;
    public android.widget.TextView textView;
    public android.widget.TextView rootView;

    /** Built by callers that looked the views up themselves; kind tells which of their layouts it is. */
    public SimpleTextBinding(android.widget.TextView root, Object a1, int kind) {
        this.root = root;
        this.rootView = root;
        // Throws ClassCastException if a1 is not a TextView; a null a1 passes through.
        this.textView = (android.widget.TextView) a1;
    }

    public android.widget.TextView getRoot() {
        return root;
    }

}
