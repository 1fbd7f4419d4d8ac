/*
 * Maps a folder course content entry; Gson reads only its id string.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a folder course contents, as the server sends it (read by Gson).
 */
public class FolderCourseContentsModel implements Serializable {

    @SerializedName("id")
    private String id;

    public String getId() {
        return id;
    }
}
