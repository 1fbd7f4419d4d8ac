/*
 * Maps one feed item from JSON: its text, links to an image, a page and a video, its posting time,
 * and the id and type of the item it points to. Gson fills all nine strings, and the class offers
 * only getters.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a feed data, as the server sends it (read by Gson).
 */
public class FeedDataModel implements Serializable {

    @SerializedName("added_on")
    private String addedOn;

    @SerializedName("description")
    private String description;

    @SerializedName("id")
    private String id;

    @SerializedName("image_url")
    private String imageUrl;

    @SerializedName("item_id")
    private String itemId;

    /**
     * Kept as raw text, so any branching on it compares strings, and case and spelling must match
     * the server.
     */
    @SerializedName("item_type")
    private String itemType;

    @SerializedName("title")
    private String title;

    @SerializedName("url")
    private String url;

    @SerializedName("video_url")
    private String videoUrl;

    public String getAddedOn() {
        return addedOn;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemType() {
        return itemType;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
