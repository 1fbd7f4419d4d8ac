/*
 * One state in the sign-up location tree: its name and the cities inside it, each city with its
 * own colleges.
 */
package com.tornevo.core.model.signup;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Data of a state, as the server sends it (read by Gson).
 */
public class State implements Serializable {

    @SerializedName("cities")
    private List<City> cities;

    @SerializedName("state")
    private String state;

    public List<City> getCities() {
        return cities;
    }

    public String getState() {
        return state;
    }
}
