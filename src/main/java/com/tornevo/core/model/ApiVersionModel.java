package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a api version, as the server sends it (read by Gson).
 */
public class ApiVersionModel implements Serializable {

    @SerializedName("new_version")
    private String newVersion;

    @SerializedName("old_version")
    private String oldVersion;

    public String getNewVersion() {
        return newVersion;
    }

    public void setNewVersion(String newVersion) {
        this.newVersion = newVersion;
    }

    public String getOldVersion() {
        return oldVersion;
    }

    public void setOldVersion(String oldVersion) {
        this.oldVersion = oldVersion;
    }
}
