/*
 * Wraps a live-classes reply: status, message and a list of LiveVideoModel entries.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Server reply for model live classes: status, message and data.
 */
public class ModelLiveClassesResponse implements Serializable {

    /**
     * 0 if status is absent.
     */
    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    /**
     * Gson builds one LiveVideoModel per element, in order; the list is null when data is absent.
     */
    @SerializedName("data")
    private List<LiveVideoModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<LiveVideoModel> getData() {
        return data;
    }
}
