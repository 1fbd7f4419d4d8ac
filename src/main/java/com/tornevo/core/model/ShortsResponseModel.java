/*
 * Gson fills this envelope for the shorts reply, building each "data" element as a
 * ShortsDataModel. Getters expose the result.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Server reply for shorts: status, message and data.
 */
public class ShortsResponseModel implements Serializable {

    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    /**
     * This is null when the reply has no "data", so check it before iterating.
     */
    @SerializedName("data")
    private List<ShortsDataModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<ShortsDataModel> getData() {
        return data;
    }
}
