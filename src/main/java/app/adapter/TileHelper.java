/*
 * Tells DiffUtil how to match and compare theme tiles, so that a list update moves or refreshes
 * only the tiles that changed.
 */
package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.Tile;

import java.util.Objects;

/**
 * Diff rules of the theme tiles: a tile is the same entry when its type and title match, and
 * unchanged only when it is the same model.
 */
public final class TileHelper extends DiffUtil.ItemCallback<Tile> {
    @Override
    public final boolean areItemsTheSame(Tile oldItem, Tile newItem) {
        // Objects.equals lets a null type or title match another null. Two tiles with the same
        // type and title are therefore treated as one entry, even when other fields differ.
        return Objects.equals(oldItem.getType(), newItem.getType()) && Objects.equals(oldItem.getTitle(), newItem.getTitle());
    }

    @Override
    public final boolean areContentsTheSame(Tile oldItem, Tile newItem) {
        // Relies on Tile's own equals. Without an override, only the very same object counts as
        // unchanged, so every new model causes a rebind.
        return Objects.equals(oldItem, newItem);
    }
}
