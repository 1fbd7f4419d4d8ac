/*
 * Holds one index-grid entry that app code builds from an id string, a title string and an int
 * icon.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/**
 * An entry of the market index grid: id, title and icon.
 */
public class IndexesModel implements Serializable {

    private int icon;

    private String id;

    private String title;

    public IndexesModel() {
    }

    /**
     * id comes before title, and both are String, so swapping them still compiles.
     */
    public IndexesModel(String id, String title, int icon) {
        this.id = id;
        this.title = title;
        this.icon = icon;
    }

    public int getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
