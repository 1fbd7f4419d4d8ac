/*
 * Wraps a test attempt reply read by Gson into a status, a message and one TestPaperModel under
 * "data". Status reads 0 when the key is absent; the attempt itself is described on getData().
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Server reply for test attempt server: status, message and data.
 */
public class TestAttemptServerResponseModel implements Serializable {

    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private TestPaperModel data;

    /** The user's attempt of the test (id, marks, completed), or null. */
    public TestPaperModel getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
