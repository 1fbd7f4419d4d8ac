/*
 * Base binding that keeps a root view; CartSummaryBinding extends it, so a summary binding can go
 * wherever this type is expected.
 */
package app.ui.binding;

/**
 * View binding of a layout holding its root (the cart's summary, which CartSummaryBinding looks up).
 */
public class CartItemBinding {
    public final android.view.View root;

    public CartItemBinding(android.view.View root) {
        this.root = root;
    }

    public android.view.View getRoot() {
        return root;
    }

}
