/*
 * One item of the CaResponse list as Gson reads it: an id, a title, a type and a PDF link. Each is
 * the raw string from the JSON, or null when its key is missing.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a ca, as the server sends it (read by Gson).
 */
public class CaModel implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("pdf_link")
    private String pdfLink;

    @SerializedName("title")
    private String title;

    @SerializedName("type")
    private String type;

    public String getId() {
        return id;
    }

    public String getPdfLink() {
        return pdfLink;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
}
