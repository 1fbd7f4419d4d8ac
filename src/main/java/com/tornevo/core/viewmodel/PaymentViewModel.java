/*
 * Holds the coupon state of a purchase and starts checkouts. A coupon check saves the request
 * under DISCOUNT_REQUEST and puts the server's discount into discountModel. The price helpers read
 * that value, and a saved request with no discount means the coupon was refused. All
 * callPaymentApi overloads build a CustomOrderModel and hand it to a ScreenView, which runs the
 * checkout. resetDiscountModel clears both the value and the saved request.
 */
package com.tornevo.core.viewmodel;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.callbacks.DiscountModelView;
import app.callbacks.ScreenView;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;

/**
 * The coupon of the item being bought: it is checked with the server, kept while the payment
 * sheet is open, and taken off the price (getTransactionPrice); and the checkout of an item
 * (callPaymentApi), which the screen's payment form takes on.
 */
public class PaymentViewModel extends BaseViewModel {
    static final String DISCOUNT_REQUEST = "DISCOUNT_REQUEST_MODEL";

    /**
     * A null value means no accepted coupon, and observers of getDiscountModel see every change,
     * including a null reply.
     */
    private final MutableLiveData<DiscountModel> discountModel = new MutableLiveData<>();

    public PaymentViewModel(Application application) {
        super(application);
    }

    /** Checks the coupon for the item; the screen shows the discount. */
    public void discount(DiscountModelView view, DiscountRequestModel request) {
        // The request is saved before the call, so checkIfRemoveCoupon treats the coupon as asked
        // for even if no discount ever arrives.
        save(DISCOUNT_REQUEST, request);
        enqueue(api().getDiscountCoupon(request.getCouponCode(), userId(), request.getItemType(), request.getItemId(),
                prefs.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""), "0", request.getIsCartCoupon()), view, body -> {
            // A null discount is stored too, so a refused coupon wipes out any coupon accepted
            // earlier.
            discountModel.setValue(body.getData());
            view.hideLoading2();
            if (body.getData() == null) view.showRetry();
            else view.showDiscount(body.getData());
        });
    }

    /** Checks the coupon for the item; the result arrives in getDiscountModel. */
    public void fetchDiscountModel(String couponCode, String itemId, String itemType) {
        // The cart flag is always "0" here. The price plan id comes from the saved selection and
        // is empty when none was saved.
        enqueue(api().getDiscountCoupon(couponCode, userId(), itemType, itemId,
                prefs.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""), "0", "0"), null, body -> discountModel.setValue(body.getData()));
    }

    public LiveData<DiscountModel> getDiscountModel() {
        return discountModel;
    }

    public DiscountModel getDiscount() {
        return discountModel.getValue();
    }

    public boolean isDiscountEnabled() {
        return getDiscount() != null;
    }

    public void resetDiscountModel() {
        // Both halves of the coupon state are cleared. Leaving the saved request in place would
        // make checkIfRemoveCoupon report a refused coupon.
        discountModel.setValue(null);
        prefs.edit().remove(DISCOUNT_REQUEST).apply();
    }

    /** The price with the coupon's percent taken off, rounded down to a whole rupee. */
    public String getTransactionPrice(String price) {
        return discountedPrice(price, getDiscount());
    }

    /**
     * Parses the price and the discount percent, clamps the percent to 0..100 and floors the
     * result. For example, "999" with discount "15" gives floor(999 × 85 / 100) = floor(849.15) =
     * "849". A null or non-numeric price is returned unchanged. A missing or unreadable percent
     * counts as 0, so "999.5" becomes "999", and "150" is clamped to 100 and gives "0".
     */
    public static String discountedPrice(String price, DiscountModel discount) {
        double amount;
        try {
            amount = Double.parseDouble(price.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return price;
        }
        double percent = 0;
        if (discount != null && discount.getDiscount() != null) {
            try {
                percent = Double.parseDouble(discount.getDiscount());
            } catch (NumberFormatException ignored) {
                percent = 0;
            }
        }
        return String.valueOf((long) Math.floor(amount * (100 - Math.min(100, Math.max(0, percent))) / 100));
    }

    /** Whether the coupon makes the item free. */
    public boolean checkIfFree() {
        // Prices 100 with the discount, so any percent above 99 yields "0": 99.5 gives floor(0.5)
        // = 0, while 99 gives "1".
        return isDiscountEnabled() && "0".equals(getTransactionPrice("100"));
    }

    /** Whether a coupon was asked for and refused, so it must be removed before paying. */
    public boolean checkIfRemoveCoupon() {
        return prefs.contains(DISCOUNT_REQUEST) && !isDiscountEnabled();
    }

    /** The coupon the server accepted, or null. */
    public DiscountModel getSelectedDiscountModel() {
        return getDiscount();
    }

    /**
     * Starts the checkout of an item: the screen (the view, else the activity) opens its payment
     * form with the order (the item, the selected coupon, the three flags study material, book
     * and extension).
     */
    public void callPaymentApi(Object view, int itemId, int itemType, String title, String price, Activity activity,
                               int studyMaterial, int book, int extended) {
        DiscountModel discount = getDiscount();
        // The coupon code is sent only when an accepted discount carries one, otherwise an empty
        // string. The three flags become strings, and the final argument is always "0".
        CustomOrderModel order = new CustomOrderModel(itemId, String.valueOf(studyMaterial), itemType,
                discount == null || discount.getCouponCode() == null ? "" : discount.getCouponCode(),
                String.valueOf(book), String.valueOf(extended), title, price, "0");
        ScreenView screen = view instanceof ScreenView ? (ScreenView) view : (ScreenView) activity;
        screen.startCustomOrderCheckout(activity, order);
    }

    /** The checkout of a combo (a course of several) at the given price. */
    public void callPaymentApi(Object view, int comboId, String price, Activity activity, int studyMaterial, int book,
                               int extended) {
        // A combo uses item type 1 and an empty title, and its price is passed as given, not
        // discounted.
        callPaymentApi(view, comboId, 1, "", price, activity, studyMaterial, book, extended);
    }

    /** The checkout of a course at its discounted price. */
    public void callPaymentApi(Object view, CourseModel course, int studyMaterial, int book, int extended) {
        Activity activity = view instanceof Activity ? (Activity) view
                : view instanceof Fragment ? ((Fragment) view).getActivity() : null;
        // The course id must be a numeric string for Integer.parseInt, and the price sent is the
        // discounted one from getTransactionPrice.
        callPaymentApi(view, Integer.parseInt(course.getId()), 1, course.getCourseName(),
                getTransactionPrice(course.getPrice()), activity, studyMaterial, book, extended);
    }

    /** The checkout of an instalment (amount) of an item of the given type, with a coupon code. */
    public void initiatePayment(Activity activity, long amount, int itemType, int itemId, String couponCode) {
        // The study material, book and extension flags are all "0", and a null coupon code becomes
        // an empty string.
        CustomOrderModel order = new CustomOrderModel(itemId, "0", itemType, couponCode == null ? "" : couponCode,
                "0", "0", "", String.valueOf(amount), "0");
        ((ScreenView) activity).startCustomOrderCheckout(activity, order);
    }
}
