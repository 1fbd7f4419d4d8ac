/*
 * Wraps the Google Drive course list reply: Gson reads status and message and fills data with one
 * GoogleDriveCourseModel per course.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Server reply for google drive course list: status, message and data.
 */
public class GoogleDriveCourseListResponse implements Serializable {

    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<GoogleDriveCourseModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Null when the reply has no data key, so check before iterating.
     */
    public List<GoogleDriveCourseModel> getData() {
        return data;
    }
}
