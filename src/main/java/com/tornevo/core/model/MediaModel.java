package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a media, as the server sends it (read by Gson).
 */
public class MediaModel implements Serializable {

    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }
}
