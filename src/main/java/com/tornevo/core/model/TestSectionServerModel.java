/*
 * Holds a section's title and its optional flag as the server sends them; the flag is a string, so
 * callers compare text, not a boolean.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a test section server, as the server sends it (read by Gson).
 */
public class TestSectionServerModel implements Serializable {

    @SerializedName("is_optional")
    private String isOptional;

    @SerializedName("section_title")
    private String sectionTitle;

    public String getIsOptional() {
        return isOptional;
    }

    public String getSectionTitle() {
        return sectionTitle;
    }
}
