/*
 * Gson target for one test's settings and links, used both as the data of
 * TestTitleByIdResponseModel and as list elements of TestTitleResponseModel. Nearly every field is
 * kept as the server's string, flags and numbers included, so callers compare or parse the text
 * themselves. Attempted and completed are the only booleans. A key missing from the reply leaves
 * its string field null and its boolean false.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a test title, as the server sends it (read by Gson).
 */
public class TestTitleModel implements Serializable {

    /**
     * Flag held as text, so Gson accepts a JSON string, number or boolean here and stores its
     * text; turning it into a boolean is up to the caller.
     */
    @SerializedName("attempt_enabled")
    private String attemptEnabled;

    @SerializedName("date_time")
    private String dateTime;

    @SerializedName("end_date_time")
    private String endDateTime;

    @SerializedName("free_flag")
    private String freeFlag;

    @SerializedName("id")
    private String id;

    @SerializedName("marks")
    private String marks;

    /**
     * URL fields such as this one, test_question_url and the solution links are plain strings with
     * no format check here.
     */
    @SerializedName("pdf_url")
    private String pdfUrl;

    /**
     * Held as text, like marks and time; parse before doing arithmetic.
     */
    @SerializedName("questions")
    private String questions;

    @SerializedName("save_flag")
    private String saveFlag;

    @SerializedName("show_result")
    private String showResult;

    @SerializedName("show_section_selector")
    private String showSectionSelector;

    @SerializedName("show_solutions")
    private String showSolutions;

    @SerializedName("telegram_link")
    private String telegramLink;

    @SerializedName("test_question_url")
    private String testQuestionUrl;

    @SerializedName("test_series_id")
    private String testSeriesId;

    @SerializedName("test_solutions_pdf")
    private String testSolutionsPdf;

    @SerializedName("test_solutions_video")
    private String testSolutionsVideo;

    @SerializedName("time")
    private String time;

    @SerializedName("title")
    private String title;

    /**
     * Plain string, not a TestUiTypes constant, so a value outside that enum still deserializes
     * without error.
     */
    @SerializedName("ui_type")
    private String uiType;

    @SerializedName("upcoming_date_time")
    private String upcomingDateTime;

    /**
     * Primitive, unlike the string flags above: a reply without this key leaves it false.
     */
    @SerializedName("attempted")
    private boolean attempted;

    @SerializedName("completed")
    private boolean completed;

    @SerializedName("password")
    private String password;

    public String getAttemptEnabled() {
        return attemptEnabled;
    }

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

    public String getShowResult() {
        return showResult;
    }

    public String getShowSectionSelector() {
        return showSectionSelector;
    }

    public String getShowSolutions() {
        return showSolutions;
    }

    public String getTelegramLink() {
        return telegramLink;
    }

    public String getTestQuestionUrl() {
        return testQuestionUrl;
    }

    public String getTestSeriesId() {
        return testSeriesId;
    }

    public String getTestSolutionsPdf() {
        return testSolutionsPdf;
    }

    public String getTestSolutionsVideo() {
        return testSolutionsVideo;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getUiType() {
        return uiType;
    }

    public String getUpcomingDateTime() {
        return upcomingDateTime;
    }

    public boolean isAttempted() {
        return attempted;
    }

    public boolean isCompleted() {
        return completed;
    }

    public String getPassword() {
        return password;
    }

    /**
     * Declared after the getters but mapped by Gson like the other fields; field order has no
     * effect on parsing.
     */
    @SerializedName("attempt_mandatory")
    private String attemptMandatory;

    @SerializedName("partial_marking")
    private String partialMarking;

    public String getAttemptMandatory() {
        return attemptMandatory;
    }

    public String getPartialMarking() {
        return partialMarking;
    }
}
