/*
 * Wraps one page of exam special videos: Gson fills status, message, the total count and a list of
 * ExamSpecialModel items.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Server reply for ep special: status, message and data.
 */
public class EPSpecialResponse implements Serializable {

    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    /**
     * Kept as text, so a caller must parse it before comparing it with a list size. A missing key
     * leaves it null.
     */
    @SerializedName("total")
    private String total;

    @SerializedName("data")
    private List<ExamSpecialModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /** How many videos there are in all (the pages are fetched until this many). */
    public String getTotal() {
        return total;
    }

    public List<ExamSpecialModel> getData() {
        return data;
    }
}
