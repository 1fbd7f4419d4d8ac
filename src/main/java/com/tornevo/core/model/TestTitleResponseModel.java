/*
 * Gson target for a test series listing: beside status and message it carries three lists, the
 * test titles in data plus test_pdf and test_subjective entries, each parsed into its own model
 * type.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Server reply for test title: status, message and data.
 */
public class TestTitleResponseModel implements Serializable {

    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<TestTitleModel> data;

    @SerializedName("test_pdf")
    private List<TestPdfModel> testPdf;

    @SerializedName("test_subjective")
    private List<TestSubjectiveModel> testSubjective;

    /**
     * Each list getter returns null, not an empty list, when its key is absent.
     */
    public List<TestPdfModel> getTestPdf() {
        return testPdf;
    }

    public List<TestSubjectiveModel> getTestSubjective() {
        return testSubjective;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<TestTitleModel> getData() {
        return data;
    }
}
