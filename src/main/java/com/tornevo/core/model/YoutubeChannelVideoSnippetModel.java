/*
 * Snippet level of a search item, reached through getYoutubeChannelVideoSnippetModel; thumbnails
 * maps to YoutubeChannelVideoThumbnailModel, whose medium entry holds the URL.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Snippet of a YouTube search result: title and thumbnails.
 */
public class YoutubeChannelVideoSnippetModel implements Serializable {

    @SerializedName("title")
    private String title;

    @SerializedName("thumbnails")
    private YoutubeChannelVideoThumbnailModel youtubeChannelVideoThumbnailModel;

    public String getTitle() {
        return title;
    }

    public YoutubeChannelVideoThumbnailModel getYoutubeChannelVideoThumbnailModel() {
        return youtubeChannelVideoThumbnailModel;
    }
}
