/*
 * Wraps the note-category reply: Gson fills status, message and the category list. A missing
 * status gives 0, and a missing data key gives a null list.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Server reply for note category: status, message and data.
 */
public class NoteCategoryResponseModel implements Serializable {

    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<NoteCategoryModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<NoteCategoryModel> getData() {
        return data;
    }
}
