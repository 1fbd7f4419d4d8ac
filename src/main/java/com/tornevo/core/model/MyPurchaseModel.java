/*
 * Describes one purchase record from the server: its dates, links and ids, plus separate lists for
 * each kind of purchased content. Gson sets every field by its JSON key, and there are no setters,
 * so callers only read it. Any absent list is null rather than empty, so callers check before
 * iterating.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Data of a my purchase, as the server sends it (read by Gson).
 */
public class MyPurchaseModel implements Serializable {

    @SerializedName("certificate_url")
    private String certificateUrl;

    @SerializedName("course")
    private List<PurchasedCourseModel> course;

    @SerializedName("date_time")
    private String dateTime;

    @SerializedName("download_link")
    private String downloadLink;

    /**
     * End date and time come in as an unparsed string, as does date_time above.
     */
    @SerializedName("enddatetime")
    private String enddatetime;

    /**
     * The JSON key is "invoice_url"; the capitalised field name only affects the Java getter.
     */
    @SerializedName("invoice_url")
    private String invoiceURL;

    @SerializedName("itemid")
    private String itemid;

    /**
     * The item type id is a string, not an int, so compare it as text or parse it first.
     */
    @SerializedName("itemtypeid")
    private String itemtypeid;

    @SerializedName("notes")
    private List<PurchasedPDFDynamicNotesModel> notes;

    @SerializedName("orders")
    private List<PurchasedOrderModel> orders;

    @SerializedName("products")
    private List<ProductDataItem> products;

    @SerializedName("studymaterial")
    private List<PurchasedStudyMaterialModel> studymaterial;

    @SerializedName("testseries")
    private List<PurchasedTestSeriesModel> testseries;

    public String getCertificateUrl() {
        return certificateUrl;
    }

    public List<PurchasedCourseModel> getCourse() {
        return course;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    public String getEnddatetime() {
        return enddatetime;
    }

    public String getInvoiceURL() {
        return invoiceURL;
    }

    public String getItemid() {
        return itemid;
    }

    public String getItemtypeid() {
        return itemtypeid;
    }

    public List<PurchasedPDFDynamicNotesModel> getNotes() {
        return notes;
    }

    public List<PurchasedOrderModel> getOrders() {
        return orders;
    }

    public List<ProductDataItem> getProducts() {
        return products;
    }

    public List<PurchasedStudyMaterialModel> getStudymaterial() {
        return studymaterial;
    }

    public List<PurchasedTestSeriesModel> getTestseries() {
        return testseries;
    }
}
