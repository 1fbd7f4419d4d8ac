package widget;

/**
 * View binding of a layout holding its root.
 */
public final class EmptyStateBinding {
    public final android.view.View root;

    public EmptyStateBinding(android.view.View root) {
        this.root = root;
    }

    public android.view.View getRoot() {
        return root;
    }

}
