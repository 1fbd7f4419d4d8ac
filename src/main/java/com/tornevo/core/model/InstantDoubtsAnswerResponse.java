/*
 * Wraps an instant-doubts answer reply whose data object is read into the fieldless
 * InstantDoubtsAnswerModel.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Server reply for instant doubts answer: status, message and data.
 */
public class InstantDoubtsAnswerResponse implements Serializable {

    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    /**
     * Only shows whether a data object came: null if the key is absent or null, an empty instance
     * otherwise.
     */
    @SerializedName("data")
    private InstantDoubtsAnswerModel data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public InstantDoubtsAnswerModel getData() {
        return data;
    }
}
