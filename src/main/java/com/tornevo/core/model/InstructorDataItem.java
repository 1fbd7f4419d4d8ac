/*
 * Holds one instructor's id, name and picture, either filled by Gson from a reply or built
 * directly by app code.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a instructor data item, as the server sends it (read by Gson).
 */
public class InstructorDataItem implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("picture")
    private String picture;

    public InstructorDataItem() {
    }

    /**
     * name comes first and id second, and both are String, so a swap compiles silently: new
     * InstructorDataItem("7", "x", p) stores "7" as the name.
     */
    public InstructorDataItem(String name, String id, String picture) {
        this.name = name;
        this.id = id;
        this.picture = picture;
    }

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
