/*
 * Holds one Google Drive course as Gson reads it from a server reply, covering prices, teacher,
 * images and publish details, and returns each value through a getter. Every field is a String,
 * and Gson fills only the keys that are present, so a getter returns null for any key the reply
 * left out.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a google drive course, as the server sends it (read by Gson).
 */
public class GoogleDriveCourseModel implements Serializable {

    /**
     * Both prices arrive as text, not numbers, so a caller has to parse them before comparing or
     * adding them. discount_price and price are read independently, and nothing here ties one to
     * the other.
     */
    @SerializedName("discount_price")
    private String discountPrice;

    @SerializedName("exam_logo")
    private String examLogo;

    @SerializedName("id")
    private String id;

    /**
     * Kept as raw text rather than a boolean, so callers test its string value.
     */
    @SerializedName("is_paid")
    private String isPaid;

    @SerializedName("price")
    private String price;

    @SerializedName("published_at")
    private String publishedAt;

    @SerializedName("revision_note")
    private String revisionNote;

    @SerializedName("sub_exam_category")
    private String subExamCategory;

    @SerializedName("teacher_id")
    private String teacherId;

    @SerializedName("teacher_image")
    private String teacherImage;

    @SerializedName("teacher_name")
    private String teacherName;

    @SerializedName("thumbnail")
    private String thumbnail;

    @SerializedName("title")
    private String title;

    public String getDiscountPrice() {
        return discountPrice;
    }

    public String getExamLogo() {
        return examLogo;
    }

    public String getId() {
        return id;
    }

    public String getIsPaid() {
        return isPaid;
    }

    public String getPrice() {
        return price;
    }

    public String getPublishedAt() {
        return publishedAt;
    }

    public String getRevisionNote() {
        return revisionNote;
    }

    public String getSubExamCategory() {
        return subExamCategory;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public String getTeacherImage() {
        return teacherImage;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTitle() {
        return title;
    }
}
