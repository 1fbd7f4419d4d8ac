/*
 * Reads the dynamic tiles reply: Gson fills status and message and puts a single TilesModel, not a
 * list, under data.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a dynamic tiles, as the server sends it (read by Gson).
 */
public class DynamicTilesModel implements Serializable {

    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private TilesModel data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Null when the reply has no data key.
     */
    public TilesModel getData() {
        return data;
    }
}
