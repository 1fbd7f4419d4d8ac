/*
 * Describes one course offered at an offline center, as read by Gson. It carries display text,
 * prices, flags and a nested book. Amounts stay strings, while the paid flag and live-class count
 * are ints.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a offline center course, as the server sends it (read by Gson).
 */
public class OfflineCenterCourseModel implements Serializable {

    /**
     * The nested book object and book_id arrive as separate keys, so either one can be present
     * without the other.
     */
    @SerializedName("book")
    private CourseUpSellModel book;

    @SerializedName("book_id")
    private String bookId;

    /**
     * Up to five feature lines arrive in fixed numbered slots; any slot the server omits is null.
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

    /**
     * EMI availability is a string, not a boolean, so callers compare its text.
     */
    @SerializedName("emi_enabled")
    private String emiEnabled;

    @SerializedName("id")
    private String id;

    /**
     * Both the installment amount and the price are strings, so they must be parsed before any
     * arithmetic.
     */
    @SerializedName("installment_amount")
    private String installmentAmount;

    /**
     * As a primitive int, is_paid reads as 0 when absent, the same as an explicit 0.
     */
    @SerializedName("is_paid")
    private int isPaid;

    /**
     * A missing live_class_count also reads as 0, so absence and zero classes look the same.
     */
    @SerializedName("live_class_count")
    private int liveClassCount;

    @SerializedName("price")
    private String price;

    @SerializedName("small_course_logo")
    private String smallCourseLogo;

    @SerializedName("test_series_id")
    private String testSeriesId;

    public CourseUpSellModel getBook() {
        return book;
    }

    public String getBookId() {
        return bookId;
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

    public String getEmiEnabled() {
        return emiEnabled;
    }

    public String getId() {
        return id;
    }

    public String getInstallmentAmount() {
        return installmentAmount;
    }

    public int getIsPaid() {
        return isPaid;
    }

    public int getLiveClassCount() {
        return liveClassCount;
    }

    public String getPrice() {
        return price;
    }

    public String getSmallCourseLogo() {
        return smallCourseLogo;
    }

    public String getTestSeriesId() {
        return testSeriesId;
    }
}
