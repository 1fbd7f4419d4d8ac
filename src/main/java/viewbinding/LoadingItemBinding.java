package viewbinding;

/**
 * View binding of a layout holding watermarkText.
 */
public final class LoadingItemBinding {
    public final android.view.View root;
    public android.widget.TextView watermarkText;

    public LoadingItemBinding(android.view.View root, android.widget.TextView watermarkText) {
        this.root = root;
        this.watermarkText = watermarkText;
    }

    public android.view.View getRoot() {
        return root;
    }

}
