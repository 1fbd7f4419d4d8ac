package viewstate;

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

    /** The root view, as a callers read it. */
    public android.view.View a() {
        return root;
    }

}
