/*
 * Holds one share's security name and ticker id, which Gson reads from the security_name and
 * ticker_id keys; each stays null when its key is absent.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a all share, as the server sends it (read by Gson).
 */
public class AllShareModel implements Serializable {

    @SerializedName("security_name")
    private String securityName;

    @SerializedName("ticker_id")
    private String tickerId;

    public String getTickerId() {
        return tickerId;
    }

    public String getSecurityName() {
        return securityName;
    }
}
