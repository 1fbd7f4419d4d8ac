package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a youtube channel video item, as the server sends it (read by Gson).
 */
public class YoutubeChannelVideoItemModel implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("youtube_channel_video_snippet_model")
    private String youtubeChannelVideoSnippetModel;

    public String getId() {
        return id;
    }

    public String getYoutubeChannelVideoSnippetModel() {
        return youtubeChannelVideoSnippetModel;
    }
}
