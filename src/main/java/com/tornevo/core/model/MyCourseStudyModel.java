/*
 * Carries one subject entry from the server, with its logo, name and id as raw strings. The field
 * and getter names keep the JSON keys' underscores, and an absent key leaves its field null.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a my course study, as the server sends it (read by Gson).
 */
public class MyCourseStudyModel implements Serializable {

    @SerializedName("subject_logo")
    private String subject_logo;

    @SerializedName("subject_name")
    private String subject_name;

    @SerializedName("subjectid")
    private String subjectid;

    public String getSubject_logo() {
        return subject_logo;
    }

    public String getSubject_name() {
        return subject_name;
    }

    public String getSubjectid() {
        return subjectid;
    }
}
