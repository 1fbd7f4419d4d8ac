/*
 * Gson target of one recorded Zoom session: its date and time, thumbnail, title and link, all kept
 * as plain strings. The datetime is stored as the server's text and is never parsed here.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a zoom record, as the server sends it (read by Gson).
 */
public class ZoomRecordModel implements Serializable {

    @SerializedName("datetime")
    private String datetime;

    @SerializedName("thumbnail")
    private String thumbnail;

    @SerializedName("title")
    private String title;

    @SerializedName("zoomlink")
    private String zoomlink;

    public String getDatetime() {
        return datetime;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public String getZoomlink() {
        return zoomlink;
    }
}
