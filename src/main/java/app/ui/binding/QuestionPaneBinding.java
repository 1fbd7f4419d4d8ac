/*
 * Wraps a ConstraintLayout root and returns it from getRoot; the constructor accepts seventeen
 * further arguments of any type, but the instance keeps and exposes only the root.
 */
package app.ui.binding;

/**
 * View binding of a layout holding its root.
 */
public final class QuestionPaneBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    /** Built by callers that looked the views up themselves. */
    public QuestionPaneBinding(androidx.constraintlayout.widget.ConstraintLayout root, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, Object a13, Object a14, Object a15, Object a16, Object a17) {
        this.root = root;
    }

    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return root;
    }

}
