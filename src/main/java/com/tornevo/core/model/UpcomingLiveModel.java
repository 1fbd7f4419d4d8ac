/*
 * Gson target holding two LiveVideoModel lists, one under live and one under upcoming.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Data of a upcoming live, as the server sends it (read by Gson).
 */
public class UpcomingLiveModel implements Serializable {

    /**
     * Starts as an empty list, so an absent key leaves it empty, though an explicit JSON null
     * still sets it to null.
     */
    @SerializedName("live")
    private List<LiveVideoModel> live = new ArrayList<>();

    @SerializedName("upcoming")
    private List<LiveVideoModel> upcoming = new ArrayList<>();

    public List<LiveVideoModel> getLive() {
        return live;
    }

    public List<LiveVideoModel> getUpcoming() {
        return upcoming;
    }
}
