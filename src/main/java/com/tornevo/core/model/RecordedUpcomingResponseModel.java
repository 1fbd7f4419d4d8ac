/*
 * Gson fills this envelope for the recorded-and-upcoming reply. Its data is a single
 * RecordedUpcomingDataModel object that holds both lists.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Server reply for recorded upcoming: status, message and data.
 */
public class RecordedUpcomingResponseModel implements Serializable {

    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    /**
     * This is null when the reply omits "data", and then neither list can be reached.
     */
    @SerializedName("data")
    private RecordedUpcomingDataModel data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public RecordedUpcomingDataModel getData() {
        return data;
    }
}
