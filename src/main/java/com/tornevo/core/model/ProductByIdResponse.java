/*
 * Reply for a single product: an int status, a message, and one ProductDataItem.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Server reply for product by id: status, message and data.
 */
public class ProductByIdResponse implements Serializable {

    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    /**
     * One object, unlike the list in ProductResponse. Null when the key is absent or the product
     * wasn't returned.
     */
    @SerializedName("data")
    private ProductDataItem data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public ProductDataItem getData() {
        return data;
    }
}
