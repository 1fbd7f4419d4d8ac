/*
 * Maps one faculty member from JSON as a name, a subject and an image string, read by Gson and
 * exposed only through getters.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a faculty data, as the server sends it (read by Gson).
 */
public class FacultyDataModel implements Serializable {

    @SerializedName("image")
    private String image;

    @SerializedName("name")
    private String name;

    @SerializedName("subject")
    private String subject;

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getSubject() {
        return subject;
    }
}
