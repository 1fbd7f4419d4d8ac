/*
 * Checks TileStyles.applyTileStyle on CardViews made in an AppTheme context. With two colours and
 * an angle, the card's background becomes a GradientDrawable whose orientation follows the angle
 * in 45-degree steps. With no colour from the server, the card background colour comes from a
 * colour resource chosen by the layout key.
 */
package app.prinovex;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.GradientDrawable.Orientation;
import android.view.ContextThemeWrapper;

import androidx.cardview.widget.CardView;

import com.google.gson.Gson;
import com.lets.learn.ajay.sir.R;
import com.tornevo.core.model.Tile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A tile's server gradient, and the colour of a tile that the server gives none. */
@RunWith(RobolectricTestRunner.class)
public class TileStylesTest {

    @Test
    public void oppositeAnglesDrawOppositeGradients() {
        // The CardView is created in a context themed with AppTheme.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        String[] angles = {"0", "45", "90", "135", "180", "225", "270", "315"};
        // Each angle maps to the orientation at the same index, and angles 180 apart give reversed
        // orientations: 0 gives RIGHT_LEFT and 180 gives LEFT_RIGHT, 90 gives TOP_BOTTOM and 270
        // gives BOTTOM_TOP.
        Orientation[] expected = {Orientation.RIGHT_LEFT, Orientation.TR_BL, Orientation.TOP_BOTTOM, Orientation.TL_BR,
                Orientation.LEFT_RIGHT, Orientation.BL_TR, Orientation.BOTTOM_TOP, Orientation.BR_TL};
        for (int i = 0; i < angles.length; i++) {
            Tile tile = new Gson().fromJson("{\"type\":\"COURSES\",\"gradient_start_color\":\"#1565C0\","
                    + "\"gradient_end_color\":\"#2E7D32\",\"gradient_angle\":\"" + angles[i] + "\"}", Tile.class);
            CardView card = new CardView(context);
            TileStyles.applyTileStyle(card, context, tile, "t5");
            // The angle is the failure message, so a mismatch names the angle that broke.
            assertEquals(angles[i], expected[i], ((GradientDrawable) card.getBackground()).getOrientation());
        }
    }

    @Test
    public void aTileWithNoServerColourTakesItsLayoutsColour() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // Only the type is given, so the tile has no gradient fields.
        Tile tile = new Gson().fromJson("{\"type\":\"COURSES\"}", Tile.class);
        CardView card = new CardView(context);
        TileStyles.applyTileStyle(card, context, tile, "t4");
        // Layout "t4" takes its own t4_tile_color.
        assertEquals(context.getColor(R.color.t4_tile_color), card.getCardBackgroundColor().getDefaultColor());
        TileStyles.applyTileStyle(card, context, tile, "t5");
        // Layout "t5" falls back to t1_tile_color; the same card is reused, so this call replaces
        // the colour set just above.
        assertEquals(context.getColor(R.color.t1_tile_color), card.getCardBackgroundColor().getDefaultColor());
    }
}
