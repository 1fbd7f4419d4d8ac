package app.ui.binding;

/**
 * View binding of a layout holding its root.
 */
public final class RecordedCourseBinding {
    public final androidx.cardview.widget.CardView root;

    /** Built by callers that looked the views up themselves. */
    public RecordedCourseBinding(androidx.cardview.widget.CardView root, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6) {
        this.root = root;
    }

    public androidx.cardview.widget.CardView getRoot() {
        return root;
    }

}
