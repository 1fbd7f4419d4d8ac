/*
 * Holds a single type String, set by Gson through the "type" key or passed to the one-argument
 * constructor when an instance is built in code.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a sub category type, as the server sends it (read by Gson).
 */
public class SubCategoryType implements Serializable {

    @SerializedName("type")
    private String type;

    public SubCategoryType() {
    }

    public SubCategoryType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
