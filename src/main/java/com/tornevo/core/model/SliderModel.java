/*
 * Gson maps one slider tile onto text fields for image, item id, tile type, title, type flag and
 * url, plus a nested AllRecordModel under "special_class". Nothing here decides which fields apply
 * to a given tile.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a slider, as the server sends it (read by Gson).
 */
public class SliderModel implements Serializable {

    @SerializedName("image")
    private String image;

    @SerializedName("itemid")
    private String itemid;

    /**
     * This is a nested object rather than a string, and it is null when the key is missing or JSON
     * null.
     */
    @SerializedName("special_class")
    private AllRecordModel specialClass;

    @SerializedName("tile_type")
    private String tileType;

    @SerializedName("title")
    private String title;

    /**
     * This is kept as raw text from the server; no set of allowed values is checked here.
     */
    @SerializedName("typeflag")
    private String typeflag;

    @SerializedName("url")
    private String url;

    public String getImage() {
        return image;
    }

    public String getItemid() {
        return itemid;
    }

    public AllRecordModel getSpecialClass() {
        return specialClass;
    }

    public String getTileType() {
        return tileType;
    }

    public String getTitle() {
        return title;
    }

    public String getTypeflag() {
        return typeflag;
    }

    public String getUrl() {
        return url;
    }
}
