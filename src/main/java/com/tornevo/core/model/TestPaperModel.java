/*
 * Holds one test paper attempt: id and marks, a list of TestSectionModel sections, a completed
 * flag and its TestTitleModel, plus, for a scored OMR attempt, a result overview, per-question
 * results and a rank. Gson fills it through the empty constructor, while code builds a new paper
 * from a title and its sections; completed is the only field a caller can change afterwards.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Data of a test paper, as the server sends it (read by Gson).
 */
public class TestPaperModel implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("marks")
    private String marks;

    @SerializedName("test_section_model_array_list")
    private ArrayList<TestSectionModel> testSectionModelArrayList;

    /**
     * A paper built in code starts with completed false until setCompleted(true) is called.
     */
    @SerializedName("completed")
    private boolean completed;

    @SerializedName("test_title")
    private TestTitleModel testTitle;

    /** An OMR attempt's result, as the server scores the sheet (score, counts) and each question's answer. */
    @SerializedName("result_overview")
    private TestOmrResultOverviewModel resultOverview;

    @SerializedName("result_attempts")
    private java.util.List<TestOmrResultAttemptModel> resultAttempts;

    @SerializedName("rank")
    private String rank;

    public TestOmrResultOverviewModel getResultOverview() {
        return resultOverview;
    }

    public java.util.List<TestOmrResultAttemptModel> getResultAttempts() {
        return resultAttempts;
    }

    public String getRank() {
        return rank;
    }

    public TestPaperModel() {
    }

    /**
     * A test paper for a test title, with the given sections.
     */
    public TestPaperModel(TestTitleModel testTitle, ArrayList<TestSectionModel> sections) {
        // testTitle must be non-null, since id and marks are copied from it; the sections list is
        // stored as passed, so later changes to that list show here.
        this.testTitle = testTitle;
        this.id = testTitle.getId();
        this.marks = testTitle.getMarks();
        this.testSectionModelArrayList = sections;
    }

    public String getId() {
        return id;
    }

    public String getMarks() {
        return marks;
    }

    public ArrayList<TestSectionModel> getTestSectionModelArrayList() {
        return testSectionModelArrayList;
    }

    public boolean isCompleted() {
        return completed;
    }

    public TestTitleModel getTestTitle() {
        return testTitle;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }
}
