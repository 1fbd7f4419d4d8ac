/*
 * Gson fills this envelope for slider courses, reusing CourseModel for each "data" entry, the same
 * element type as SearchResponseModel.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Server reply for slider course: status, message and data.
 */
public class SliderCourseResponse implements Serializable {

    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    /**
     * This is null when the reply lacks "data", so check it before use.
     */
    @SerializedName("data")
    private List<CourseModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<CourseModel> getData() {
        return data;
    }
}
