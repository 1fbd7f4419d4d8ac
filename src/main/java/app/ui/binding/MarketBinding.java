/*
 * Pairs a layout's root view with its overlay RecyclerView. Root is fixed at construction, while
 * overlay is a public field that callers may reassign at any time.
 */
package app.ui.binding;

/**
 * View binding of a layout holding overlay.
 */
public final class MarketBinding {
    public final android.view.View root;
    public androidx.recyclerview.widget.RecyclerView overlay;

    public MarketBinding(android.view.View root, androidx.recyclerview.widget.RecyclerView overlay) {
        this.root = root;
        this.overlay = overlay;
    }

    public android.view.View getRoot() {
        return root;
    }

}
