/*
 * Gson target for the video doubt reply; data lists VideoDoubtUserDataModel entries in the order
 * the server sends them.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Server reply for video doubt user: status, message and data.
 */
public class VideoDoubtUserResponseModel implements Serializable {

    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<VideoDoubtUserDataModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Null, not empty, when data is absent; guard before iterating.
     */
    public List<VideoDoubtUserDataModel> getData() {
        return data;
    }
}
