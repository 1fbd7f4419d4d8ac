package app.ui.binding;

/**
 * View binding of a layout holding rootView.
 */
public final class TranscriptItemBinding {
    public final android.widget.LinearLayout root;
    public android.view.View rootView;

    /** Built by callers that looked the views up themselves. */
    public TranscriptItemBinding(android.widget.LinearLayout root, Object a1, Object a2, Object a3, Object a4) {
        this.root = root;
    }

    public android.widget.LinearLayout getRoot() {
        return root;
    }

}
