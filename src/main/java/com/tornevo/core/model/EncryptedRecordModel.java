/*
 * Maps a record carrying only a quality string, read from JSON by Gson; every other key is
 * ignored.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a encrypted record, as the server sends it (read by Gson).
 */
public class EncryptedRecordModel implements Serializable {

    @SerializedName("quality")
    private String quality;

    public String getQuality() {
        return quality;
    }
}
