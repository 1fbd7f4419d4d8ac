package app.state;

/**
 * View binding of a layout holding messageView.
 */
public final class EmptyStateBinding {
    public final android.view.View root;
    public android.view.View messageView;

    public EmptyStateBinding(android.view.View root, android.view.View messageView) {
        this.root = root;
        this.messageView = messageView;
    }

    public android.view.View getRoot() {
        return root;
    }

}
