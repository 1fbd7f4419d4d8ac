package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a dialog payment, as the server sends it (read by Gson).
 */
public class DialogPaymentModel implements Serializable {

    @SerializedName("image")
    private String image;

    @SerializedName("item_id")
    private String itemId;

    @SerializedName("item_type")
    private String itemType;

    @SerializedName("mrp")
    private String mrp;

    @SerializedName("price")
    private String price;

    @SerializedName("price_kicker")
    private String priceKicker;

    @SerializedName("price_without_gst")
    private String priceWithoutGst;

    @SerializedName("title")
    private String title;

    @SerializedName("uhs_price")
    private String uhsPrice;

    @SerializedName("book_selected")
    private boolean bookSelected;

    public String getImage() {
        return image;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemType() {
        return itemType;
    }

    public String getMrp() {
        return mrp;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceKicker() {
        return priceKicker;
    }

    public String getPriceWithoutGst() {
        return priceWithoutGst;
    }

    public String getTitle() {
        return title;
    }

    public String getUhsPrice() {
        return uhsPrice;
    }

    public boolean isBookSelected() {
        return bookSelected;
    }
}
