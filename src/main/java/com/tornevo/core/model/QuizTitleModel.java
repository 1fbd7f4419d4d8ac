/*
 * Gson maps one quiz title object from a JSON reply onto these string fields, using the keys in
 * the annotations. Nothing in the class parses or converts the values. Counts, marks and times all
 * arrive as text and stay text, so callers convert them as they need.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a quiz title, as the server sends it (read by Gson).
 */
public class QuizTitleModel implements Serializable {

    /**
     * The field keeps the server's key as it stands. Any field whose key is missing from the reply
     * stays null.
     */
    @SerializedName("checkattempt")
    private String checkattempt;

    /**
     * This is raw text from the server; no date format is parsed or checked here.
     */
    @SerializedName("date_time_end")
    private String dateTimeEnd;

    @SerializedName("date_time_start")
    private String dateTimeStart;

    @SerializedName("exam")
    private String exam;

    @SerializedName("id")
    private String id;

    @SerializedName("image")
    private String image;

    /**
     * This is a string, not a number, so arithmetic needs parsing by the caller, and a non-numeric
     * value only fails there.
     */
    @SerializedName("marks")
    private String marks;

    @SerializedName("quiz_solutions_video")
    private String quizSolutionsVideo;

    /**
     * The show_* values are kept as strings, so callers compare text rather than test a boolean.
     */
    @SerializedName("show_explanation")
    private String showExplanation;

    @SerializedName("show_instant_solution")
    private String showInstantSolution;

    @SerializedName("show_solutions")
    private String showSolutions;

    @SerializedName("show_solutions_video")
    private String showSolutionsVideo;

    @SerializedName("time")
    private String time;

    @SerializedName("title")
    private String title;

    /**
     * The question count is held as a string, exactly as sent.
     */
    @SerializedName("totalquestion")
    private String totalquestion;

    public String getCheckattempt() {
        return checkattempt;
    }

    public String getDateTimeEnd() {
        return dateTimeEnd;
    }

    public String getDateTimeStart() {
        return dateTimeStart;
    }

    public String getExam() {
        return exam;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getMarks() {
        return marks;
    }

    public String getQuizSolutionsVideo() {
        return quizSolutionsVideo;
    }

    public String getShowExplanation() {
        return showExplanation;
    }

    public String getShowInstantSolution() {
        return showInstantSolution;
    }

    public String getShowSolutions() {
        return showSolutions;
    }

    public String getShowSolutionsVideo() {
        return showSolutionsVideo;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getTotalquestion() {
        return totalquestion;
    }
}
