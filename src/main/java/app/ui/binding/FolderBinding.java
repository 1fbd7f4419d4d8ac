package app.ui.binding;

/**
 * View binding of a layout holding titleView.
 */
public final class FolderBinding {
    public final android.view.View root;
    public android.view.View titleView;

    public FolderBinding(android.view.View root, android.view.View titleView) {
        this.root = root;
        this.titleView = titleView;
    }

    public android.view.View getRoot() {
        return root;
    }

}
