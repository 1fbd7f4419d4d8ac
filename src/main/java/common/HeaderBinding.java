package common;

/**
 * View binding of a layout holding its root.
 */
public final class HeaderBinding {
    public final android.view.View root;

    public HeaderBinding(android.view.View root) {
        this.root = root;
    }

    public android.view.View getRoot() {
        return root;
    }

}
