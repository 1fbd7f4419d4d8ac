package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Data of a test paper, as the server sends it (read by Gson).
 */
public class TestPaperModel implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("marks")
    private String marks;

    @SerializedName("test_section_model_array_list")
    private List<TestSectionModel> testSectionModelArrayList;

    @SerializedName("completed")
    private boolean completed;

    public String getId() {
        return id;
    }

    public String getMarks() {
        return marks;
    }

    public List<TestSectionModel> getTestSectionModelArrayList() {
        return testSectionModelArrayList;
    }

    public boolean isCompleted() {
        return completed;
    }
}
