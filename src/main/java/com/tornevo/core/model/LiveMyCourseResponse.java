/*
 * Wraps a my-courses live reply: status, message and a list of LiveVideoModel entries.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Server reply for live my course: status, message and data.
 */
public class LiveMyCourseResponse implements Serializable {

    /**
     * 0 when status is absent.
     */
    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    /**
     * One LiveVideoModel per array element, in server order; null when data is missing.
     */
    @SerializedName("data")
    private List<LiveVideoModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<LiveVideoModel> getData() {
        return data;
    }
}
