/*
 * Gson target of the class list reply: an int status, a message, and the classes as FreeClassModel
 * entries. The live-and-upcoming reply uses the same entry type.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Server reply for youtube class: status, message and data.
 */
public class YoutubeClassResponse implements Serializable {

    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<FreeClassModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Null if the reply has no "data" key.
     */
    public List<FreeClassModel> getData() {
        return data;
    }
}
