/*
 * One purchased study material entry: a PDF link, a save flag and a title. It has the same shape
 * as the dynamic-notes entry.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a purchased study material, as the server sends it (read by Gson).
 */
public class PurchasedStudyMaterialModel implements Serializable {

    @SerializedName("pdf_link")
    private String pdfLink;

    /**
     * A raw string flag. Callers interpret its values, and a missing key leaves it null.
     */
    @SerializedName("save_flag")
    private String saveFlag;

    @SerializedName("title")
    private String title;

    public String getPdfLink() {
        return pdfLink;
    }

    public String getSaveFlag() {
        return saveFlag;
    }

    public String getTitle() {
        return title;
    }
}
