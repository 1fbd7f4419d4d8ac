/*
 * Gson target for one video's details, with data parsed into a single AllRecordModel.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Server reply for video details: status, message and data.
 */
public class VideoDetailsResponseModel implements Serializable {

    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private AllRecordModel data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Null when the reply carries no data, so check before reading the record.
     */
    public AllRecordModel getData() {
        return data;
    }
}
