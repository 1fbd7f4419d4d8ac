/*
 * Carries one blog entry from the server: id, title, thumbnail and a content link, all raw
 * strings. Gson sets them by key, and absent keys stay null.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a new blogs data, as the server sends it (read by Gson).
 */
public class NewBlogsDataModel implements Serializable {

    @SerializedName("content_url")
    private String contentUrl;

    @SerializedName("id")
    private String id;

    @SerializedName("thumbnail")
    private String thumbnail;

    @SerializedName("title")
    private String title;

    public String getContentUrl() {
        return contentUrl;
    }

    public String getId() {
        return id;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTitle() {
        return title;
    }
}
