/*
 * Holds the state of one checkout. The applied coupon lives in a field for the life of the view
 * model, while the custom order, store order, payment details and the server-made order are saved
 * under the four keys. applyDiscount sets or clears the coupon, and initiatePayment later uses it
 * to pick the coupon code and price the order. A book order first saves its address, then makes
 * either a single-item order or a cart order, and both store the server's order under
 * PAYMENT_ORDER for getPaymentOrder. submitStoreOrder then sends the stored store order's delivery
 * fields for a finished purchase.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import app.callbacks.CustomOrderView;
import app.callbacks.DiscountModelView;
import app.callbacks.DiscountView;
import app.callbacks.ScreenView;

import com.google.gson.JsonObject;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.RazorPayOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.StoreOrderModel;

/**
 * The order being paid: its coupon, its payment details, the address of a book order, and the
 * order the server makes for it (kept under "CURRENT_PAYMENT_ORDER" for the checkout).
 */
public class CustomPaymentViewModel extends BaseViewModel {
    static final String ORDER = "CURRENT_CUSTOM_ORDER";
    static final String STORE_ORDER = "CURRENT_STORE_ORDER";
    static final String PAYMENT_DETAILS = "CURRENT_PAYMENT_DETAILS";
    static final String PAYMENT_ORDER = "CURRENT_PAYMENT_ORDER";

    /**
     * Set only by applyDiscount and cleared by resetDiscountModel; it is kept in memory, not in
     * preferences like the orders.
     */
    private DiscountModel selectedDiscountModel;

    public CustomPaymentViewModel(Application application) {
        super(application);
    }

    /** Checks the coupon; a valid one is kept as the selected discount and shown. */
    public void applyDiscount(DiscountModelView view, DiscountRequestModel request) {
        enqueue(api().getDiscountCoupon(request.getCouponCode(), userId(), request.getItemType(), request.getItemId(),
                prefs.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""), "0", request.getIsCartCoupon()), view, body -> {
            // Assigned before the null check, so a reply with no coupon also clears one applied
            // earlier and isDiscountEnabled turns false.
            selectedDiscountModel = body.getData();
            view.hideLoading2();
            if (body.getData() == null) view.showRetry();
            else view.showDiscount(body.getData());
        });
    }

    public DiscountModel getSelectedDiscountModel() {
        return selectedDiscountModel;
    }

    public boolean isDiscountEnabled() {
        return selectedDiscountModel != null;
    }

    public void resetDiscountModel() {
        selectedDiscountModel = null;
    }

    /** The coupons offered on the item. */
    public void getFeaturedDiscountsByItemId(DiscountView view, String itemId, String itemType) {
        enqueue(api().getFeaturedDiscountsByItem(query("item_id", itemId, "item_type", itemType, "user_id", userId())), null,
                body -> view.showFeaturedDiscounts(orEmpty(body.getData())));
    }

    public void setCurrentOrderModel(CustomOrderModel order) {
        save(ORDER, order);
    }

    /** The order the server made for the payment. */
    public RazorPayOrderModel getPaymentOrder() {
        // Whatever initiatePayment or createOrderForCart last saved under PAYMENT_ORDER.
        return load(PAYMENT_ORDER, RazorPayOrderModel.class);
    }

    /** The order the payment sheet shows. */
    public CustomOrderModel getCurrentOrderModel() {
        return load(ORDER, CustomOrderModel.class);
    }

    public void setCurrentStoreOrderModel(StoreOrderModel order) {
        save(STORE_ORDER, order);
    }

    /** Sends the server the delivery details of the store order kept for the checkout, for the purchase made of it. */
    public void submitStoreOrder(int purchaseId) {
        JsonObject o = gson.toJsonTree(load(STORE_ORDER, StoreOrderModel.class)).getAsJsonObject();
        // Reads one field of the stored order's JSON form as a string, or null when the field is
        // absent, so these keys must match the model's serialized names.
        java.util.function.Function<String, String> f = k -> o.has(k) ? o.get(k).getAsString() : null;
        // No view is passed and the success handler is empty, so the screen hears nothing about
        // this request.
        enqueue(api().submitOrder(purchaseId, userId(), f.apply("product_id"), f.apply("email"), f.apply("phone"), f.apply("city"),
                f.apply("landmark"), f.apply("state"), f.apply("address"), f.apply("pin_code"), f.apply("color"), f.apply("size"),
                f.apply("quantity"), f.apply("phone2"), f.apply("care_of"), f.apply("post")), null, body -> { });
    }

    public void setPaymentDetailsModel(PaymentDetailsModel details) {
        save(PAYMENT_DETAILS, details);
    }

    public PaymentDetailsModel getPaymentDetailsModel() {
        return load(PAYMENT_DETAILS, PaymentDetailsModel.class);
    }

    /**
     * Has the server make the order (with the selected coupon, plan and referral credits); the
     * order, with the selected coupon and the price it gives, is kept for the checkout and the screen shows it.
     */
    public void initiatePayment(CustomOrderView view, CustomOrderModel order) {
        // A selected coupon wins over the order's own code: order code A with coupon B selected
        // sends B, with none selected sends A, and a null code is sent as "".
        String coupon = selectedDiscountModel != null ? selectedDiscountModel.getCouponCode() : order.getCouponCode();
        // With no coupon selected the order is kept as given; with one, a copy is built with every
        // field the same except the coupon code and the price from discountedPrice.
        CustomOrderModel priced = selectedDiscountModel == null ? order : new CustomOrderModel(order.getItemId(), order.getStudyMaterialSelected(),
                order.getItemType(), coupon, order.getBookSelected(), order.getExtended(), order.getItemName(),
                PaymentViewModel.discountedPrice(order.getPrice(), selectedDiscountModel), order.getTestPassSelected());
        // Referral credits ("0" when unset) and the price plan id ("" when unset) are read from
        // preferences at the time of the call.
        enqueue(api().createRazorPayOrder(userId(), order.getItemId(), order.getItemType(), coupon == null ? "" : coupon,
                prefs.getString("CURRENT_REFERRAL_CREDITS", "0"), order.getStudyMaterialSelected(), order.getBookSelected(),
                order.getExtended(), prefs.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""), order.getTestPassSelected()), view, body -> {
            // The priced copy replaces the order under ORDER, so getCurrentOrderModel afterwards
            // returns the discounted price along with the server's order.
            save(PAYMENT_ORDER, body);
            save(ORDER, priced);
            view.showCustomOrder(priced);
        });
    }

    /** Has the server make one order for the cart; the order is kept for the checkout. */
    public void createOrderForCart(ScreenView view, String couponCode) {
        JsonObject body = new JsonObject();
        body.addProperty("user_id", userId());
        body.addProperty("coupon_code", couponCode);
        enqueue(api().createCartOrder(body), view, reply -> {
            save(PAYMENT_ORDER, reply.getData());
            // hideErrorView is the screen's only signal that the cart order was made and stored.
            view.hideErrorView();
        });
    }

    /** Keeps the delivery address of a book order with the server, then makes the order. */
    public void saveAddressDetails(CustomOrderView view, ScreenView host, StoreOrderModel address, CustomOrderModel order,
                                   boolean cart) {
        // The address model is serialized field by field and user_id is added, so the body's keys
        // follow the model's serialized names.
        JsonObject body = gson.toJsonTree(address).getAsJsonObject();
        body.addProperty("user_id", userId());
        enqueue(api().savePaymentAddress(body), host, reply -> {
            // The order is made only after the address was saved; a cart order takes its coupon
            // code from the given order, not from the selected discount.
            if (cart) createOrderForCart(host, order.getCouponCode());
            else initiatePayment(view, order);
        });
    }
}
