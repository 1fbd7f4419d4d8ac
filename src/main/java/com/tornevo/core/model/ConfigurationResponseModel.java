/*
 * Keeps data as a raw Gson JsonObject rather than a typed model, so readers pick out sections by
 * key at run time; a key missing from data makes JsonObject.get return null rather than raise an
 * error.
 */
package com.tornevo.core.model;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Server reply for configuration: status, message and data, the whole settings document (its
 * sections that AppConfig reads and the enable_refer_earn that ConfigurationModel reads).
 */
public class ConfigurationResponseModel implements Serializable {

    @SerializedName("status")
    private int status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private JsonObject data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public JsonObject getData() {
        return data;
    }
}
