package dialogs;

/**
 * View binding of a layout holding cancelButton, submitButton.
 */
public final class EmptyStateBinding {
    public final android.widget.LinearLayout root;
    public android.widget.Button cancelButton;
    public android.widget.Button submitButton;

    /** Built by callers that looked the views up themselves; kind tells which of their layouts it is. */
    public EmptyStateBinding(android.widget.LinearLayout root, Object a1, Object a2, Object a3, int kind) {
        this.root = root;
        this.cancelButton = (android.widget.Button) a1;
        this.submitButton = (android.widget.Button) a3;
    }

    public android.widget.LinearLayout getRoot() {
        return root;
    }

}
