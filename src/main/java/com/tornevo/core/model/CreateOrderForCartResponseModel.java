/*
 * Wraps the reply to a cart order request: Gson fills status and message, and the nested order
 * object under data, which the getters return as read.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Server reply for create order for cart: status, message and data.
 */
public class CreateOrderForCartResponseModel implements Serializable {

    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    /**
     * Unlike the list replies, data here is a single RazorPayOrderModel object, null when the key
     * is absent.
     */
    @SerializedName("data")
    private RazorPayOrderModel data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public RazorPayOrderModel getData() {
        return data;
    }
}
