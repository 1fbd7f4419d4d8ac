/*
 * Holds one test series: id, title, logo, prices, flags, features and description, all strings.
 * Gson fills it from the reply through the no-arg constructor. It can also be built from a quiz
 * test series, which copies only the id, title, logo, price fields and paid flag. No setters
 * exist, so values are fixed once built.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a test series, as the server sends it (read by Gson).
 */
public class TestSeriesModel implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("logo")
    private String logo;

    /**
     * Prices are strings as sent; parse them before doing arithmetic or comparing them.
     */
    @SerializedName("offer_price")
    private String offerPrice;

    @SerializedName("offline_test")
    private String offlineTest;

    @SerializedName("price")
    private String price;

    @SerializedName("price_kicker")
    private String priceKicker;

    @SerializedName("price_without_gst")
    private String priceWithoutGst;

    /**
     * Flags like this one are strings, so their values are checked as text.
     */
    @SerializedName("test_pass_compulsory")
    private String testPassCompulsory;

    @SerializedName("title")
    private String title;

    @SerializedName("total_test_title")
    private String totalTestTitle;

    @SerializedName("totaltestpdf")
    private String totaltestpdf;

    @SerializedName("description")
    private String description;

    @SerializedName("feature1")
    private String feature1;

    @SerializedName("feature2")
    private String feature2;

    @SerializedName("feature3")
    private String feature3;

    @SerializedName("is_paid")
    private String isPaid;

    public TestSeriesModel() {
    }

    /**
     * The test series of a quiz test series, for the screens that list its tests.
     */
    public TestSeriesModel(QuizTestSeriesDataModel quizSeries) {
        // Reads quizSeries without a null check, so a null argument throws NullPointerException
        // here. The fields not copied below (offline test, pass flag, totals, PDF, description,
        // features) stay null.
        this.id = quizSeries.getId();
        this.title = quizSeries.getTitle();
        this.logo = quizSeries.getLogo();
        this.price = quizSeries.getPrice();
        this.offerPrice = quizSeries.getOfferPrice();
        this.priceKicker = quizSeries.getPriceKicker();
        this.priceWithoutGst = quizSeries.getPriceWithoutGst();
        this.isPaid = quizSeries.getIsPaid();
    }

    public String getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getOfferPrice() {
        return offerPrice;
    }

    public String getOfflineTest() {
        return offlineTest;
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

    public String getTestPassCompulsory() {
        return testPassCompulsory;
    }

    public String getTitle() {
        return title;
    }

    public String getTotalTestTitle() {
        return totalTestTitle;
    }

    public String getTotaltestpdf() {
        return totaltestpdf;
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

    /**
     * Returns the paid flag as the server's string, not a boolean, despite the is- prefix, so
     * callers compare the text.
     */
    public String isPaid() {
        return isPaid;
    }

    public String getDescription() {
        return description;
    }
}
