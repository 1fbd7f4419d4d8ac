/*
 * One purchased course as Gson reads it: name, thumbnail, up to five feature lines, prices,
 * validity extension data and flags. Every value except showEmiPay is a string.
 * extendedValidityPrice is the only field with a setter, so it alone can change after parsing.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a purchased course, as the server sends it (read by Gson).
 */
public class PurchasedCourseModel implements Serializable {

    /**
     * The five features are separate keys, not a list. A reply with a sixth feature key loses it,
     * because no field matches.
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
     * Validity extension details stay as strings. This class doesn't compare dates or compute
     * prices from them.
     */
    @SerializedName("extended_validity")
    private String extendedValidity;

    @SerializedName("extended_validity_price")
    private String extendedValidityPrice;

    /**
     * A string flag, unlike the int showEmiPay, so callers test it by string value.
     */
    @SerializedName("folder_wise_course")
    private String folderWiseCourse;

    @SerializedName("id")
    private String id;

    @SerializedName("mrp")
    private String mrp;

    /**
     * The price, the price without GST, mrp and uhsPrice are independent strings. Nothing here
     * derives one from another.
     */
    @SerializedName("price")
    private String price;

    @SerializedName("price_kicker")
    private String priceKicker;

    @SerializedName("price_without_gst")
    private String priceWithoutGst;

    /**
     * The only int field. A missing key reads as 0, the same as a sent 0.
     */
    @SerializedName("show_emi_pay")
    private int showEmiPay;

    @SerializedName("testid")
    private String testid;

    @SerializedName("uhs_price")
    private String uhsPrice;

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

    public String getExtendedValidity() {
        return extendedValidity;
    }

    public String getExtendedValidityPrice() {
        return extendedValidityPrice;
    }

    /**
     * Overwrites the parsed price of the extension. The related extendedValidity string stays as
     * sent.
     */
    public void setExtendedValidityPrice(String extendedValidityPrice) {
        this.extendedValidityPrice = extendedValidityPrice;
    }

    public String getFolderWiseCourse() {
        return folderWiseCourse;
    }

    public String getId() {
        return id;
    }

    public String getMrp() {
        return mrp;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceKicker() {
        return priceKicker;
    }

    public String getPriceWithoutGst() {
        return priceWithoutGst;
    }

    public int getShowEmiPay() {
        return showEmiPay;
    }

    public String getTestid() {
        return testid;
    }

    public String getUhsPrice() {
        return uhsPrice;
    }
}
