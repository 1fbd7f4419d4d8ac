/*
 * Gson target for the tiles reply, whose data is one TilesModel holding the tile list and its
 * layout settings.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Server reply for tiles: status, message and data.
 */
public class TilesResponse implements Serializable {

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
     * Null when data is missing; check before reading its tiles.
     */
    public TilesModel getData() {
        return data;
    }
}
