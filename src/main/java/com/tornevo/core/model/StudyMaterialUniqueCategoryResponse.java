/*
 * Wraps a reply that Gson reads into a status, a message and a list of
 * StudyMaterialUniqueCategoryData, one per category. A missing "data" key makes getData() return
 * null rather than an empty list, and a missing status reads as 0.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Server reply for study material unique category: status, message and data.
 */
public class StudyMaterialUniqueCategoryResponse implements Serializable {

    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<StudyMaterialUniqueCategoryData> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<StudyMaterialUniqueCategoryData> getData() {
        return data;
    }
}
