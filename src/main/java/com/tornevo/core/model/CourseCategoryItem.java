/*
 * One exam category as Gson reads it: an id, the exam_category name, a logo and gif_display, all
 * strings as sent. No field is parsed or checked here, and an absent key leaves its field null.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a course category item, as the server sends it (read by Gson).
 */
public class CourseCategoryItem implements Serializable {

    @SerializedName("exam_category")
    private String examCategory;

    @SerializedName("gif_display")
    private String gifDisplay;

    @SerializedName("id")
    private String id;

    @SerializedName("logo")
    private String logo;

    public String getExamCategory() {
        return examCategory;
    }

    public String getGifDisplay() {
        return gifDisplay;
    }

    public String getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }
}
