/*
 * One counselling offer as Gson reads it from the keys prefixed c_: an id, a link, a price and a
 * title, all strings. The getters keep a capital C, as in getCPrice, and callers must use those
 * exact names.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a counselling data, as the server sends it (read by Gson).
 */
public class CounsellingDataModel implements Serializable {

    @SerializedName("c_id")
    private String cId;

    @SerializedName("c_link")
    private String cLink;

    @SerializedName("c_price")
    private String cPrice;

    @SerializedName("c_title")
    private String cTitle;

    public String getCId() {
        return cId;
    }

    public String getCLink() {
        return cLink;
    }

    public String getCPrice() {
        return cPrice;
    }

    public String getCTitle() {
        return cTitle;
    }
}
