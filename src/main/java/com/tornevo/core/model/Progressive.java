/*
 * Holds one URL read by Gson from the "url" key. It is null when that key is absent.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a progressive, as the server sends it (read by Gson).
 */
public class Progressive implements Serializable {

    @SerializedName("url")
    private String url;

    public String getUrl() {
        return url;
    }
}
