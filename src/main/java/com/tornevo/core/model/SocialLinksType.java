package com.tornevo.core.model;

/**
 * Kind of a help or social link; the type string is the one the server sends with each link.
 */
public enum SocialLinksType {
    EMAIL("email"),
    PHONE("phone"),
    WHATSAPP("whatsapp"),
    TELEGRAM("telegram");

    private final String type;

    SocialLinksType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
