/*
 * Holds a coupon's code, its message and its percent, filled by Gson. A copy constructor lets a
 * caller keep a separate instance of the same values.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a discount, as the server sends it (read by Gson).
 */
public class DiscountModel implements Serializable {

    @SerializedName("coupon_code")
    private String couponCode;

    @SerializedName("coupon_message")
    private String couponMessage;

    /** The discount in percent. */
    @SerializedName("discount")
    private String discount;

    /**
     * Leaves all three fields null until Gson or a caller fills them.
     */
    public DiscountModel() {
    }

    /**
     * A copy of another discount.
     */
    public DiscountModel(DiscountModel other) {
        // Copies the three references. Strings cannot change, so the copy stays separate from the
        // original; a null other throws NullPointerException.
        this.couponCode = other.couponCode;
        this.couponMessage = other.couponMessage;
        this.discount = other.discount;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getCouponMessage() {
        return couponMessage;
    }

    public String getDiscount() {
        return discount;
    }
}
