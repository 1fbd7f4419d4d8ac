/*
 * Carries a reply's status code, message and list of subjects, filled by Gson. Status defaults to
 * 0 and the list to null when absent, so callers check the list before use.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Server reply for test series subject: status, message and data.
 */
public class TestSeriesSubjectResponseModel implements Serializable {

    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<TestSeriesSubjectDataModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<TestSeriesSubjectDataModel> getData() {
        return data;
    }
}
