/*
 * Pairs one video quality label with the address of that stream, both read by Gson and returned
 * unchanged.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a custom quality, as the server sends it (read by Gson).
 */
public class CustomQualityModel implements Serializable {

    @SerializedName("quality")
    private String quality;

    /**
     * Null when the server omits the key; the value is not checked or parsed.
     */
    @SerializedName("url")
    private String url;

    public String getQuality() {
        return quality;
    }

    public String getUrl() {
        return url;
    }
}
