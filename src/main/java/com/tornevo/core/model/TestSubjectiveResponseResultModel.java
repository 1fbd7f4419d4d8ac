/*
 * Carries a reply's status code, message and list of subjective results, filled by Gson; an absent
 * list stays null, so callers check it before reading an entry.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Data of a test subjective response result, as the server sends it (read by Gson).
 */
public class TestSubjectiveResponseResultModel implements Serializable {

    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<TestSubjectiveResultModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<TestSubjectiveResultModel> getData() {
        return data;
    }
}
