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

    @SerializedName("completed")
    private boolean completed;

    @SerializedName("test_title")
    private TestTitleModel testTitle;

    public TestPaperModel() {
    }

    /**
     * A test paper for a test title, with the given sections.
     */
    public TestPaperModel(TestTitleModel testTitle, ArrayList<TestSectionModel> sections) {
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
