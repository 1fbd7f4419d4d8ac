/*
 * Leaf of the sign-up location tree: one college name, read from the "college1" key.
 */
package com.tornevo.core.model.signup;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a college, as the server sends it (read by Gson).
 */
public class College implements Serializable {

    @SerializedName("college1")
    private String college1;

    public String getCollege1() {
        return college1;
    }
}
