/*
 * Full reply shape, status, message and a data list of LikedCoursesData, rather than a single
 * entry.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Data of a user liked courses, as the server sends it (read by Gson).
 */
public class UserLikedCourses implements Serializable {

    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<LikedCoursesData> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Null, not empty, when data is absent; guard before iterating.
     */
    public List<LikedCoursesData> getData() {
        return data;
    }
}
