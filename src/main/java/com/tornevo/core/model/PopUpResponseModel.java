package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Server reply for pop up: status, message and data.
 */
public class PopUpResponseModel implements Serializable {

    @SerializedName("pop_up_model_array_list")
    private String popUpModelArrayList;

    public String getPopUpModelArrayList() {
        return popUpModelArrayList;
    }
}
