/*
 * Gson target for the name update reply; status and message are typed, but data is left untyped.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Server reply for update name: status, message and data.
 */
public class UpdateNameResponse implements Serializable {

    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    /** The updated record as the server sends it back; null when nothing was updated. */
    @SerializedName("data")
    private Object data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Declared as Object, so Gson fills it with its generic form, a map for a JSON object or a
     * list for an array, and callers must cast.
     */
    public Object getData() {
        return data;
    }
}
