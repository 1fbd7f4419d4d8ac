/*
 * Holds the single url that Gson reads from the url key; with no setter, only deserialization
 * fills it, and a missing key leaves it null.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One CDN of a Vimeo HLS stream: the stream address.
 */
public class AkfireInterconnectQuic implements Serializable {

    @SerializedName("url")
    private String url;

    public String getUrl() {
        return url;
    }
}
