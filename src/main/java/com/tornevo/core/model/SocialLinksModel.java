/*
 * Gson maps a social link onto four strings. Unlike in SocialHelpModel, type stays a raw string
 * and is not turned into SocialLinksType.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a social links, as the server sends it (read by Gson).
 */
public class SocialLinksModel implements Serializable {

    @SerializedName("icon")
    private String icon;

    /**
     * The position arrives as text, so any ordering by it must parse it first.
     */
    @SerializedName("position")
    private String position;

    @SerializedName("type")
    private String type;

    @SerializedName("url")
    private String url;

    public String getIcon() {
        return icon;
    }

    public String getPosition() {
        return position;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
