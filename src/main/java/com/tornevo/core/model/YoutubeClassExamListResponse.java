/*
 * Gson target of the exam list reply: an int status, a message, and a list of
 * YoutubeClassExamListModel entries. Gson fills the private fields directly, and the class exposes
 * them only through getters.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Server reply for youtube class exam list: status, message and data.
 */
public class YoutubeClassExamListResponse implements Serializable {

    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<YoutubeClassExamListModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Null when the reply has no "data" key, because Gson leaves a missing field unset.
     */
    public List<YoutubeClassExamListModel> getData() {
        return data;
    }
}
