/*
 * Describes one stream link of a live class. Gson reads path, quality, schedule, flags and titles
 * from a reply, and app code can also build one from eight strings and then fill the schedule
 * fields through setters. Getters exist only for path, quality, title and file link, and the other
 * fields have no getter here.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a live stream, as the server sends it (read by Gson).
 */
public class LiveStreamModel implements Serializable {

    /**
     * Null when missing from the reply; the constructor never sets it.
     */
    @SerializedName("path")
    private String path;

    @SerializedName("quality")
    private String quality;

    @SerializedName("batch_date")
    private String batchDate;

    @SerializedName("batch_time")
    private String batchTime;

    /**
     * These four booleans default to false when their keys are absent, so a false value cannot be
     * told apart from one that was not sent.
     */
    @SerializedName("external_link")
    private boolean externalLink;

    @SerializedName("live_type")
    private String liveType;

    @SerializedName("own_live_class")
    private boolean ownLiveClass;

    @SerializedName("own_recorded_class")
    private boolean ownRecordedClass;

    @SerializedName("recorded")
    private boolean recorded;

    @SerializedName("scheduled_start_time")
    private String scheduledStartTime;

    @SerializedName("special_course")
    private String specialCourse;

    @SerializedName("video_id")
    private String videoId;

    @SerializedName("chat_status")
    private String chatStatus;

    @SerializedName("quiz_title_id")
    private String quizTitleId;

    @SerializedName("title_html")
    private String titleHtml;

    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("file_link")
    private String fileLink;

    @SerializedName("ticket_id")
    private String ticketId;

    @SerializedName("thumbnail")
    private String thumbnail;

    public LiveStreamModel() {
    }

    /**
     * Sets only the chat, quiz, title, id, file, ticket and thumbnail fields. Path, quality,
     * schedule and video id stay null and the booleans stay false until the setters run. Eight
     * String parameters in a row mean a swapped pair still compiles.
     */
    public LiveStreamModel(String chatStatus, String quizTitleId, String titleHtml, String id, String title,
            String fileLink, String ticketId, String thumbnail) {
        this.chatStatus = chatStatus;
        this.quizTitleId = quizTitleId;
        this.titleHtml = titleHtml;
        this.id = id;
        this.title = title;
        this.fileLink = fileLink;
        this.ticketId = ticketId;
        this.thumbnail = thumbnail;
    }

    public String getFileLink() {
        return fileLink;
    }

    public String getTitle() {
        return title;
    }

    public String getPath() {
        return path;
    }

    public String getQuality() {
        return quality;
    }

    /**
     * Each setter overwrites its field with no checks; a null argument stores null.
     */
    public void setBatchDate(String batchDate) {
        this.batchDate = batchDate;
    }

    public void setBatchTime(String batchTime) {
        this.batchTime = batchTime;
    }

    public void setExternalLink(boolean externalLink) {
        this.externalLink = externalLink;
    }

    public void setLiveType(String liveType) {
        this.liveType = liveType;
    }

    public void setOwnLiveClass(boolean ownLiveClass) {
        this.ownLiveClass = ownLiveClass;
    }

    public void setOwnRecordedClass(boolean ownRecordedClass) {
        this.ownRecordedClass = ownRecordedClass;
    }

    public void setRecorded(boolean recorded) {
        this.recorded = recorded;
    }

    public void setScheduledStartTime(String scheduledStartTime) {
        this.scheduledStartTime = scheduledStartTime;
    }

    public void setSpecialCourse(String specialCourse) {
        this.specialCourse = specialCourse;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
