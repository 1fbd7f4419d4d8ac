package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a quality, as the server sends it (read by Gson).
 */
public class QualityModel implements Serializable {

    @SerializedName("path")
    private String path;

    @SerializedName("quality")
    private String quality;

    public String getPath() {
        return path;
    }

    public String getQuality() {
        return quality;
    }
}
