/*
 * Wraps a server reply whose data key holds a list of AllRecordYoutubeClassModel; Gson fills the
 * three fields from their JSON keys, and callers only read them.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Server reply for all record youtube class: status, message and data.
 */
public class AllRecordYoutubeClassResponse implements Serializable {

    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<AllRecordYoutubeClassModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Null when the reply has no data key, because Gson leaves fields for absent keys unset.
     */
    public List<AllRecordYoutubeClassModel> getData() {
        return data;
    }
}
