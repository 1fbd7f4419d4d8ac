/*
 * Wraps a subject-list reply: Gson fills status, message and the list of subject entries. A
 * missing status reads as 0 because it is a primitive int, while a missing data key leaves the
 * list null.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Server reply for my course study: status, message and data.
 */
public class MyCourseStudyResponse implements Serializable {

    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<MyCourseStudyModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<MyCourseStudyModel> getData() {
        return data;
    }
}
