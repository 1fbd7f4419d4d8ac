/*
 * Holds one live or recorded class as Gson reads it from a reply: schedule, links, flags, quiz and
 * chat details, plus nested lists of download qualities and stream links. Only Gson sets the
 * fields, and each getter returns its field as read. Flags come in three forms, as text, as int
 * and as boolean, so each must be tested in its own way.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Data of a live video, as the server sends it (read by Gson).
 */
public class LiveVideoModel implements Serializable {

    /**
     * Date, time and the combined date_and_time are separate strings; nothing here keeps them
     * consistent or parses them.
     */
    @SerializedName("batch_date")
    private String batchDate;

    @SerializedName("batch_time")
    private String batchTime;

    @SerializedName("chat_status")
    private String chatStatus;

    @SerializedName("course_id")
    private String courseId;

    @SerializedName("date_and_time")
    private String dateAndTime;

    /**
     * The two single download links and the download_links list can all be present at once; this
     * class does not choose between them.
     */
    @SerializedName("download_link")
    private String downloadLink;

    @SerializedName("download_link2")
    private String downloadLink2;

    /**
     * Gson builds one QualityModel per element; the list is null, not empty, when the key is
     * missing.
     */
    @SerializedName("download_links")
    private List<QualityModel> downloadLinks;

    @SerializedName("file_link")
    private String fileLink;

    /**
     * A missing key gives 0, and a value that is not a number makes Gson fail the whole parse.
     */
    @SerializedName("folder_wise_course")
    private int folder_wise_course;

    /**
     * free_flag, is_premiere, live_status and save_flag are text, so checks on them compare
     * strings rather than booleans.
     */
    @SerializedName("free_flag")
    private String freeFlag;

    @SerializedName("id")
    private String id;

    @SerializedName("is_premiere")
    private String isPremiere;

    @SerializedName("live_quiz_id")
    private String liveQuizId;

    @SerializedName("live_status")
    private String liveStatus;

    /**
     * One LiveStreamModel per element; keys missing inside an element stay null or false.
     */
    @SerializedName("live_stream_links")
    private List<LiveStreamModel> liveStreamLinks;

    @SerializedName("live_type")
    private String liveType;

    @SerializedName("meeting_id")
    private String meetingId;

    @SerializedName("pdf_link")
    private String pdfLink;

    @SerializedName("pdf_link2")
    private String pdfLink2;

    @SerializedName("quiz_title_id")
    private String quizTitleId;

    @SerializedName("recording_schedule")
    private String recordingSchedule;

    @SerializedName("save_flag")
    private String saveFlag;

    @SerializedName("scheduled_start_time")
    private String scheduledStartTime;

    @SerializedName("special_course")
    private String specialCourse;

    @SerializedName("thumbnail")
    private String thumbnail;

    @SerializedName("ticket_id")
    private String ticketId;

    @SerializedName("title")
    private String title;

    @SerializedName("title_html")
    private String titleHtml;

    @SerializedName("video_id")
    private String videoId;

    /**
     * 0 when the key is missing, the same as a sent 0.
     */
    @SerializedName("yt_flag")
    private int ytFlag;

    /**
     * These four default to false when absent, so a missing key reads the same as false.
     */
    @SerializedName("external_link")
    private boolean externalLink;

    @SerializedName("own_live_class")
    private boolean ownLiveClass;

    @SerializedName("own_recorded_class")
    private boolean ownRecordedClass;

    @SerializedName("recorded")
    private boolean recorded;

    public String getBatchDate() {
        return batchDate;
    }

    public String getBatchTime() {
        return batchTime;
    }

    public String getChatStatus() {
        return chatStatus;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getDateAndTime() {
        return dateAndTime;
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    public String getDownloadLink2() {
        return downloadLink2;
    }

    public List<QualityModel> getDownloadLinks() {
        return downloadLinks;
    }

    public String getFileLink() {
        return fileLink;
    }

    public int getFolder_wise_course() {
        return folder_wise_course;
    }

    public String getFreeFlag() {
        return freeFlag;
    }

    public String getId() {
        return id;
    }

    public String getIsPremiere() {
        return isPremiere;
    }

    public String getLiveQuizId() {
        return liveQuizId;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    /**
     * Returns the list Gson built, not a copy, so a change made through it changes this object.
     */
    public List<LiveStreamModel> getLiveStreamLinks() {
        return liveStreamLinks;
    }

    public String getLiveType() {
        return liveType;
    }

    public String getMeetingId() {
        return meetingId;
    }

    public String getPdfLink() {
        return pdfLink;
    }

    public String getPdfLink2() {
        return pdfLink2;
    }

    public String getQuizTitleId() {
        return quizTitleId;
    }

    public String getRecordingSchedule() {
        return recordingSchedule;
    }

    public String getSaveFlag() {
        return saveFlag;
    }

    public String getScheduledStartTime() {
        return scheduledStartTime;
    }

    public String getSpecialCourse() {
        return specialCourse;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTicketId() {
        return ticketId;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleHtml() {
        return titleHtml;
    }

    public String getVideoId() {
        return videoId;
    }

    public int getYtFlag() {
        return ytFlag;
    }

    public boolean isExternalLink() {
        return externalLink;
    }

    public boolean isOwnLiveClass() {
        return ownLiveClass;
    }

    public boolean isOwnRecordedClass() {
        return ownRecordedClass;
    }

    public boolean isRecorded() {
        return recorded;
    }
}
