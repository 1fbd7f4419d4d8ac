/*
 * Binds the cart summary's views. The one-argument constructor looks up the coupon input and the
 * total and passes them to the three-argument one, then finds the summary rows and the coupon and
 * checkout controls under the same root. The three-argument constructor does no lookups and leaves
 * the fields below null.
 */
package app.ui.binding;

/**
 * View binding of the cart_summary layout (the cart's checkout sheet; the checkout reads it as a CartItemBinding).
 */
public final class CartSummaryBinding extends CartItemBinding {
    /**
     * Set by either constructor, unlike the fields below, which only the one-argument constructor
     * fills.
     */
    public android.widget.EditText couponInput;
    public android.widget.TextView totalPriceView;

    public CartSummaryBinding(android.view.View root, android.widget.EditText couponInput, android.widget.TextView totalPriceView) {
        super(root);
        this.couponInput = couponInput;
        this.totalPriceView = totalPriceView;
    }

    /** Looks up the cart_summary layout's views (the total shows in one view, read by both names). */
    public CartSummaryBinding(android.view.View root) {
        // The this(...) call must come first in Java, so these two views are found inside the call
        // before the other lookups run.
        this(root, root.findViewById(com.lets.learn.ajay.sir.R.id.cart_coupon_input), root.findViewById(com.lets.learn.ajay.sir.R.id.cart_total));
        // summaryLayout is the same view as root.
        summaryLayout = root;
        totalRow = root.findViewById(com.lets.learn.ajay.sir.R.id.cart_total_row);
        discountRow = root.findViewById(com.lets.learn.ajay.sir.R.id.cart_discount_row);
        discountText = root.findViewById(com.lets.learn.ajay.sir.R.id.cart_discount);
        gstRow = root.findViewById(com.lets.learn.ajay.sir.R.id.cart_gst_row);
        gstText = root.findViewById(com.lets.learn.ajay.sir.R.id.cart_gst);
        subtotalText = root.findViewById(com.lets.learn.ajay.sir.R.id.cart_subtotal);
        // totalText and totalPriceView point to the same TextView, so text set through one shows
        // through the other.
        totalText = totalPriceView;
        couponRow = root.findViewById(com.lets.learn.ajay.sir.R.id.cart_coupon_row);
        // Each lookup returns null when the layout lacks that id, and the null is stored as it is.
        shippingRow = root.findViewById(com.lets.learn.ajay.sir.R.id.cart_shipping_row);
        couponStatus = root.findViewById(com.lets.learn.ajay.sir.R.id.cart_coupon_status);
        couponAppliedLayout = root.findViewById(com.lets.learn.ajay.sir.R.id.cart_coupon_applied);
        applyCouponButton = root.findViewById(com.lets.learn.ajay.sir.R.id.cart_apply_coupon);
        removeCouponButton = root.findViewById(com.lets.learn.ajay.sir.R.id.cart_remove_coupon);
        offersLayout = root.findViewById(com.lets.learn.ajay.sir.R.id.cart_offers);
        checkoutButton = root.findViewById(com.lets.learn.ajay.sir.R.id.cart_checkout_button);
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
