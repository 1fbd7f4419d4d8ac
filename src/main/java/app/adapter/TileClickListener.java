/*
 * Passes a click on a theme tile to the ThemeTilesAdapter's listener through onTileClicked, with
 * the tile captured at construction. The mode is stored, but every case from 0 through 8 and the
 * default makes the same call, so any mode gives the same result.
 */
package app.adapter;

import android.view.View;

import com.tornevo.core.model.Tile;

public final class TileClickListener implements View.OnClickListener {


    /**
     * The adapter whose listener field receives the click; that field is read at click time, not
     * when this object is built.
     */
    public final ThemeTilesAdapter listener;
    public final Tile tile;
    /**
     * Any int is accepted; values outside 0 to 8 reach the default branch, which acts the same.
     */
    public final int mode;

    /**
     * Argument order is adapter, tile, mode.
     */
    public TileClickListener(ThemeTilesAdapter tileAdapter, Tile item, int mode) {
        this.mode = mode;
        this.listener = tileAdapter;
        this.tile = item;
    }


    @Override
    public void onClick(View view) {
        // Example: mode 3 and mode 42 both end in adapter.listener.onTileClicked(tile).
        switch (this.mode) {
            case 0: {
                ThemeTilesAdapter adapter = this.listener;
                Tile item = this.tile;
                // The adapter's listener must be non-null when the tile is tapped, or this call
                // throws.
                adapter.listener.onTileClicked(item);
                return;
            }
            case 1: {
                ThemeTilesAdapter adapter = this.listener;
                Tile item = this.tile;
                adapter.listener.onTileClicked(item);
                return;
            }
            case 2: {
                ThemeTilesAdapter adapter = this.listener;
                Tile item = this.tile;
                adapter.listener.onTileClicked(item);
                return;
            }
            case 3: {
                ThemeTilesAdapter adapter = this.listener;
                Tile item = this.tile;
                adapter.listener.onTileClicked(item);
                return;
            }
            case 4: {
                ThemeTilesAdapter adapter = this.listener;
                Tile item = this.tile;
                adapter.listener.onTileClicked(item);
                return;
            }
            case 5: {
                ThemeTilesAdapter adapter = this.listener;
                Tile item = this.tile;
                adapter.listener.onTileClicked(item);
                return;
            }
            case 6: {
                ThemeTilesAdapter adapter = this.listener;
                Tile item = this.tile;
                adapter.listener.onTileClicked(item);
                return;
            }
            case 7: {
                ThemeTilesAdapter adapter = this.listener;
                Tile item = this.tile;
                adapter.listener.onTileClicked(item);
                return;
            }
            case 8: {
                ThemeTilesAdapter adapter = this.listener;
                Tile item = this.tile;
                adapter.listener.onTileClicked(item);
                return;
            }

            default: {
                ThemeTilesAdapter adapter = this.listener;
                Tile item = this.tile;
                adapter.listener.onTileClicked(item);
                return;
            }
        }
    }
}
