/*
 * Holds one offline center name from the server; it is null if the key is absent.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a offline center, as the server sends it (read by Gson).
 */
public class OfflineCenterModel implements Serializable {

    @SerializedName("offline_center")
    private String offlineCenter;

    public String getOfflineCenter() {
        return offlineCenter;
    }
}
