/*
 * Pairs a name with a size in app code; no setter changes either value once the object is built.
 */
package com.tornevo.core.model;

import java.io.Serializable;

/**
 * A picked file: its display name and size in bytes.
 */
public class MediaModel implements Serializable {

    private String name;

    /**
     * An int, so it holds at most 2,147,483,647 bytes.
     */
    private int size;

    public MediaModel(String name, int size) {
        this.name = name;
        this.size = size;
    }

    public String getName() {
        return name;
    }

    public int getSize() {
        return size;
    }
}
