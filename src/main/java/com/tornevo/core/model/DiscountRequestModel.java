/*
 * Describes one coupon check. The Gson annotations give the keys coupon_code, user_id, item_type,
 * item_id and is_cart_coupon. The four-argument constructor leaves the cart flag at "0" for a
 * single item; the five-argument one sets it explicitly. Every value is a string, ids and types
 * included, and no setter exists, so a request is fixed once built.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A coupon to check for an item (the query of get_discount_coupon); userId may be left empty for the
 * signed-in user, and isCartCoupon is "1" for a coupon on the whole cart.
 */
public class DiscountRequestModel implements Serializable {

    @SerializedName("coupon_code")
    private String couponCode;

    @SerializedName("user_id")
    private String userId;

    @SerializedName("item_type")
    private String itemType;

    @SerializedName("item_id")
    private String itemId;

    /**
     * Starts as "0" and is changed only by the five-argument constructor.
     */
    @SerializedName("is_cart_coupon")
    private String isCartCoupon = "0";

    /**
     * Keeps isCartCoupon at "0", so the coupon is checked for the one item given by itemType and
     * itemId.
     */
    public DiscountRequestModel(String couponCode, String userId, String itemType, String itemId) {
        this.couponCode = couponCode;
        this.userId = userId;
        this.itemType = itemType;
        this.itemId = itemId;
    }

    /**
     * Stores isCartCoupon exactly as passed: "1" marks a cart coupon, and null replaces the "0"
     * default with null rather than falling back to it.
     */
    public DiscountRequestModel(String couponCode, String userId, String itemType, String itemId, String isCartCoupon) {
        this.couponCode = couponCode;
        this.userId = userId;
        this.itemType = itemType;
        this.itemId = itemId;
        this.isCartCoupon = isCartCoupon;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getUserId() {
        return userId;
    }

    public String getItemType() {
        return itemType;
    }

    public String getItemId() {
        return itemId;
    }

    /**
     * Returns "0" unless the five-argument constructor set another value.
     */
    public String getIsCartCoupon() {
        return isCartCoupon;
    }
}
