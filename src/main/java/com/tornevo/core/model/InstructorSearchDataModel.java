/*
 * Gson fills the three string fields from each search hit, since no constructor here sets them,
 * and the getters return them unchanged, null for any key left out.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A teacher found by the teacher search, as the server sends it (read by Gson). */
public class InstructorSearchDataModel implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("picture")
    private String picture;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPicture() {
        return picture;
    }
}
