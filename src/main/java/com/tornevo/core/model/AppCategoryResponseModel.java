/*
 * Reply whose data key lists AppCategoryDataModel entries, one per category; Gson fills the list
 * in reply order and leaves it null, not empty, when the key is missing.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Server reply for app category: status, message and data.
 */
public class AppCategoryResponseModel implements Serializable {

    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<AppCategoryDataModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<AppCategoryDataModel> getData() {
        return data;
    }
}
