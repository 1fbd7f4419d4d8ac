/*
 * Holds the summary of a course: its id, name, thumbnail, price, mrp and paid flag. It is filled
 * either by Gson from JSON through the empty constructor or by copying those six values out of a
 * CourseModel. There are no setters, so the values stay as first set.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A course of a folder, as stored for the folder course screens.
 */
public class FolderCourseModel implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("course_name")
    private String courseName;

    @SerializedName("course_thumbnail")
    private String courseThumbnail;

    @SerializedName("price")
    private String price;

    @SerializedName("mrp")
    private String mrp;

    /**
     * The paid flag is a string, not a boolean, so any test on it compares text.
     */
    @SerializedName("is_paid")
    private String isPaid;

    public FolderCourseModel() {
    }

    /**
     * The folder course stored for a course picked from search.
     */
    public FolderCourseModel(CourseModel course) {
        // A null course throws NullPointerException here. Each getter's value is taken as it is,
        // nulls included.
        this.id = course.getId();
        this.courseName = course.getCourseName();
        this.courseThumbnail = course.getCourseThumbnail();
        this.price = course.getPrice();
        this.mrp = course.getMrp();
        this.isPaid = course.getIsPaid();
    }

    public String getId() {
        return id;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseThumbnail() {
        return courseThumbnail;
    }

    public String getPrice() {
        return price;
    }

    public String getMrp() {
        return mrp;
    }

    public String getIsPaid() {
        return isPaid;
    }
}
