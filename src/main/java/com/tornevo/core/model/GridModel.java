package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a grid, as the server sends it (read by Gson).
 */
public class GridModel implements Serializable {

    @SerializedName("background_color")
    private int backgroundColor;

    @SerializedName("image")
    private String image;

    @SerializedName("item_id")
    private int itemID;

    @SerializedName("name")
    private String name;

    @SerializedName("padding")
    private int padding;

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public String getImage() {
        return image;
    }

    public int getItemID() {
        return itemID;
    }

    public String getName() {
        return name;
    }

    public int getPadding() {
        return padding;
    }
}
