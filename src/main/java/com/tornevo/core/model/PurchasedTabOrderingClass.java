/*
 * Boolean switches, one per tab or section of a purchased course, read by Gson. A missing key
 * reads as false, the same as a sent false. The getters use the get prefix, not is. recorded is
 * the only switch with a setter, so it alone can change after parsing.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a purchased tab ordering class, as the server sends it (read by Gson).
 */
public class PurchasedTabOrderingClass implements Serializable {

    /**
     * The three doubt switches (all, live and video) are independent. Any mix of them, including
     * all true or all false, can arrive.
     */
    @SerializedName("all_doubts")
    private boolean allDoubts;

    /**
     * demoAsFirst and vodAsFirst are separate booleans, and both can be true. Nothing here decides
     * which one wins.
     */
    @SerializedName("demo_as_first")
    private boolean demoAsFirst;

    @SerializedName("feed")
    private boolean feed;

    @SerializedName("groups")
    private boolean groups;

    @SerializedName("live_and_upcoming")
    private boolean liveAndUpcoming;

    @SerializedName("live_doubts")
    private boolean liveDoubts;

    @SerializedName("my_doubts")
    private boolean myDoubts;

    /**
     * onlyUpcoming, liveAndUpcoming and recordedUpcoming are not tied together here, so callers
     * must resolve overlapping combinations.
     */
    @SerializedName("only_upcoming")
    private boolean onlyUpcoming;

    @SerializedName("quiz")
    private boolean quiz;

    @SerializedName("recorded")
    private boolean recorded;

    @SerializedName("recorded_upcoming")
    private boolean recordedUpcoming;

    @SerializedName("telegram")
    private boolean telegram;

    @SerializedName("test")
    private boolean test;

    @SerializedName("video_doubts")
    private boolean videoDoubts;

    @SerializedName("vod_as_first")
    private boolean vodAsFirst;

    public boolean getAllDoubts() {
        return allDoubts;
    }

    public boolean getDemoAsFirst() {
        return demoAsFirst;
    }

    public boolean getFeed() {
        return feed;
    }

    public boolean getGroups() {
        return groups;
    }

    public boolean getLiveAndUpcoming() {
        return liveAndUpcoming;
    }

    public boolean getLiveDoubts() {
        return liveDoubts;
    }

    public boolean getMyDoubts() {
        return myDoubts;
    }

    public boolean getOnlyUpcoming() {
        return onlyUpcoming;
    }

    public boolean getQuiz() {
        return quiz;
    }

    public boolean getRecorded() {
        return recorded;
    }

    /**
     * Overwrites the parsed value for this switch only. The other switches keep what the server
     * sent.
     */
    public void setRecorded(boolean recorded) {
        this.recorded = recorded;
    }

    public boolean getRecordedUpcoming() {
        return recordedUpcoming;
    }

    public boolean getTelegram() {
        return telegram;
    }

    public boolean getTest() {
        return test;
    }

    public boolean getVideoDoubts() {
        return videoDoubts;
    }

    public boolean getVodAsFirst() {
        return vodAsFirst;
    }
}
