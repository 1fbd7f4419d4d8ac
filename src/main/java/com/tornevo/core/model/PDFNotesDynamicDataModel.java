/*
 * Holds one PDF-notes category name from the server; it is null when the key is absent.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a pdf notes dynamic data, as the server sends it (read by Gson).
 */
public class PDFNotesDynamicDataModel implements Serializable {

    @SerializedName("category")
    private String category;

    public String getCategory() {
        return category;
    }
}
