/*
 * Holds the result of one subjective test attempt. It records when the test was attempted and
 * scored, the marks, rank and remark, the links to the submitted, result and solution files, and
 * up to five named section scores. Gson fills every field as a string, and there are no setters.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a test subjective result, as the server sends it (read by Gson).
 */
public class TestSubjectiveResultModel implements Serializable {

    /**
     * Both date-times are strings, and nothing here parses them.
     */
    @SerializedName("attempt_datetime")
    private String attemptDatetime;

    /**
     * Marks and rank are strings as sent; parse them before arithmetic or ordering, and expect
     * null when the keys are absent.
     */
    @SerializedName("marks_obtained")
    private String marksObtained;

    @SerializedName("rank")
    private String rank;

    @SerializedName("remark")
    private String remark;

    /**
     * The submitted file's link, under the same key that TestSubjectivePostRequestModel uses.
     */
    @SerializedName("response_pdf_link")
    private String responsePdfLink;

    @SerializedName("result_datetime")
    private String resultDatetime;

    @SerializedName("result_pdf_link")
    private String resultPdfLink;

    /**
     * Sections come as five fixed, numbered name and marks pairs, not a list. A result with fewer
     * sections leaves the higher pairs null when their keys are absent, so a caller showing them
     * checks each name for null.
     */
    @SerializedName("section1_marks")
    private String section1Marks;

    @SerializedName("section1_name")
    private String section1Name;

    @SerializedName("section2_marks")
    private String section2Marks;

    @SerializedName("section2_name")
    private String section2Name;

    @SerializedName("section3_marks")
    private String section3Marks;

    @SerializedName("section3_name")
    private String section3Name;

    @SerializedName("section4_marks")
    private String section4Marks;

    @SerializedName("section4_name")
    private String section4Name;

    @SerializedName("section5_marks")
    private String section5Marks;

    @SerializedName("section5_name")
    private String section5Name;

    @SerializedName("solution_pdf_link")
    private String solutionPdfLink;

    public String getAttemptDatetime() {
        return attemptDatetime;
    }

    public String getMarksObtained() {
        return marksObtained;
    }

    public String getRank() {
        return rank;
    }

    public String getRemark() {
        return remark;
    }

    public String getResponsePdfLink() {
        return responsePdfLink;
    }

    public String getResultDatetime() {
        return resultDatetime;
    }

    public String getResultPdfLink() {
        return resultPdfLink;
    }

    public String getSection1Marks() {
        return section1Marks;
    }

    public String getSection1Name() {
        return section1Name;
    }

    public String getSection2Marks() {
        return section2Marks;
    }

    public String getSection2Name() {
        return section2Name;
    }

    public String getSection3Marks() {
        return section3Marks;
    }

    public String getSection3Name() {
        return section3Name;
    }

    public String getSection4Marks() {
        return section4Marks;
    }

    public String getSection4Name() {
        return section4Name;
    }

    public String getSection5Marks() {
        return section5Marks;
    }

    public String getSection5Name() {
        return section5Name;
    }

    public String getSolutionPdfLink() {
        return solutionPdfLink;
    }
}
