/*
 * Groups live-class items into live, recorded and upcoming lists, all of the LiveVideoModel type,
 * as Gson reads them from one data object.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Data of a live upcoming recorded, as the server sends it (read by Gson).
 */
public class LiveUpcomingRecordedModel implements Serializable {

    /**
     * Each list is null when its own key is missing, independently of the other two.
     */
    @SerializedName("live")
    private List<LiveVideoModel> live;

    @SerializedName("recorded")
    private List<LiveVideoModel> recorded;

    @SerializedName("upcoming")
    private List<LiveVideoModel> upcoming;

    public List<LiveVideoModel> getLive() {
        return live;
    }

    public List<LiveVideoModel> getRecorded() {
        return recorded;
    }

    public List<LiveVideoModel> getUpcoming() {
        return upcoming;
    }
}
