package databinding;

/**
 * View binding of a layout holding its root.
 */
public final class LoadingItemBinding {
    public final android.widget.RelativeLayout root;

    public LoadingItemBinding(android.widget.RelativeLayout root) {
        this.root = root;
    }

    public android.widget.RelativeLayout getRoot() {
        return root;
    }

}
