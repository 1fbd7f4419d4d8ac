/*
 * Maps only enable_refer_earn, kept as the string the server sends; this class ignores every other
 * settings key.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a configuration, as the server sends it (read by Gson).
 */
public class ConfigurationModel implements Serializable {

    @SerializedName("enable_refer_earn")
    private String enableReferEarn;

    public String getEnableReferEarn() {
        return enableReferEarn;
    }
}
