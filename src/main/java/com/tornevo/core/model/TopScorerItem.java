/*
 * Gson target for one entry of a top scorers list: name, photo, marks and rank, all as text.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a top scorer item, as the server sends it (read by Gson).
 */
public class TopScorerItem implements Serializable {

    @SerializedName("marks")
    private String marks;

    @SerializedName("name")
    private String name;

    @SerializedName("photo")
    private String photo;

    /**
     * Rank is text, so sorting it as a string puts "10" before "2"; parse it first.
     */
    @SerializedName("rank")
    private String rank;

    public String getMarks() {
        return marks;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public String getRank() {
        return rank;
    }
}
