/*
 * One store product as Gson reads it. Every value is a string, including id, prices and status.
 * Setters exist only for colors, id, installmentAmount, price, sizes and status, so callers can
 * overwrite those after parsing while the rest stay as sent. ProductResponse and
 * ProductByIdResponse both carry this type.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a product data item, as the server sends it (read by Gson).
 */
public class ProductDataItem implements Serializable {

    /**
     * One string, not a list. Splitting several colors out of it, if the server packs them in, is
     * left to callers.
     */
    @SerializedName("colors")
    private String colors;

    @SerializedName("demo_pdf")
    private String demoPdf;

    @SerializedName("description")
    private String description;

    @SerializedName("id")
    private String id;

    @SerializedName("image")
    private String image;

    @SerializedName("installment_amount")
    private String installmentAmount;

    @SerializedName("mrp")
    private String mrp;

    /**
     * The price, the price without shipping and the shipping price are three separate strings. No
     * sum or check ties them together here.
     */
    @SerializedName("price")
    private String price;

    @SerializedName("price_kicker")
    private String priceKicker;

    @SerializedName("price_without_shipping")
    private String priceWithoutShipping;

    @SerializedName("shipping_price")
    private String shippingPrice;

    /**
     * Like colors, a single string that is passed on as sent.
     */
    @SerializedName("sizes")
    private String sizes;

    /**
     * A String here, unlike the int status of the reply wrappers, so any comparison must be a
     * string comparison.
     */
    @SerializedName("status")
    private String status;

    /**
     * A string flag stored as sent, with no value checked.
     */
    @SerializedName("test_pass_compulsory")
    private String testPassCompulsory;

    @SerializedName("title")
    private String title;

    public String getColors() {
        return colors;
    }

    public void setColors(String colors) {
        this.colors = colors;
    }

    public String getDemoPdf() {
        return demoPdf;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public String getInstallmentAmount() {
        return installmentAmount;
    }

    public void setInstallmentAmount(String installmentAmount) {
        this.installmentAmount = installmentAmount;
    }

    public String getMrp() {
        return mrp;
    }

    public String getPrice() {
        return price;
    }

    /**
     * Replaces the parsed price only. priceWithoutShipping and shippingPrice are not updated to
     * match.
     */
    public void setPrice(String price) {
        this.price = price;
    }

    public String getPriceKicker() {
        return priceKicker;
    }

    public String getPriceWithoutShipping() {
        return priceWithoutShipping;
    }

    public String getShippingPrice() {
        return shippingPrice;
    }

    public String getSizes() {
        return sizes;
    }

    public void setSizes(String sizes) {
        this.sizes = sizes;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTestPassCompulsory() {
        return testPassCompulsory;
    }

    public String getTitle() {
        return title;
    }
}
