/*
 * Holds one study pass entry read by Gson: id, name, picture and an api_url String. Only apiUrl
 * has a setter, so it is the one field a caller can replace after reading; the others stay as the
 * JSON gave them.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a study pass data, as the server sends it (read by Gson).
 */
public class StudyPassDataModel implements Serializable {

    @SerializedName("api_url")
    private String apiUrl;

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("picture")
    private String picture;

    public String getApiUrl() {
        return apiUrl;
    }

    public void setApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPicture() {
        return picture;
    }
}
