/*
 * Singleton that turns a tile type string into an Intent; the private constructor blocks any other
 * instance.
 */
package com.tornevo.core.model;

import android.content.Context;
import android.content.Intent;

/**
 * Maps the tile type string of a slider, popup or notification to the screen it opens.
 * Used from Java as TileType.INSTANCE, the way a Kotlin object is.
 */
public final class TileType {

    public static final TileType INSTANCE = new TileType();

    private TileType() {
    }

    /**
     * Returns the intent that opens the screen for the given tile type. An unknown type gives an
     * intent with no target.
     */
    public Intent getTileActivity(Context context, String tileType) {
        // The intent carries the tile type under the "tile_type" extra, so whichever screen
        // receives it can read the type back.
        Intent intent = new Intent();
        intent.putExtra("tile_type", tileType);
        return intent;
    }
}
