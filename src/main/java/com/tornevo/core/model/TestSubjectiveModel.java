/*
 * Holds one subjective test as the server lists it: title, times, marks, questions, flags, and the
 * links to its question and solution files and video. Every field is a string filled by Gson, with
 * no setters, and a missing key leaves its field null.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a test subjective, as the server sends it (read by Gson).
 */
public class TestSubjectiveModel implements Serializable {

    /**
     * Start, end and upcoming times are strings as sent; nothing here parses them, so callers must
     * parse them with a matching pattern.
     */
    @SerializedName("date_time")
    private String dateTime;

    @SerializedName("end_date_time")
    private String endDateTime;

    /**
     * Free and save flags are strings and are compared as text by callers.
     */
    @SerializedName("free_flag")
    private String freeFlag;

    @SerializedName("id")
    private String id;

    /**
     * Marks come as a string; parse it before any arithmetic.
     */
    @SerializedName("marks")
    private String marks;

    @SerializedName("pdf_url")
    private String pdfUrl;

    @SerializedName("questions")
    private String questions;

    @SerializedName("save_flag")
    private String saveFlag;

    @SerializedName("solutions_pdf")
    private String solutionsPdf;

    @SerializedName("solutions_pdf2")
    private String solutionsPdf2;

    @SerializedName("solutions_video")
    private String solutionsVideo;

    @SerializedName("time")
    private String time;

    @SerializedName("title")
    private String title;

    @SerializedName("upcoming_date_time")
    private String upcomingDateTime;

    public String getDateTime() {
        return dateTime;
    }

    public String getEndDateTime() {
        return endDateTime;
    }

    public String getFreeFlag() {
        return freeFlag;
    }

    public String getId() {
        return id;
    }

    public String getMarks() {
        return marks;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public String getQuestions() {
        return questions;
    }

    public String getSaveFlag() {
        return saveFlag;
    }

    public String getSolutionsPdf() {
        return solutionsPdf;
    }

    public String getSolutionsPdf2() {
        return solutionsPdf2;
    }

    public String getSolutionsVideo() {
        return solutionsVideo;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getUpcomingDateTime() {
        return upcomingDateTime;
    }
}
