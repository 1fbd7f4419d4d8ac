/*
 * Holds one marketing notice read by Gson: id, image, mrp, price and title strings, a PurchaseType
 * and an expiry.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a marketing notification, as the server sends it (read by Gson).
 */
public class MarketingNotification implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("image")
    private String image;

    /**
     * mrp and price are text, so any comparison or discount calculation needs parsing first.
     */
    @SerializedName("mrp")
    private String mrp;

    @SerializedName("price")
    private String price;

    @SerializedName("title")
    private String title;

    @SerializedName("type")
    private PurchaseType type;

    /**
     * A boxed Long, so a missing key gives null rather than 0, and unboxing that null into a long
     * throws.
     */
    @SerializedName("expiry_on")
    private Long expiryOn;

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getMrp() {
        return mrp;
    }

    public String getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }

    public PurchaseType getType() {
        return type;
    }

    public Long getExpiryOn() {
        return expiryOn;
    }
}
