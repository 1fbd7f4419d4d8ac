/*
 * One city in the sign-up location lists, together with the colleges in it. State holds a list of
 * cities, so Gson builds a tree running from country down to college.
 */
package com.tornevo.core.model.signup;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Data of a city, as the server sends it (read by Gson).
 */
public class City implements Serializable {

    @SerializedName("city")
    private String city;

    @SerializedName("college")
    private List<College> college;

    public String getCity() {
        return city;
    }

    public List<College> getCollege() {
        return college;
    }
}
