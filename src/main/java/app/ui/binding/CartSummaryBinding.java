package app.ui.binding;

/**
 * View binding of a layout holding couponInput, totalPriceView.
 */
public final class CartSummaryBinding {
    public final android.view.View root;
    public android.widget.EditText couponInput;
    public android.widget.TextView totalPriceView;

    public CartSummaryBinding(android.view.View root, android.widget.EditText couponInput, android.widget.TextView totalPriceView) {
        this.root = root;
        this.couponInput = couponInput;
        this.totalPriceView = totalPriceView;
    }

    public android.view.View getRoot() {
        return root;
    }

}
