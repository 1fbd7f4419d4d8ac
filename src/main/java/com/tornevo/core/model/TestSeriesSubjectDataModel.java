/*
 * Holds one subject of a test series: its id, name and logo, as strings from the reply. The id's
 * key is "subjectid", with no underscore, unlike the other two keys.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a test series subject data, as the server sends it (read by Gson).
 */
public class TestSeriesSubjectDataModel implements Serializable {

    @SerializedName("subject_logo")
    private String subjectLogo;

    @SerializedName("subject_name")
    private String subjectName;

    @SerializedName("subjectid")
    private String subjectid;

    public String getSubjectLogo() {
        return subjectLogo;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public String getSubjectid() {
        return subjectid;
    }
}
