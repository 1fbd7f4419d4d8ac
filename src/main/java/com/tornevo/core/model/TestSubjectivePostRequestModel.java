/*
 * All four fields are final and set once by the constructor. There are no getters because Gson
 * reads the fields by reflection when writing the JSON under the keys shown.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The user's answer sheet of a subjective test as it is sent: the uploaded file's address and the user's remarks. */
public class TestSubjectivePostRequestModel implements Serializable {
    @SerializedName("user_id")
    private final String userId;

    @SerializedName("test_id")
    private final String testId;

    @SerializedName("response_pdf_link")
    private final String responsePdfLink;

    /**
     * With Gson's default settings, a null remark is left out of the JSON rather than sent as
     * null.
     */
    @SerializedName("remark")
    private final String remark;

    public TestSubjectivePostRequestModel(String userId, String testId, String responsePdfLink, String remark) {
        this.userId = userId;
        this.testId = testId;
        this.responsePdfLink = responsePdfLink;
        this.remark = remark;
    }
}
