/*
 * Wraps a subscription reply read by Gson into a status, a message and a single
 * TestPassSubscriptionDataModel under "data", not a list; absent keys leave status 0 and data
 * null.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Server reply for test pass subscription: status, message and data.
 */
public class TestPassSubscriptionResponseModel implements Serializable {

    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private TestPassSubscriptionDataModel data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public TestPassSubscriptionDataModel getData() {
        return data;
    }
}
