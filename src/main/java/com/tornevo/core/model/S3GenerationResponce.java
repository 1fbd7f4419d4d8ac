/*
 * Gson reads the reply to an upload-address request, where data is a plain string rather than an
 * object or list.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Server reply for s generation: status, message and data.
 */
public class S3GenerationResponce implements Serializable {

    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    /**
     * This is null when the reply has no "data" key; otherwise the string is returned as sent,
     * with no parsing.
     */
    @SerializedName("data")
    private String data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }
}
