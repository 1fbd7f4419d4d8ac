/*
 * Reads only item_id from each liked-course entry; Gson drops other keys and leaves the field null
 * if item_id is missing.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a liked courses data, as the server sends it (read by Gson).
 */
public class LikedCoursesData implements Serializable {

    @SerializedName("item_id")
    private String itemId;

    public String getItemId() {
        return itemId;
    }
}
