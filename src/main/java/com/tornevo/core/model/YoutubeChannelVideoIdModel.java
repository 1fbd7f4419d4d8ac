/*
 * Reached from a search item through getId; holds the videoId key, which is null when the result
 * has none.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Id part of a YouTube search result: the video id.
 */
public class YoutubeChannelVideoIdModel implements Serializable {

    @SerializedName("videoId")
    private String videoId;

    public String getVideoId() {
        return videoId;
    }
}
