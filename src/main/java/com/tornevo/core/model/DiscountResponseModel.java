/*
 * Holds a discount reply read by Gson. The status and message keys sit beside a single
 * DiscountModel under data, and all three are exposed through read-only getters.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Server reply for discount: status, message and data.
 */
public class DiscountResponseModel implements Serializable {

    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private DiscountModel data;

    /**
     * A missing status key leaves the int at 0.
     */
    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public DiscountModel getData() {
        return data;
    }
}
