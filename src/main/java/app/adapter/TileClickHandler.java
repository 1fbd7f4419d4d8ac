/*
 * Forwards a click on a theme tile to the owning ThemeTilesAdapter's listener, passing the tile
 * captured at construction.
 */
package app.adapter;

import android.view.View;

import com.tornevo.core.model.Tile;

public final class TileClickHandler implements View.OnClickListener {

    public final ThemeTilesAdapter owner;

    public final Tile tile;

    public TileClickHandler(ThemeTilesAdapter owner, Tile tile, int selector) {
        this.selector = selector;
        this.owner = owner;
        this.tile = tile;
    }

    /**
     * Kept from construction and read only by the switch in onClick.
     */
    public final int selector;

    @Override
    public final void onClick(View view) {
        // Every case, default included, makes the same call, so a tile clicks through the same way
        // whatever selector it was built with.
        switch (selector) {
            case 3:
                owner.listener.onTileClicked(tile);
                break;
            case 5:
                owner.listener.onTileClicked(tile);
                break;
            case 7:
                owner.listener.onTileClicked(tile);
                break;
            case 8:
                owner.listener.onTileClicked(tile);
                break;
            case 6:
                owner.listener.onTileClicked(tile);
                break;
            case 4:
                owner.listener.onTileClicked(tile);
                break;
            case 1:
                owner.listener.onTileClicked(tile);
                break;
            case 0:
                owner.listener.onTileClicked(tile);
                break;
            default:
                owner.listener.onTileClicked(tile);
                break;
        }
    }
}
