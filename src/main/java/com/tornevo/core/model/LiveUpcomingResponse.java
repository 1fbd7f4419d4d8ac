/*
 * Wraps an upcoming-live reply: status, message and a single UpcomingLiveModel object.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Server reply for live upcoming: status, message and data.
 */
public class LiveUpcomingResponse implements Serializable {

    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    /**
     * Null when data is missing; a JSON array here makes Gson fail the parse, since an object is
     * expected.
     */
    @SerializedName("data")
    private UpcomingLiveModel data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public UpcomingLiveModel getData() {
        return data;
    }
}
