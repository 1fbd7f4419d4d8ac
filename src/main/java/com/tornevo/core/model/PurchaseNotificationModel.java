/*
 * Stores a course or item the user started paying for so it can be shown later. The eight values
 * are set only through constructors: by Gson, by the full constructor, or from a
 * DialogPaymentModel. With no setters, a stored notice never changes after creation.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A reminder of a course the user opened the payment for: shown later as a notification.
 */
public class PurchaseNotificationModel implements Serializable {

    @SerializedName("course_name")
    private String courseName;

    @SerializedName("course_id")
    private String courseId;

    @SerializedName("course_thumbnail")
    private String courseThumbnail;

    @SerializedName("price")
    private String price;

    /**
     * Kept apart from price and mrp as sent. No tax value is worked out here.
     */
    @SerializedName("price_without_gst")
    private String priceWithoutGst;

    @SerializedName("mrp")
    private String mrp;

    @SerializedName("test_series_id")
    private String testSeriesId;

    /**
     * Gson maps this enum by constant name, such as "TestSeries", not by its int key. An unknown
     * name reads as null.
     */
    @SerializedName("type")
    private PurchaseType type;

    public PurchaseNotificationModel() {
    }

    /**
     * Takes the values in field order. Six of the eight are Strings, so swapped arguments still
     * compile and quietly mix up fields.
     */
    public PurchaseNotificationModel(String courseName, String courseId, String courseThumbnail, String price,
            String priceWithoutGst, String mrp, String testSeriesId, PurchaseType type) {
        this.courseName = courseName;
        this.courseId = courseId;
        this.courseThumbnail = courseThumbnail;
        this.price = price;
        this.priceWithoutGst = priceWithoutGst;
        this.mrp = mrp;
        this.testSeriesId = testSeriesId;
        this.type = type;
    }

    /**
     * The notice for the item of a payment sheet.
     */
    public PurchaseNotificationModel(DialogPaymentModel model) {
        // Maps title to courseName, itemId to courseId and image to courseThumbnail; the other
        // values keep their names. The model must not be null, since its getters are called
        // straight away.
        this(model.getTitle(), model.getItemId(), model.getImage(), model.getPrice(), model.getPriceWithoutGst(),
                model.getMrp(), model.getTestSeriesId(), model.getItemType());
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getCourseThumbnail() {
        return courseThumbnail;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceWithoutGst() {
        return priceWithoutGst;
    }

    public String getMrp() {
        return mrp;
    }

    public String getTestSeriesId() {
        return testSeriesId;
    }

    public PurchaseType getType() {
        return type;
    }
}
