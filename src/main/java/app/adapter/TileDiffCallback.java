/*
 * Diff rules for Tile items: two entries are the same item when Intrinsics.areEqual finds them
 * equal, and their contents match when their types are equal.
 */
package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.Tile;

import kotlin.jvm.internal.Intrinsics;

public final class TileDiffCallback extends DiffUtil.ItemCallback<Object> {
    @Override
    public boolean areItemsTheSame(Object obj, Object newItem) {
        // Every item must be a Tile, or this cast throws ClassCastException.
        Tile oldItem = (Tile) obj;
        Tile newItem2 = (Tile) newItem;
        return Intrinsics.areEqual(oldItem, newItem2);
    }

    @Override
    public boolean areContentsTheSame(Object obj, Object newItem) {
        Tile oldItem = (Tile) obj;
        Tile newItem2 = (Tile) newItem;
        return Intrinsics.areEqual(oldItem.getType(), newItem2.getType());
    }
}
