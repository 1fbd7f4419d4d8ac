/*
 * Request body written out by Gson; every field is set once in the constructor and nothing reads
 * them back.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** The user's finished attempt of a test as it is sent to the server: its marks and its answered sections. */
public class UpdateTestAttemptRequestModel implements Serializable {
    @SerializedName("test_id")
    private final String testId;

    @SerializedName("user_id")
    private final String userId;

    @SerializedName("marks")
    private final String marks;

    /**
     * Fixed to true, so every request built from this class reports the attempt as completed.
     */
    @SerializedName("completed")
    private final boolean completed = true;

    @SerializedName("test_section_model_array_list")
    private final List<TestSectionModel> sections;

    public UpdateTestAttemptRequestModel(String testId, String userId, String marks, List<TestSectionModel> sections) {
        this.testId = testId;
        this.userId = userId;
        this.marks = marks;
        // Stores the caller's list itself, so later changes to that list show up when the request
        // is serialized.
        this.sections = sections;
    }
}
