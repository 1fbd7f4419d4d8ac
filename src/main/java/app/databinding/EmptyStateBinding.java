package app.databinding;

/**
 * View binding of a layout holding questionNo, options, clickableArea.
 */
public final class EmptyStateBinding {
    public final android.widget.RelativeLayout root;
    public android.widget.TextView questionNo;
    public androidx.recyclerview.widget.RecyclerView options;
    public android.view.View clickableArea;

    /** Built by callers that looked the views up themselves; kind tells which of their layouts it is. */
    public EmptyStateBinding(android.widget.RelativeLayout root, Object a1, Object a2, Object a3, int kind) {
        this.root = root;
        this.clickableArea = (android.view.View) a1;
        this.options = (androidx.recyclerview.widget.RecyclerView) a2;
        this.questionNo = (android.widget.TextView) a3;
    }

    public android.widget.RelativeLayout getRoot() {
        return root;
    }

}
