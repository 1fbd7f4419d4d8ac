/*
 * Despite its name, wraps a whole reply rather than a single class: Gson fills status, message and
 * a list of live-class entries. A missing status reads as 0.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Data of a navigation live class, as the server sends it (read by Gson).
 */
public class NavigationLiveClassModel implements Serializable {

    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<NavigationLiveClassDataModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<NavigationLiveClassDataModel> getData() {
        return data;
    }
}
