/*
 * Holds one test section with its id, title, cutoff score, part title and two question lists,
 * filled by Gson or built by the three-argument constructor.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Data of a test section, as the server sends it (read by Gson).
 */
public class TestSectionModel implements Serializable {

    @SerializedName("cutoff_score")
    private String cutoffScore;

    @SerializedName("section_id")
    private String sectionId;

    @SerializedName("section_title")
    private String sectionTitle;

    @SerializedName("test_question_model_array_list")
    private List<TestQuestionModel> testQuestionModelArrayList;

    /**
     * Gson uses the no-arg constructor, so this initializer runs and the list is empty rather than
     * null when the key is absent. The three-argument constructor also leaves it empty.
     */
    @SerializedName("translation_question_model_array_list")
    private List<TestQuestionModel> translationQuestionModelArrayList = new java.util.ArrayList<>();

    public String getCutoffScore() {
        return cutoffScore;
    }

    public String getSectionId() {
        return sectionId;
    }

    public String getSectionTitle() {
        return sectionTitle;
    }

    public List<TestQuestionModel> getTestQuestionModelArrayList() {
        return testQuestionModelArrayList;
    }

    public List<TestQuestionModel> getTranslationQuestionModelArrayList() {
        return translationQuestionModelArrayList;
    }

    @SerializedName("part_title")
    private String partTitle;

    public TestSectionModel() {
    }

    /** A section of a test being taken, with its questions (no translations). */
    public TestSectionModel(String sectionId, String sectionTitle, List<TestQuestionModel> questions) {
        // The given list is kept as is, not copied, and cutoff score and part title stay null on
        // this path.
        this.sectionId = sectionId;
        this.sectionTitle = sectionTitle;
        this.testQuestionModelArrayList = questions;
    }

    public String getPartTitle() {
        return partTitle;
    }
}
