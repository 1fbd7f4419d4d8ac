/*
 * Maps one featured coupon from JSON: its code, its expiry, and the discount as a flat price or a
 * percentage, all as strings.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a featured discount data, as the server sends it (read by Gson).
 */
public class FeaturedDiscountDataModel implements Serializable {

    @SerializedName("coupon_code")
    private String couponCode;

    @SerializedName("expiry_date")
    private String expiryDate;

    @SerializedName("flat_price")
    private String flatPrice;

    /**
     * Text, not a number, so a caller must parse it before using it in any price sum.
     */
    @SerializedName("percent_off")
    private String percentOff;

    public String getCouponCode() {
        return couponCode;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getFlatPrice() {
        return flatPrice;
    }

    public String getPercentOff() {
        return percentOff;
    }
}
