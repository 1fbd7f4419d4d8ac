package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a tiles, as the server sends it (read by Gson).
 */
public class TilesModel implements Serializable {

    @SerializedName("active")
    private boolean active;

    public boolean isActive() {
        return active;
    }
}
