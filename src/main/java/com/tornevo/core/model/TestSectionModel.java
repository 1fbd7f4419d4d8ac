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

    @SerializedName("translation_question_model_array_list")
    private List<TestQuestionModel> translationQuestionModelArrayList;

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
}
