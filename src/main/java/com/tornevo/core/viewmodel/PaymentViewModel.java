package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.callbacks.DiscountModelView;

import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;

/**
 * The coupon of the item being bought: it is checked with the server, kept while the payment
 * sheet is open, and taken off the price (getTransactionPrice).
 */
public class PaymentViewModel extends BaseViewModel {
    static final String DISCOUNT_REQUEST = "DISCOUNT_REQUEST_MODEL";

    private final MutableLiveData<DiscountModel> discountModel = new MutableLiveData<>();

    public PaymentViewModel(Application application) {
        super(application);
    }

    /** Checks the coupon for the item; the screen shows the discount. */
    public void discount(DiscountModelView view, DiscountRequestModel request) {
        save(DISCOUNT_REQUEST, request);
        enqueue(api().getDiscountCoupon(request.getCouponCode(), userId(), request.getItemType(), request.getItemId(),
                prefs.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""), "0", request.getIsCartCoupon()), view, body -> {
            discountModel.setValue(body.getData());
            view.hideLoading2();
            if (body.getData() == null) view.showRetry();
            else view.showDiscount(body.getData());
        });
    }

    /** Checks the coupon for the item; the result arrives in getDiscountModel. */
    public void fetchDiscountModel(String couponCode, String itemId, String itemType) {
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
        discountModel.setValue(null);
        prefs.edit().remove(DISCOUNT_REQUEST).apply();
    }

    /** The price with the coupon's percent taken off, rounded down to a whole rupee. */
    public String getTransactionPrice(String price) {
        return discountedPrice(price, getDiscount());
    }

    static String discountedPrice(String price, DiscountModel discount) {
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
        return isDiscountEnabled() && "0".equals(getTransactionPrice("100"));
    }

    /** Whether a coupon was asked for and refused, so it must be removed before paying. */
    public boolean checkIfRemoveCoupon() {
        return prefs.contains(DISCOUNT_REQUEST) && !isDiscountEnabled();
    }
}
