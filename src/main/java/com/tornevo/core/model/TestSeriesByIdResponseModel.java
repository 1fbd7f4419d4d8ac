/*
 * Carries a reply with a status code, message and a single test series, filled by Gson; status is
 * 0 and data is null when the keys are absent.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Server reply for test series by id: status, message and data.
 */
public class TestSeriesByIdResponseModel implements Serializable {

    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private TestSeriesModel data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public TestSeriesModel getData() {
        return data;
    }
}
