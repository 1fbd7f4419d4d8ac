/*
 * Gson reads only the data key into a list of GeneralModel; other keys in the reply are ignored.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Server reply for general: status, message and data.
 */
public class GeneralResponse implements Serializable {

    @SerializedName("data")
    private List<GeneralModel> data;

    public List<GeneralModel> getData() {
        return data;
    }
}
