package app.nonetwork;

/**
 * View binding of a layout holding its root.
 */
public final class NoNetworkBinding {
    public final android.view.View root;

    public NoNetworkBinding(android.view.View root) {
        this.root = root;
    }

    public android.view.View getRoot() {
        return root;
    }

}
