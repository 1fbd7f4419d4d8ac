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

    @SerializedName("test_pass_compulsory")
    private String testPassCompulsory;

    @SerializedName("title")
    private String title;

    @SerializedName("total_test_title")
    private String totalTestTitle;

    @SerializedName("totaltestpdf")
    private String totaltestpdf;

    public TestSeriesModel() {
    }

    /**
     * A copy of another test series.
     */
    public TestSeriesModel(TestSeriesModel other) {
        this.id = other.id;
        this.title = other.title;
        this.logo = other.logo;
        this.price = other.price;
        this.offerPrice = other.offerPrice;
        this.priceKicker = other.priceKicker;
        this.priceWithoutGst = other.priceWithoutGst;
        this.testPassCompulsory = other.testPassCompulsory;
        this.offlineTest = other.offlineTest;
        this.totalTestTitle = other.totalTestTitle;
        this.totaltestpdf = other.totaltestpdf;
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
}
