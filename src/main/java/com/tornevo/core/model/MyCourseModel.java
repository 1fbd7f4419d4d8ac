/*
 * Holds one labelled section of courses read from the server; Gson fills both fields by their JSON
 * keys, and a missing key leaves its getter returning null.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Data of a my course, as the server sends it (read by Gson).
 */
public class MyCourseModel implements Serializable {

    @SerializedName("item_array_list")
    private List<CourseModel> itemArrayList;

    @SerializedName("section_label")
    private String sectionLabel;

    public List<CourseModel> getItemArrayList() {
        return itemArrayList;
    }

    public String getSectionLabel() {
        return sectionLabel;
    }
}
