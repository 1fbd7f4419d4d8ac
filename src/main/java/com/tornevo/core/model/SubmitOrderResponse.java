/*
 * Carries only the status and message of an order submission reply; Gson skips any other keys in
 * the JSON, and a missing status reads 0.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Server reply for submit order: status, message and data.
 */
public class SubmitOrderResponse implements Serializable {

    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
