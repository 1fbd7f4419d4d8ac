/*
 * Carries only the list under the JSON key types, which Gson fills. The getter returns that same
 * list, or null when the key was absent.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Server reply for course sub category: status, message and data.
 */
public class CourseSubCategoryResponse implements Serializable {

    @SerializedName("types")
    private List<SubCategoryType> types;

    public List<SubCategoryType> getTypes() {
        return types;
    }
}
