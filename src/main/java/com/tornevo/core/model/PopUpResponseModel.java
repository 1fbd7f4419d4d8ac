/*
 * Maps only the "data" array of a pop-up reply, as a list of PopUpModel. Status and message keys
 * in the JSON are not read.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Server reply for pop up: status, message and data.
 */
public class PopUpResponseModel implements Serializable {

    /**
     * Null when the reply has no "data" key, and an empty list for an empty array.
     */
    @SerializedName("data")
    private ArrayList<PopUpModel> popUpModelArrayList;

    public ArrayList<PopUpModel> getPopUpModelArrayList() {
        return popUpModelArrayList;
    }
}
