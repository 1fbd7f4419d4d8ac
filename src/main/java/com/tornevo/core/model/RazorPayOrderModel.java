/*
 * Gson maps an order reply onto these fields. Unlike the other envelopes, the order id, amount and
 * key sit at the top level next to status and message, not under "data".
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a razor pay order, as the server sends it (read by Gson).
 */
public class RazorPayOrderModel implements Serializable {

    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    @SerializedName("orderid")
    private String orderId;

    /**
     * The amount is kept as text exactly as sent; any conversion to a number happens outside this
     * class.
     */
    @SerializedName("amount")
    private String amount;

    @SerializedName("key")
    private String key;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getAmount() {
        return amount;
    }

    public String getKey() {
        return key;
    }
}
