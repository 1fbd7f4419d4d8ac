/*
 * Holds one drawer entry (title, type, url), either read by Gson from the JSON keys or built in
 * code through the constructor. With no setters, the values never change after creation.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a nav drawer, as the server sends it (read by Gson).
 */
public class NavDrawerModel implements Serializable {

    @SerializedName("title")
    private String title;

    @SerializedName("type")
    private String type;

    @SerializedName("url")
    private String url;

    public NavDrawerModel(String title, String type, String url) {
        this.title = title;
        this.type = type;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
