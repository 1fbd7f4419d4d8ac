/*
 * One combo offer as Gson reads it: an id, a title, a description, an image link, a price and
 * three feature lines. Every field, price included, stays the string the server sends, so any
 * arithmetic needs parsing by the caller; an absent key leaves its field null.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a combo, as the server sends it (read by Gson).
 */
public class ComboModel implements Serializable {

    @SerializedName("description")
    private String description;

    @SerializedName("feature1")
    private String feature1;

    @SerializedName("feature2")
    private String feature2;

    @SerializedName("feature3")
    private String feature3;

    @SerializedName("id")
    private String id;

    @SerializedName("image_link")
    private String imageLink;

    /**
     * A string, not a number, so values such as "499" or "499.00" pass through unchanged.
     */
    @SerializedName("price")
    private String price;

    @SerializedName("title")
    private String title;

    public String getDescription() {
        return description;
    }

    public String getFeature1() {
        return feature1;
    }

    public String getFeature2() {
        return feature2;
    }

    public String getFeature3() {
        return feature3;
    }

    public String getId() {
        return id;
    }

    public String getImageLink() {
        return imageLink;
    }

    public String getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }
}
