/*
 * Holds a teacher's id and name. Gson fills them through the empty constructor and the "id" and
 * "name" keys, while the two-argument constructor builds one directly in code.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a teacher, as the server sends it (read by Gson).
 */
public class TeacherModel implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    public TeacherModel() {
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public TeacherModel(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
