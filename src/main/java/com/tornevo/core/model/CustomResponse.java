/*
 * Wraps a reply whose data differs from call to call: Gson reads status and message into fixed
 * fields and keeps data as a raw JSON tree for the caller to turn into the right type.
 */
package com.tornevo.core.model;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Server reply for custom: status, message and data.
 */
public class CustomResponse implements Serializable {

    /**
     * Defaults to 0 when the key is missing, since Gson leaves an int field at 0.
     */
    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    /** The reply's data, whose shape differs from call to call (read it with Gson). */
    @SerializedName("data")
    private JsonElement data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public JsonElement getData() {
        return data;
    }
}
