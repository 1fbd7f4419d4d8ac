/*
 * Gson reads each short as two strings, an image URL and a video URL, under "image_url" and
 * "video_url". A missing key leaves its field null.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a shorts data, as the server sends it (read by Gson).
 */
public class ShortsDataModel implements Serializable {

    @SerializedName("image_url")
    private String imageUrl;

    @SerializedName("video_url")
    private String videoUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
