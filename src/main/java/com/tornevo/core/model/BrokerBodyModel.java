/*
 * Request body with a single broker_id key; by default Gson leaves out null fields, so an unset
 * brokerId sends an empty object.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Request body of a broker body model, sent to the server as JSON.
 */
public class BrokerBodyModel implements Serializable {

    @SerializedName("broker_id")
    private String brokerId;

    public void setBrokerId(String brokerId) {
        this.brokerId = brokerId;
    }
}
