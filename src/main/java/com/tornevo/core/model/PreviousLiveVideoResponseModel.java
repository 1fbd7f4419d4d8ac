/*
 * Reply listing previous live videos: an int status, a message, and the entries as AllRecordModel
 * items.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Server reply for previous live video: status, message and data.
 */
public class PreviousLiveVideoResponseModel implements Serializable {

    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    /**
     * Null when "data" is absent and empty when the array is empty, so callers check both before
     * showing a list.
     */
    @SerializedName("data")
    private List<AllRecordModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<AllRecordModel> getData() {
        return data;
    }
}
