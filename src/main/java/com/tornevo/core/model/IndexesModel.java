package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a indexes, as the server sends it (read by Gson).
 */
public class IndexesModel implements Serializable {

    @SerializedName("icon")
    private int icon;

    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    public int getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
