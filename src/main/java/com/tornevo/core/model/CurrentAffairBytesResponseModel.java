/*
 * Wraps a current-affairs reply: Gson fills status, message and the list of byte cards under data,
 * and the getters hand them back as read.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Server reply for current affair bytes: status, message and data.
 */
public class CurrentAffairBytesResponseModel implements Serializable {

    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    /**
     * Null when data is missing; nothing here turns it into an empty list.
     */
    @SerializedName("data")
    private List<CurrentAffairBytesModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<CurrentAffairBytesModel> getData() {
        return data;
    }
}
