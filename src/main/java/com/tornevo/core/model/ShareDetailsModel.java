/*
 * Gson fills these four strings under the annotated keys, and none of them is parsed into a number
 * here.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A share's details as the server sends them (read by Gson): its name, last price and change. */
public class ShareDetailsModel implements Serializable {

    @SerializedName("title")
    private String title;

    /**
     * Getter names use upper case (getLTP, getPChange) while the JSON keys are snake_case. Only
     * the annotation ties each field to its key.
     */
    @SerializedName("l_tp")
    private String lTP;

    @SerializedName("change")
    private String change;

    @SerializedName("p_change")
    private String pChange;

    public String getTitle() {
        return title;
    }

    public String getLTP() {
        return lTP;
    }

    public String getChange() {
        return change;
    }

    public String getPChange() {
        return pChange;
    }
}
