/*
 * Reply whose data key is a single object, not a list, read into BharatXDataModel; since that type
 * has no fields, only status and message carry values.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Server reply for bharat x: status, message and data.
 */
public class BharatXResponseModel implements Serializable {

    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private BharatXDataModel data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public BharatXDataModel getData() {
        return data;
    }
}
