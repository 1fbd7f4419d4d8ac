/*
 * The class holds a course id and title for a notification, plus a notifyWhen time that is set
 * separately. Gson can build it through the empty constructor or write it out under the annotated
 * keys.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a random notification, as the server sends it (read by Gson).
 */
public class RandomNotificationModel implements Serializable {

    /**
     * This stays 0 until setNotifyWhen is called. Nothing here fixes its unit or checks its value.
     */
    @SerializedName("notify_when")
    private long notifyWhen;

    @SerializedName("course_id")
    private String courseId;

    @SerializedName("title")
    private String title;

    public RandomNotificationModel() {
    }

    /** A reminder for the course with the id and title. */
    public RandomNotificationModel(String courseId, String title) {
        this.courseId = courseId;
        this.title = title;
    }

    public void setNotifyWhen(long notifyWhen) {
        this.notifyWhen = notifyWhen;
    }
}
