/*
 * Maps a reply that carries only a status and a message, for calls that return no data. A missing
 * status reads as 0.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a generic, as the server sends it (read by Gson).
 */
public class GenericModel implements Serializable {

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
