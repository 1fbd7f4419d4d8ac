/*
 * Gson target for one exam in a class video list: id, exam_name, exam_category, exam_logo and
 * totalvideos, all kept as text.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a youtube class exam list, as the server sends it (read by Gson).
 */
public class YoutubeClassExamListModel implements Serializable {

    /**
     * Field and getter names keep the snake_case JSON keys.
     */
    @SerializedName("exam_category")
    private String exam_category;

    @SerializedName("exam_logo")
    private String exam_logo;

    @SerializedName("exam_name")
    private String exam_name;

    @SerializedName("id")
    private String id;

    /**
     * Video count as text; parse it before arithmetic, and expect null when the key is absent.
     */
    @SerializedName("totalvideos")
    private String totalvideos;

    public String getExam_category() {
        return exam_category;
    }

    public String getExam_logo() {
        return exam_logo;
    }

    public String getExam_name() {
        return exam_name;
    }

    public String getId() {
        return id;
    }

    public String getTotalvideos() {
        return totalvideos;
    }
}
