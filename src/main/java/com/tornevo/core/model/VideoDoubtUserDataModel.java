/*
 * Gson target for one video doubt entry: exam, subject and topic, a photo and reason, a
 * status_text, accepted_by_teacher_id, doubt_key and video_url, all as strings.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a video doubt user data, as the server sends it (read by Gson).
 */
public class VideoDoubtUserDataModel implements Serializable {

    /**
     * Null whenever the key is absent; this class does not tell an absent key from an empty
     * string.
     */
    @SerializedName("accepted_by_teacher_id")
    private String acceptedByTeacherId;

    @SerializedName("doubt_key")
    private String doubtKey;

    @SerializedName("exam")
    private String exam;

    @SerializedName("photo")
    private String photo;

    @SerializedName("reason")
    private String reason;

    /**
     * Status arrives as text, not a numeric code, so compare it only against the exact strings the
     * server sends.
     */
    @SerializedName("status_text")
    private String statusText;

    @SerializedName("subject")
    private String subject;

    @SerializedName("topic")
    private String topic;

    @SerializedName("video_url")
    private String videoUrl;

    public String getAcceptedByTeacherId() {
        return acceptedByTeacherId;
    }

    public String getDoubtKey() {
        return doubtKey;
    }

    public String getExam() {
        return exam;
    }

    public String getPhoto() {
        return photo;
    }

    public String getReason() {
        return reason;
    }

    public String getStatusText() {
        return statusText;
    }

    public String getSubject() {
        return subject;
    }

    public String getTopic() {
        return topic;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
