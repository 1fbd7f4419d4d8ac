package app.widget;

/**
 * View binding of a layout holding its root.
 */
public final class InfoBinding {
    public final android.view.View root;

    public InfoBinding(android.view.View root) {
        this.root = root;
    }

    public android.view.View getRoot() {
        return root;
    }

}
