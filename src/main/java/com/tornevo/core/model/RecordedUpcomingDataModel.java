/*
 * Gson fills two lists from one "data" object: recorded entries as AllRecordModel and upcoming
 * ones as LiveVideoModel. Either list is null if its key is missing.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Data of a recorded upcoming data, as the server sends it (read by Gson).
 */
public class RecordedUpcomingDataModel implements Serializable {

    @SerializedName("recorded")
    private List<AllRecordModel> recorded;

    @SerializedName("upcoming")
    private List<LiveVideoModel> upcoming;

    public List<AllRecordModel> getRecorded() {
        return recorded;
    }

    public List<LiveVideoModel> getUpcoming() {
        return upcoming;
    }
}
