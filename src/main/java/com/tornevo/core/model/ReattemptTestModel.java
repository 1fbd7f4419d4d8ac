/*
 * One class serves both directions. The two-argument constructor builds a request body with user
 * and test ids, and Gson fills status and message from the reply.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A reattempt request (user and test) and the server's answer to it.
 */
public class ReattemptTestModel implements Serializable {

    /**
     * In a request built by the two-argument constructor this stays 0. If Gson writes the object
     * with default settings, it still sends this int but skips the null message.
     */
    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    /**
     * The user and test ids have no getters, so only serialization reads them.
     */
    @SerializedName("user_id")
    private String userId;

    @SerializedName("test_id")
    private String testId;

    public ReattemptTestModel() {
    }

    /** The body of a reattempt request: whose attempt of which test is removed. */
    public ReattemptTestModel(String userId, String testId) {
        this.userId = userId;
        this.testId = testId;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
