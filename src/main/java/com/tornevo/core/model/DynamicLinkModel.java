/*
 * Holds what a shared link resolves to. It is built in code through the constructor rather than
 * read by Gson, so it carries no key annotations. All four values are set once and only read
 * afterwards.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/**
 * Content a shared app link points to: its id, title, kind and image.
 */
public class DynamicLinkModel implements Serializable {

    private String id;

    private String title;

    private AppLinkType type;

    private String image;

    public DynamicLinkModel(String id, String title, AppLinkType type, String image) {
        this.id = id;
        this.title = title;
        this.type = type;
        this.image = image;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public AppLinkType getType() {
        return type;
    }

    public String getImage() {
        return image;
    }
}
