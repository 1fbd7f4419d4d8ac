/*
 * Holds one pricing plan of a course exactly as Gson fills it from the JSON keys in the
 * annotations. The getters only read the fields, so every amount and period stays the text the
 * server sent, with no parsing, rounding or checks here.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a course pricing plans, as the server sends it (read by Gson).
 */
public class CoursePricingPlansModel implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("mrp")
    private String mrp;

    @SerializedName("price")
    private String price;

    @SerializedName("price_without_gst")
    private String price_without_gst;

    /**
     * Validity and validity_type arrive as two separate strings, and nothing in this class joins
     * them or checks that they agree.
     */
    @SerializedName("validity")
    private String validity;

    @SerializedName("validity_type")
    private String validity_type;

    public String getId() {
        return id;
    }

    public String getMrp() {
        return mrp;
    }

    public String getPrice() {
        return price;
    }

    public String getPrice_without_gst() {
        return price_without_gst;
    }

    public String getValidity() {
        return validity;
    }

    public String getValidity_type() {
        return validity_type;
    }
}
