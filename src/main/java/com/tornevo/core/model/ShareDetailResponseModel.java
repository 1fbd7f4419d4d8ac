/*
 * Gson parses a share detail reply. Unlike the list replies, "data" holds one ShareDetailsModel
 * object.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Server reply for share detail: status, message and data.
 */
public class ShareDetailResponseModel implements Serializable {

    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    /**
     * This is null when the reply lacks "data", so getData needs a null check.
     */
    @SerializedName("data")
    private ShareDetailsModel data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ShareDetailsModel getData() {
        return data;
    }
}
