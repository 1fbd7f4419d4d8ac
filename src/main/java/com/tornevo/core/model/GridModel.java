/*
 * Describes one home-grid tile that app code builds from a name and four int values, then reads
 * back through the getters.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/**
 * A tile of the home grid: its name, icon, background drawable, padding and position id.
 */
public class GridModel implements Serializable {

    private int backgroundColor;

    private int image;

    private int itemID;

    private String name;

    private int padding;

    public GridModel() {
    }

    /**
     * Four of the parameters are int, so a call with them out of order still compiles: new
     * GridModel("A", 1, 2, 3, 4) stores 1 as image and 4 as itemID.
     */
    public GridModel(String name, int image, int backgroundColor, int padding, int itemID) {
        this.name = name;
        this.image = image;
        this.backgroundColor = backgroundColor;
        this.padding = padding;
        this.itemID = itemID;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getImage() {
        return image;
    }

    public int getItemID() {
        return itemID;
    }

    public String getName() {
        return name;
    }

    public int getPadding() {
        return padding;
    }
}
