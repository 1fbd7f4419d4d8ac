/*
 * Wraps a reply listing deleted or disabled items: Gson fills status, message and the string list
 * under data, and the getters return them as read.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Server reply for deleted disabled items: status, message and data.
 */
public class DeletedDisabledItemsResponseModel implements Serializable {

    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    /**
     * Plain strings, so any ids in it must be compared as text or parsed by the caller; null when
     * the key is missing.
     */
    @SerializedName("data")
    private List<String> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<String> getData() {
        return data;
    }
}
