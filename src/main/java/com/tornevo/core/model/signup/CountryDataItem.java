/*
 * Top of the sign-up location tree as Gson reads it: a country entry that holds its list of
 * states.
 */
package com.tornevo.core.model.signup;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Data of a country data item, as the server sends it (read by Gson).
 */
public class CountryDataItem implements Serializable {

    @SerializedName("states")
    private List<State> states;

    public List<State> getStates() {
        return states;
    }
}
