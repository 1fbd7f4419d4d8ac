/*
 * Wraps a test analysis reply read by Gson into an int status, a message and a single
 * TestAnalysisUrlModel object under "data", not a list. A missing "data" key leaves getData()
 * null.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a test analysis, as the server sends it (read by Gson).
 */
public class TestAnalysisModel implements Serializable {

    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private TestAnalysisUrlModel data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public TestAnalysisUrlModel getData() {
        return data;
    }
}
