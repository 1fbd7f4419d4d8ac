/*
 * Describes one test series as the server lists it. Gson fills all seven string fields from the
 * keys in their annotations, and the getters return them as received, so any count, flag or link
 * in them is still text for the caller to read.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a course test series data, as the server sends it (read by Gson).
 */
public class CourseTestSeriesDataModel implements Serializable {

    /**
     * Kept as text: any number or flag that freetest holds must be parsed by whoever reads it.
     */
    @SerializedName("freetest")
    private String freetest;

    /**
     * The free and paid PDF values come under separate keys, and either stays null when the server
     * leaves it out.
     */
    @SerializedName("freetestpdf")
    private String freetestpdf;

    @SerializedName("id")
    private String id;

    @SerializedName("logo")
    private String logo;

    @SerializedName("paidtestpdf")
    private String paidtestpdf;

    @SerializedName("title")
    private String title;

    @SerializedName("totaltesttitle")
    private String totaltesttitle;

    public String getFreetest() {
        return freetest;
    }

    public String getFreetestpdf() {
        return freetestpdf;
    }

    public String getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getPaidtestpdf() {
        return paidtestpdf;
    }

    public String getTitle() {
        return title;
    }

    public String getTotaltesttitle() {
        return totaltesttitle;
    }
}
