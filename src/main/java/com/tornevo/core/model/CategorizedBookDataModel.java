/*
 * Holds only the category name of one book group; Gson ignores any other key in each data element.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a categorized book data, as the server sends it (read by Gson).
 */
public class CategorizedBookDataModel implements Serializable {

    @SerializedName("category")
    private String category;

    public String getCategory() {
        return category;
    }
}
