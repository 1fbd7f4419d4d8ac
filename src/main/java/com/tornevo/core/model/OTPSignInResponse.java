/*
 * Wraps the OTP sign-in reply, whose data is a single GeneralModel rather than a list. Gson fills
 * it by key, or code can build one directly through the three-argument constructor.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Server reply for otp sign in: status, message and data.
 */
public class OTPSignInResponse implements Serializable {

    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private GeneralModel data;

    public OTPSignInResponse() {
    }

    public OTPSignInResponse(int status, String message, GeneralModel data) {
        this.status = status;
        this.message = message;
        this.data = data;
    }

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
