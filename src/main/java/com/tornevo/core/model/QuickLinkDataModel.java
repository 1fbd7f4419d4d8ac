/*
 * One quick link tile with a title, a description and an image, read by Gson. Each field is null
 * when its key is missing.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a quick link data, as the server sends it (read by Gson).
 */
public class QuickLinkDataModel implements Serializable {

    @SerializedName("description")
    private String description;

    @SerializedName("image")
    private String image;

    @SerializedName("title")
    private String title;

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }
}
