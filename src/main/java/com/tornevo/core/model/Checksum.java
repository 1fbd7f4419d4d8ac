/*
 * Holds the checksum_hash string from a reply; Gson skips every other key in the same object.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a checksum, as the server sends it (read by Gson).
 */
public class Checksum implements Serializable {

    @SerializedName("checksum_hash")
    private String checksumHash;

    public String getChecksumHash() {
        return checksumHash;
    }
}
