/*
 * Carries one live-class entry read from the server: its title, video id, status and date-time,
 * all kept as raw strings. Nothing parses the date or checks the status here, and missing keys
 * leave fields null.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a navigation live class data, as the server sends it (read by Gson).
 */
public class NavigationLiveClassDataModel implements Serializable {

    @SerializedName("date_and_time")
    private String dateAndTime;

    @SerializedName("live_status")
    private String liveStatus;

    @SerializedName("title")
    private String title;

    @SerializedName("video_id")
    private String videoId;

    public String getDateAndTime() {
        return dateAndTime;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoId() {
        return videoId;
    }
}
