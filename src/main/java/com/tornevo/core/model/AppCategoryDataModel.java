/*
 * One app category as Gson reads it: its name, its description and an image string, each null when
 * the matching key is absent from the JSON object.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a app category data, as the server sends it (read by Gson).
 */
public class AppCategoryDataModel implements Serializable {

    @SerializedName("description")
    private String description;

    @SerializedName("image")
    private String image;

    @SerializedName("name")
    private String name;

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }
}
