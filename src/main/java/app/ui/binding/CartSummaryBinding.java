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

    /** The summary rows (subtotal, discount, GST, total, coupon, shipping) and the coupon and checkout controls. */
    public android.view.View summaryLayout;
    public android.view.View totalRow;
    public android.view.View discountRow;
    public android.widget.TextView discountText;
    public android.view.View gstRow;
    public android.widget.TextView gstText;
    public android.widget.TextView subtotalText;
    public android.widget.TextView totalText;
    public android.view.View couponRow;
    public android.view.View shippingRow;
    public android.widget.TextView couponStatus;
    public android.view.View couponAppliedLayout;
    public android.view.View applyCouponButton;
    public android.view.View removeCouponButton;
    public android.view.View offersLayout;
    public android.view.View checkoutButton;
}
