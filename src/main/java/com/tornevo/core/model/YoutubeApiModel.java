/*
 * Reply shape of status, message and a data list whose YoutubeApiResponseItem elements declare no
 * fields, so only the list length and order survive parsing.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Data of a youtube api, as the server sends it (read by Gson).
 */
public class YoutubeApiModel implements Serializable {

    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<YoutubeApiResponseItem> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Null when data is absent.
     */
    public List<YoutubeApiResponseItem> getData() {
        return data;
    }
}
