/*
 * Holds three flags that are set in code through the constructor or the setters. There are no JSON
 * key annotations, so any mapping uses the field names. The empty constructor leaves all three
 * false.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/**
 * Which tabs the free courses screen shows, and whether recorded classes come first.
 */
public class FreeCourseTabOrdering implements Serializable {

    private boolean liveAndUpcoming;

    private boolean onlyLive;

    private boolean recordedAsFirst;

    public FreeCourseTabOrdering() {
    }

    /**
     * The arguments follow the field order. For example, (true, false, true) sets liveAndUpcoming
     * and recordedAsFirst and leaves onlyLive false. Swapping two booleans still compiles.
     */
    public FreeCourseTabOrdering(boolean liveAndUpcoming, boolean onlyLive, boolean recordedAsFirst) {
        this.liveAndUpcoming = liveAndUpcoming;
        this.onlyLive = onlyLive;
        this.recordedAsFirst = recordedAsFirst;
    }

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
