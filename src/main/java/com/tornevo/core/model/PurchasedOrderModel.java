/*
 * Tracking details of a purchased order: a link and an id, both strings read by Gson.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a purchased order, as the server sends it (read by Gson).
 */
public class PurchasedOrderModel implements Serializable {

    /**
     * The field names match the JSON keys directly, and the getters keep the underscore names.
     */
    @SerializedName("tracking_link")
    private String tracking_link;

    @SerializedName("tracking_id")
    private String tracking_id;

    public String getTracking_link() {
        return tracking_link;
    }

    public String getTracking_id() {
        return tracking_id;
    }
}
