package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a free course tab ordering, as the server sends it (read by Gson).
 */
public class FreeCourseTabOrdering implements Serializable {

    @SerializedName("live_and_upcoming")
    private boolean liveAndUpcoming;

    @SerializedName("only_live")
    private boolean onlyLive;

    @SerializedName("recorded_as_first")
    private boolean recordedAsFirst;

    public boolean getLiveAndUpcoming() {
        return liveAndUpcoming;
    }

    public void setLiveAndUpcoming(boolean liveAndUpcoming) {
        this.liveAndUpcoming = liveAndUpcoming;
    }

    public boolean getOnlyLive() {
        return onlyLive;
    }

    public void setOnlyLive(boolean onlyLive) {
        this.onlyLive = onlyLive;
    }

    public boolean getRecordedAsFirst() {
        return recordedAsFirst;
    }

    public void setRecordedAsFirst(boolean recordedAsFirst) {
        this.recordedAsFirst = recordedAsFirst;
    }
}
