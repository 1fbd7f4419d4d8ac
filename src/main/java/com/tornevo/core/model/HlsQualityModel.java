/*
 * Pairs a stream URL with its res number, both read by Gson from the reply.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a hls quality, as the server sends it (read by Gson).
 */
public class HlsQualityModel implements Serializable {

    /**
     * A missing res key leaves 0.
     */
    @SerializedName("res")
    private int res;

    @SerializedName("url")
    private String url;

    public int getRes() {
        return res;
    }

    public String getUrl() {
        return url;
    }
}
