/*
 * Gson reads a help link made of an icon, a url and a type that maps onto SocialLinksType.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data of a social help, as the server sends it (read by Gson).
 */
public class SocialHelpModel implements Serializable {

    @SerializedName("icon")
    private String icon;

    @SerializedName("type")
    private SocialLinksType type;

    @SerializedName("url")
    private String url;

    public String getIcon() {
        return icon;
    }

    public SocialLinksType getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
