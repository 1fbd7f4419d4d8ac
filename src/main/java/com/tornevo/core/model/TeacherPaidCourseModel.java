/*
 * Holds one paid course offered by a teacher as Gson reads it: names, description, media links,
 * five feature lines, prices, content counts and an is_paid flag. Every value except is_paid is a
 * String, including mrp, price and the pdf, test and video counts, so a caller must parse them
 * before arithmetic or numeric comparison. There are getters only, so an instance reflects the
 * JSON unchanged once read.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a teacher paid course, as the server sends it (read by Gson).
 */
public class TeacherPaidCourseModel implements Serializable {

    @SerializedName("course_demo_video")
    private String courseDemoVideo;

    @SerializedName("course_description")
    private String courseDescription;

    /**
     * Features are five fixed slots, course_feature1 to course_feature5, not a list; a course with
     * fewer features leaves the later slots null or as the JSON gives them.
     */
    @SerializedName("course_feature1")
    private String courseFeature1;

    @SerializedName("course_feature2")
    private String courseFeature2;

    @SerializedName("course_feature3")
    private String courseFeature3;

    @SerializedName("course_feature4")
    private String courseFeature4;

    @SerializedName("course_feature5")
    private String courseFeature5;

    @SerializedName("course_name")
    private String courseName;

    @SerializedName("course_thumbnail")
    private String courseThumbnail;

    @SerializedName("exam_logo")
    private String examLogo;

    @SerializedName("id")
    private String id;

    /**
     * is_paid is the only int field; when the key is absent Gson leaves it at 0.
     */
    @SerializedName("is_paid")
    private int isPaid;

    @SerializedName("mrp")
    private String mrp;

    @SerializedName("pdf_count")
    private String pdfCount;

    @SerializedName("price")
    private String price;

    @SerializedName("test_count")
    private String testCount;

    /**
     * test_series_id is a String kept apart from id and read as given, without checks.
     */
    @SerializedName("test_series_id")
    private String testSeriesId;

    @SerializedName("video_count")
    private String videoCount;

    public String getCourseDemoVideo() {
        return courseDemoVideo;
    }

    public String getCourseDescription() {
        return courseDescription;
    }

    public String getCourseFeature1() {
        return courseFeature1;
    }

    public String getCourseFeature2() {
        return courseFeature2;
    }

    public String getCourseFeature3() {
        return courseFeature3;
    }

    public String getCourseFeature4() {
        return courseFeature4;
    }

    public String getCourseFeature5() {
        return courseFeature5;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseThumbnail() {
        return courseThumbnail;
    }

    public String getExamLogo() {
        return examLogo;
    }

    public String getId() {
        return id;
    }

    public int getIsPaid() {
        return isPaid;
    }

    public String getMrp() {
        return mrp;
    }

    public String getPdfCount() {
        return pdfCount;
    }

    public String getPrice() {
        return price;
    }

    public String getTestCount() {
        return testCount;
    }

    public String getTestSeriesId() {
        return testSeriesId;
    }

    public String getVideoCount() {
        return videoCount;
    }
}
