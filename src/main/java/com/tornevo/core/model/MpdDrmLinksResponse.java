/*
 * Wraps an MPD DRM links reply: status, message and a list of QualityModel entries.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Server reply for mpd drm links: status, message and data.
 */
public class MpdDrmLinksResponse implements Serializable {

    /**
     * 0 if status is absent.
     */
    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    /**
     * Null when data is missing; otherwise one QualityModel per array element, in order.
     */
    @SerializedName("data")
    private List<QualityModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<QualityModel> getData() {
        return data;
    }
}
