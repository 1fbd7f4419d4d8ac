/*
 * Gson reads a single "course_id" string into courseID, exposed through getCourseID, and the field
 * is null if the key is missing.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a special course, as the server sends it (read by Gson).
 */
public class SpecialCourseModel implements Serializable {

    @SerializedName("course_id")
    private String courseID;

    public String getCourseID() {
        return courseID;
    }
}
