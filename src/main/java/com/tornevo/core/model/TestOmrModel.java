/*
 * Holds an OMR answer sheet for a PDF test: id, title, question count, total time, seconds left, a
 * completed flag and one TestOmrAttemptModel row per question. Gson rebuilds a saved sheet through
 * the empty constructor, while the TestPdfModel constructor starts a fresh one; afterwards the
 * timer is kept current through setTimeRemaining.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Data of a test omr, as the server sends it (read by Gson).
 */
public class TestOmrModel implements Serializable {

    @SerializedName("completed")
    private boolean completed;

    @SerializedName("questions")
    private String questions;

    @SerializedName("test_attempt")
    private List<TestOmrAttemptModel> testAttempt;

    @SerializedName("time")
    private String time;

    @SerializedName("time_remaining")
    private String timeRemaining;

    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    public TestOmrModel() {
    }

    /**
     * A new OMR attempt for a PDF test.
     */
    public TestOmrModel(TestPdfModel pdf) {
        this.id = pdf.getId();
        this.title = pdf.getTitle();
        this.questions = pdf.getQuestions();
        this.time = pdf.getTime();
        // Time is read as minutes and stored as seconds: "30" gives "1800", a non-numeric time
        // gives "0", and a null time leaves timeRemaining null.
        this.timeRemaining = pdf.getTime() == null ? null : String.valueOf(parseMinutes(pdf.getTime()) * 60);
        this.testAttempt = new ArrayList<>();
        // one row a question of the paper, numbered from 1
        for (long i = 1; i <= parseMinutes(pdf.getQuestions()); i++) testAttempt.add(new TestOmrAttemptModel(String.valueOf(i)));
    }

    /**
     * Parses a whole number and returns 0 on NumberFormatException, which Long.parseLong also
     * throws for null; so a question count of "50" yields rows "1" to "50", while null or "abc"
     * yields none.
     */
    private static long parseMinutes(String time) {
        try {
            return Long.parseLong(time);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public boolean getCompleted() {
        return completed;
    }

    public String getQuestions() {
        return questions;
    }

    public List<TestOmrAttemptModel> getTestAttempt() {
        return testAttempt;
    }

    public String getTime() {
        return time;
    }

    /** The seconds left of the test's time when the sheet was last kept. */
    public void setTimeRemaining(String seconds) {
        this.timeRemaining = seconds;
    }

    public String getTimeRemaining() {
        return timeRemaining;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
