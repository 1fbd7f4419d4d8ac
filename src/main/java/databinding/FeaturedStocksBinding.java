/*
 * Pairs an ImageView root with a title TextView taken from the last of five untyped arguments.
 */
package databinding;

/**
 * View binding of a layout holding its root.
 */
public final class FeaturedStocksBinding {
    public final android.widget.ImageView root;
    public final android.widget.TextView title;

    /** Built by callers that looked the views up themselves. */
    public FeaturedStocksBinding(android.widget.ImageView root, Object a1, Object a2, Object a3, Object a4, Object a5) {
        this.root = root;
        // Throws ClassCastException unless a5 is a TextView or null.
        this.title = (android.widget.TextView) a5;
    }

    public android.widget.ImageView getRoot() {
        return root;
    }

}
