package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a random notification, as the server sends it (read by Gson).
 */
public class RandomNotificationModel implements Serializable {

    @SerializedName("notify_when")
    private long notifyWhen;

    public void setNotifyWhen(long notifyWhen) {
        this.notifyWhen = notifyWhen;
    }
}
