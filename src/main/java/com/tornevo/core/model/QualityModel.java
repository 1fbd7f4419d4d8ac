/*
 * One video quality option: a label, a plain path and a secured path. Both paths are kept, and the
 * class doesn't choose between them.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a quality, as the server sends it (read by Gson).
 */
public class QualityModel implements Serializable {

    @SerializedName("path")
    private String path;

    /**
     * A string label, such as a resolution name, with no numeric ordering kept here.
     */
    @SerializedName("quality")
    private String quality;

    @SerializedName("path_secured")
    private String pathSecured;

    public String getPathSecured() {
        return pathSecured;
    }

    public String getPath() {
        return path;
    }

    public String getQuality() {
        return quality;
    }
}
