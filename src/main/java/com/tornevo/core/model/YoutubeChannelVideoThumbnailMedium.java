/*
 * Last step of the chain item, snippet, thumbnails, medium, url; any null link in that chain
 * leaves no URL.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Medium-size thumbnail of a YouTube video.
 */
public class YoutubeChannelVideoThumbnailMedium implements Serializable {

    @SerializedName("url")
    private String url;

    public String getUrl() {
        return url;
    }
}
