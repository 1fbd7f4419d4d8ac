/*
 * One quiz test series as Gson reads it: title, logo, three feature lines, free and paid test
 * info, prices and a paid flag, all strings. isPaid is the only value with a setter, so callers
 * can overwrite it after parsing while everything else stays as sent.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a quiz test series data, as the server sends it (read by Gson).
 */
public class QuizTestSeriesDataModel implements Serializable {

    /**
     * freetest, freetestpdf and paidtestpdf are separate strings. No link between them is checked
     * here.
     */
    @SerializedName("freetest")
    private String freetest;

    @SerializedName("feature1")
    private String feature1;

    @SerializedName("feature2")
    private String feature2;

    @SerializedName("feature3")
    private String feature3;

    @SerializedName("freetestpdf")
    private String freetestpdf;

    @SerializedName("id")
    private String id;

    /**
     * A string flag, not a boolean, so callers compare it by string value. It is null when the key
     * is missing.
     */
    @SerializedName("is_paid")
    private String isPaid;

    @SerializedName("logo")
    private String logo;

    /**
     * The offer price, the price and the price without GST are separate strings. No discount or
     * tax is computed here.
     */
    @SerializedName("offer_price")
    private String offerPrice;

    @SerializedName("paidtestpdf")
    private String paidtestpdf;

    @SerializedName("price")
    private String price;

    @SerializedName("price_kicker")
    private String priceKicker;

    @SerializedName("price_without_gst")
    private String priceWithoutGst;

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

    public String getIsPaid() {
        return isPaid;
    }

    /**
     * Replaces only isPaid. The prices and test fields keep their parsed values.
     */
    public void setIsPaid(String isPaid) {
        this.isPaid = isPaid;
    }

    public String getLogo() {
        return logo;
    }

    public String getOfferPrice() {
        return offerPrice;
    }

    public String getPaidtestpdf() {
        return paidtestpdf;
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

    public String getTitle() {
        return title;
    }

    public String getTotaltesttitle() {
        return totaltesttitle;
    }

    public String getFeature1() {
        return feature1;
    }

    public String getFeature2() {
        return feature2;
    }

    public String getFeature3() {
        return feature3;
    }
}
