/*
 * Gson target for the trending news reply; data lists TrendingNew entries in the order the server
 * sends them.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Server reply for trending news: status, message and data.
 */
public class TrendingNewsResponseModel implements Serializable {

    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<TrendingNew> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Null, not empty, when data is absent; guard before iterating.
     */
    public List<TrendingNew> getData() {
        return data;
    }
}
