/*
 * Gson target for one test title looked up by id; data is a single TestTitleModel rather than the
 * list TestTitleResponseModel holds.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Server reply for test title by id: status, message and data.
 */
public class TestTitleByIdResponseModel implements Serializable {

    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private TestTitleModel data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Null when the reply has no data key or sends it as null, so check before reading fields.
     */
    public TestTitleModel getData() {
        return data;
    }
}
