/*
 * Gson target for a tile section: an is_active number, its list of Tile entries, a tile_span and a
 * theme, all read from one data object.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Data of a tiles, as the server sends it (read by Gson).
 */
public class TilesModel implements Serializable {

    @SerializedName("is_active")
    private int active;

    @SerializedName("tiles")
    private List<Tile> tiles;

    @SerializedName("tile_span")
    private String tileSpan;

    @SerializedName("theme")
    private String theme;

    /**
     * Returns the raw is_active number, not a boolean; it is 0 when the key is absent, so test it
     * against a specific value.
     */
    public int isActive() {
        return active;
    }

    public List<Tile> getTiles() {
        return tiles;
    }

    public String getTileSpan() {
        return tileSpan;
    }

    public String getTheme() {
        return theme;
    }
}
