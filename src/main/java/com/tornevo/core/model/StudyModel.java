/*
 * Holds one study item as Gson reads it: title, image, prices, PDF links and several flags, all
 * kept as Strings and exposed through getters only, with no setters. Flags such as free_status,
 * purchased_status and save_flag and amounts such as mrp and price stay text, so callers compare
 * or parse them; the class never converts or checks them.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a study, as the server sends it (read by Gson).
 */
public class StudyModel implements Serializable {

    /**
     * demo_pdf and pdf_link are separate keys, each null when absent.
     */
    @SerializedName("demo_pdf")
    private String demoPdf;

    /**
     * The expiry date is kept as the raw JSON string; no date parsing happens here.
     */
    @SerializedName("expiry_date")
    private String expiryDate;

    @SerializedName("free_status")
    private String freeStatus;

    @SerializedName("id")
    private String id;

    @SerializedName("image")
    private String image;

    @SerializedName("installment_amount")
    private String installmentAmount;

    @SerializedName("mrp")
    private String mrp;

    @SerializedName("pdf_link")
    private String pdfLink;

    @SerializedName("price")
    private String price;

    @SerializedName("purchased_status")
    private String purchasedStatus;

    @SerializedName("save_flag")
    private String saveFlag;

    @SerializedName("title")
    private String title;

    public String getDemoPdf() {
        return demoPdf;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getFreeStatus() {
        return freeStatus;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getInstallmentAmount() {
        return installmentAmount;
    }

    public String getMrp() {
        return mrp;
    }

    public String getPdfLink() {
        return pdfLink;
    }

    public String getPrice() {
        return price;
    }

    public String getPurchasedStatus() {
        return purchasedStatus;
    }

    public String getSaveFlag() {
        return saveFlag;
    }

    public String getTitle() {
        return title;
    }
}
