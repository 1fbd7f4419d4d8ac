/*
 * Gson parses a social sign-in reply into the same shape as SignInResponse: status, message and
 * one GeneralModel.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Server reply for social sign in: status, message and data.
 */
public class SocialSignInResponse implements Serializable {

    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    /**
     * This is null when the reply omits "data".
     */
    @SerializedName("data")
    private GeneralModel data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public GeneralModel getData() {
        return data;
    }
}
