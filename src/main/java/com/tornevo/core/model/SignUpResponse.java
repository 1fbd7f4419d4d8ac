/*
 * Gson parses a sign-up reply in which "data" maps to SignUpModel. That type has no fields, so
 * only the presence of data survives parsing.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Server reply for sign up: status, message and data.
 */
public class SignUpResponse implements Serializable {

    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    /**
     * This is null when "data" is absent or JSON null; otherwise it is an empty object.
     */
    @SerializedName("data")
    private SignUpModel data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public SignUpModel getData() {
        return data;
    }
}
