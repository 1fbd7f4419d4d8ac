/*
 * Holds one PDF test as Gson reads it: title, type, links to the question and solution PDFs,
 * schedule times, marking rules, counts and several flags. Every field is a String with a getter
 * and no setter, so an instance reflects the JSON unchanged. TestOmrModel builds a fresh answer
 * sheet from one, copying id and title and parsing time and questions as whole numbers.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a test pdf, as the server sends it (read by Gson).
 */
public class TestPdfModel implements Serializable {

    @SerializedName("date_time")
    private String dateTime;

    @SerializedName("end_date_time")
    private String endDateTime;

    @SerializedName("free_flag")
    private String freeFlag;

    @SerializedName("marks")
    private String marks;

    /**
     * Negative and positive marks, total marks and the option count stay text; nothing in this
     * class parses them.
     */
    @SerializedName("negative_mark")
    private String negativeMark;

    @SerializedName("option_count")
    private String optionCount;

    @SerializedName("pdf_url")
    private String pdfUrl;

    @SerializedName("positive_mark")
    private String positiveMark;

    /**
     * The question count as text; TestOmrModel makes one answer row per question from it, and a
     * value that is not a whole number yields no rows there.
     */
    @SerializedName("questions")
    private String questions;

    @SerializedName("save_flag")
    private String saveFlag;

    @SerializedName("show_result")
    private String showResult;

    @SerializedName("solution_pdf")
    private String solutionPdf;

    /**
     * TestOmrModel reads this as minutes and multiplies it by 60 for the seconds left, so "45"
     * becomes "2700".
     */
    @SerializedName("time")
    private String time;

    @SerializedName("title")
    private String title;

    @SerializedName("type")
    private String type;

    @SerializedName("upcoming_date_time")
    private String upcomingDateTime;

    @SerializedName("id")
    private String id;

    @SerializedName("show_section_selector")
    private String showSectionSelector;

    public String getDateTime() {
        return dateTime;
    }

    public String getEndDateTime() {
        return endDateTime;
    }

    public String getFreeFlag() {
        return freeFlag;
    }

    public String getMarks() {
        return marks;
    }

    public String getNegativeMark() {
        return negativeMark;
    }

    public String getOptionCount() {
        return optionCount;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public String getPositiveMark() {
        return positiveMark;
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

    public String getSolutionPdf() {
        return solutionPdf;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUpcomingDateTime() {
        return upcomingDateTime;
    }

    public String getId() {
        return id;
    }

    public String getShowSectionSelector() {
        return showSectionSelector;
    }
}
