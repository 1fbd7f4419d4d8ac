/*
 * Gson target of one page of video search results: the items found, plus the token that requests
 * the next page. The token is read from the "next_page_token" key and stays null when the reply
 * lacks it.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the YouTube search: the videos found and the token of the next page.
 */
public class YoutubeDataApiModel implements Serializable {

    @SerializedName("items")
    private List<YoutubeChannelVideoItemModel> items;

    @SerializedName("next_page_token")
    private String nextPageToken;

    public List<YoutubeChannelVideoItemModel> getItems() {
        return items;
    }

    public String getNextPageToken() {
        return nextPageToken;
    }
}
