/*
 * Holds a payment reply as Gson reads it: an int status, a message, and a raw JSON data tree whose
 * shape each caller must inspect for itself before reading values.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Server reply for payment: status, message and data.
 */
public class PaymentResponse implements Serializable {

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

    /** The purchase made (its "id"). */
    @SerializedName("data")
    private com.google.gson.JsonElement data;

    /**
     * Returns the parsed tree unchanged. It is null when the reply has no "data" key, so callers
     * check for that before reading it as an object.
     */
    public com.google.gson.JsonElement getData() {
        return data;
    }
}
