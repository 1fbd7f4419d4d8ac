/*
 * The enum defines four link kinds. Gson maps a JSON string to a constant through @SerializedName,
 * and getType returns the same string for code that needs it.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Kind of a help or social link; the type string is the one the server sends with each link.
 */
public enum SocialLinksType {
    @SerializedName("email")
    EMAIL("email"),
    @SerializedName("phone")
    PHONE("phone"),
    @SerializedName("whatsapp")
    WHATSAPP("whatsapp"),
    @SerializedName("telegram")
    TELEGRAM("telegram");

    /**
     * This holds the same text as the annotation on each constant, so both must change together to
     * stay in step.
     */
    private final String type;

    SocialLinksType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
