/*
 * Holds one sub-category name, read by Gson from the "sub_category" key and null when that key is
 * absent.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a sub category data, as the server sends it (read by Gson).
 */
public class SubCategoryDataModel implements Serializable {

    @SerializedName("sub_category")
    private String subCategory;

    public String getSubCategory() {
        return subCategory;
    }
}
