/*
 * One YouTube search result as Gson reads it: id leads to the video id, and snippet leads to the
 * title and, through thumbnails then medium, to the image URL.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a youtube channel video item, as the server sends it (read by Gson).
 */
public class YoutubeChannelVideoItemModel implements Serializable {

    @SerializedName("id")
    private YoutubeChannelVideoIdModel id;

    @SerializedName("snippet")
    private YoutubeChannelVideoSnippetModel youtubeChannelVideoSnippetModel;

    public YoutubeChannelVideoIdModel getId() {
        return id;
    }

    public YoutubeChannelVideoSnippetModel getYoutubeChannelVideoSnippetModel() {
        return youtubeChannelVideoSnippetModel;
    }
}
