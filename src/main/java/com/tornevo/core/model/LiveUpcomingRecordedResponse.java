/*
 * Wraps a reply whose data is one object holding the live, recorded and upcoming lists.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Server reply for live upcoming recorded: status, message and data.
 */
public class LiveUpcomingRecordedResponse implements Serializable {

    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    /**
     * Null if data is absent, so check it before asking for any of its lists.
     */
    @SerializedName("data")
    private LiveUpcomingRecordedModel data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public LiveUpcomingRecordedModel getData() {
        return data;
    }
}
