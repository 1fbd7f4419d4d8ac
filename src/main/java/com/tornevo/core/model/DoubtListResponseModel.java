/*
 * Wraps the doubt list reply: Gson reads status and message and fills data with one
 * DoubtListDataModel per doubt.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Server reply for doubt list: status, message and data.
 */
public class DoubtListResponseModel implements Serializable {

    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<DoubtListDataModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns null when the reply has no data key, so check before iterating.
     */
    public List<DoubtListDataModel> getData() {
        return data;
    }
}
