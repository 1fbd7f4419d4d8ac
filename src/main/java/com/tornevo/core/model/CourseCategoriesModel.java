/*
 * Despite its name this is a full reply: status, message and a data list of CourseCategoryItem,
 * each filled by Gson from its matching key or left at its default.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Data of a course categories, as the server sends it (read by Gson).
 */
public class CourseCategoriesModel implements Serializable {

    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<CourseCategoryItem> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<CourseCategoryItem> getData() {
        return data;
    }
}
