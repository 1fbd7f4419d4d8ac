/*
 * Maps only the data list; Gson skips status, message and any other key in the reply.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Server reply for ca: status, message and data.
 */
public class CaResponse implements Serializable {

    @SerializedName("data")
    private List<CaModel> data;

    public List<CaModel> getData() {
        return data;
    }
}
