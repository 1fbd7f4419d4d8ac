/*
 * Gson target for a video request reply whose data is parsed into a Request object.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Server reply for vimeo video request: status, message and data.
 */
public class VimeoVideoRequestResponse implements Serializable {

    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private Request data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Null when the reply has no data key; check before use.
     */
    public Request getData() {
        return data;
    }
}
