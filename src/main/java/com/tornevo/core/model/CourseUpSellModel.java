/*
 * Holds one up-sell offer as Gson reads it, with id, title, image and both prices kept as strings
 * for the caller to show or parse.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a course up sell, as the server sends it (read by Gson).
 */
public class CourseUpSellModel implements Serializable {

    /**
     * The annotation maps the JSON key discount_price onto this camel-case field, so the field can
     * be renamed but the annotation must keep the server's key.
     */
    @SerializedName("discount_price")
    private String discountPrice;

    @SerializedName("id")
    private String id;

    @SerializedName("image")
    private String image;

    @SerializedName("price")
    private String price;

    @SerializedName("title")
    private String title;

    public String getDiscountPrice() {
        return discountPrice;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }
}
