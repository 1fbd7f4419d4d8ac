/*
 * Reply after a watched video is reported. Only status and message are read, and Gson ignores any
 * other key.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Server reply for post watch video: status, message and data.
 */
public class PostWatchVideoResponse implements Serializable {

    /**
     * Gson leaves this at 0 when the key is missing.
     */
    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
