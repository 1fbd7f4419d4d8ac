/*
 * One pop-up entry that Gson reads from the data list of PopUpResponseModel. Every field is a
 * string, ids and flags included. Nothing here checks values, so callers decide what each tile
 * type or flag means.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a pop up, as the server sends it (read by Gson).
 */
public class PopUpModel implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("image_link")
    private String imageLink;

    @SerializedName("item_id")
    private String itemId;

    /**
     * Kept as the raw string sent. No set of allowed values is enforced here.
     */
    @SerializedName("tile_type")
    private String tileType;

    @SerializedName("title")
    private String title;

    /**
     * A raw string flag. Null when the key is absent, which callers must handle apart from any
     * sent value.
     */
    @SerializedName("type_flag")
    private String typeFlag;

    @SerializedName("url")
    private String url;

    public String getId() {
        return id;
    }

    public String getImageLink() {
        return imageLink;
    }

    public String getItemId() {
        return itemId;
    }

    public String getTileType() {
        return tileType;
    }

    public String getTitle() {
        return title;
    }

    public String getTypeFlag() {
        return typeFlag;
    }

    public String getUrl() {
        return url;
    }
}
