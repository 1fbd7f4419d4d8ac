/*
 * Reply whose data key lists AudioModel items; status defaults to 0, and the message and list to
 * null, when their keys are missing.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Server reply for audio: status, message and data.
 */
public class AudioResponseModel implements Serializable {

    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<AudioModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<AudioModel> getData() {
        return data;
    }
}
