/*
 * Styles a tile's card and icon from the tile's own fields, and falls back to colour and drawable
 * resources looked up by name when those fields are empty. applyTileStyle picks a background in
 * priority order: a gradient, then a plain colour, then resource colours keyed by tile type and
 * tile name. It then sets the card radius and, for tiles with a stroke but no gradient, rebuilds
 * the background so the border follows that radius. loadTileImage shows a remote image or a
 * bundled drawable through Glide and applies a tint when one is given.
 */
package app.prinovex;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.tornevo.core.model.Tile;

import java.util.Locale;

import app.util.AppUtils;
import app.logging.Logger2;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Builds and renders a {@link Tile}'s visual representation: background
 * gradient/colour + corner radius + stroke, and the icon image.
 */
public final class TileStyles {

    /**
     * Returns a colour by resource name: the six listed keys map to fixed names, and any other key
     * builds tileName + "_color_" + type. applyTileStyle passes the lowercased tile type as
     * tileName and its tile name as type, so type "Video" on tile "t5" misses the switch and looks
     * up "video_color_t5".
     */
    public static int getTileColor(Context context, String tileName, String type) {
        switch (type) {
            case "t4":
                return ContextCompat.getColor(context, AppUtils.getColorId(context, "t4_tile_color"));
            case "t2":
                return ContextCompat.getColor(context, AppUtils.getColorId(context, "t2_tile_color"));
            case "t1":
                return ContextCompat.getColor(context, AppUtils.getColorId(context, "t1_tile_color"));
            case "t8":
                return ContextCompat.getColor(context, AppUtils.getColorId(context, "t8_tile_color"));
            case "t7":
                return ContextCompat.getColor(context, AppUtils.getColorId(context, "t7_tile_color"));
            case "t16":
                return ContextCompat.getColor(context, AppUtils.getColorId(context, "t16_tile_color"));
            default:
                Logger2.log(tileName + "_color_" + type);
                // If the built name cannot be resolved and the lookup throws, t1_tile_color is
                // returned instead.
                try {
                    return ContextCompat.getColor(context, AppUtils.getColorId(context, tileName + "_color_" + type));
                } catch (Exception e) {
                    return ContextCompat.getColor(context, AppUtils.getColorId(context, "t1_tile_color"));
                }
        }
    }

    /**
     * Looks up tileName + "_start_color_" + type, or "_end_color_" when isStart is false.
     * applyTileStyle calls it as (type, tileName), so type "quiz" on tile "t12" gives
     * "quiz_start_color_t12" and "quiz_end_color_t12". Any exception from the lookup yields
     * t1_tile_color.
     */
    public static int getGradientColor(Context context, String tileName, String type, boolean isStart) {
        Logger2.log(tileName + "_" + (isStart ? "start" : "end") + "_color_" + type);
        try {
            return ContextCompat.getColor(context, AppUtils.getColorId(context,
                    tileName + "_" + (isStart ? "start" : "end") + "_color_" + type));
        } catch (Exception e) {
            return ContextCompat.getColor(context, AppUtils.getColorId(context, "t1_tile_color"));
        }
    }

    public static void applyTileStyle(CardView cardView, Context context, Tile tile, String tileName) {
        if (!AppUtils.isNullOrEmpty(tile.getGradientStartColor())) {
            String startGradientColor = tile.getGradientStartColor();
            String endGradientColor = tile.getGradientEndColor();
            String startAngle = tile.getGradientAngle();
            String radius = tile.getBackgroundRadius();
            String strokeColor = tile.getStrokeColor();
            String strokeSize = tile.getStrokeRadius();

            GradientDrawable gradientDrawable = new GradientDrawable();
            GradientDrawable.Orientation orientation;
            // The angle is matched as text, so only the eight exact strings below are recognised:
            // "90" gives top-to-bottom, while "360" or "90.0" fall to the default right-to-left.
            switch (startAngle) {
                case "0":
                    orientation = GradientDrawable.Orientation.RIGHT_LEFT;
                    break;
                case "45":
                    orientation = GradientDrawable.Orientation.TR_BL;
                    break;
                case "90":
                    orientation = GradientDrawable.Orientation.TOP_BOTTOM;
                    break;
                case "135":
                    orientation = GradientDrawable.Orientation.TL_BR;
                    break;
                case "180":
                    orientation = GradientDrawable.Orientation.LEFT_RIGHT;
                    break;
                case "225":
                    orientation = GradientDrawable.Orientation.BL_TR;
                    break;
                case "270":
                    orientation = GradientDrawable.Orientation.BOTTOM_TOP;
                    break;
                case "315":
                    orientation = GradientDrawable.Orientation.BR_TL;
                    break;
                default:
                    orientation = GradientDrawable.Orientation.RIGHT_LEFT;
                    break;
            }
            gradientDrawable.setOrientation(orientation);
            // Colours are set only when both ends are present; with only a start colour the
            // drawable keeps its orientation and radius but gets no colours.
            if (!AppUtils.isNullOrEmpty(startGradientColor) && !AppUtils.isNullOrEmpty(endGradientColor)) {
                gradientDrawable.setColors(new int[]{
                        Color.parseColor(startGradientColor),
                        Color.parseColor(endGradientColor)
                });
            }

            if (AppUtils.isNullOrEmpty(radius)) {
                gradientDrawable.setCornerRadius(12f);
            } else {
                gradientDrawable.setCornerRadius(Float.parseFloat(radius));
            }

            if (!AppUtils.isNullOrEmpty(strokeColor)) {
                // A missing or non-positive width, such as "0" or "-2", falls back to a 7 pixel
                // stroke, and a non-numeric width makes parseInt throw.
                if (AppUtils.isNullOrEmpty(strokeSize) || Integer.parseInt(strokeSize) <= 0) {
                    gradientDrawable.setStroke(7, Color.parseColor(strokeColor));
                } else {
                    gradientDrawable.setStroke(Integer.parseInt(strokeSize), Color.parseColor(strokeColor));
                }
            }

            cardView.setBackground(gradientDrawable);
        } else if (!AppUtils.isNullOrEmpty(tile.getBackgroundColor())) {
            cardView.setCardBackgroundColor(Color.parseColor(tile.getBackgroundColor()));
        } else {
            // With no gradient and no background colour, only tile "t12" gets a vertical gradient
            // from the start and end resource colours with a 25 corner radius; every other tile
            // name gets a single resource colour.
            if (tileName.equals("t12")) {
                String type = tile.getType().toLowerCase(Locale.ROOT);
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
                gradientDrawable.setColors(new int[]{
                        getGradientColor(context, type, tileName, true),
                        getGradientColor(context, type, tileName, false)
                });
                gradientDrawable.setCornerRadius(25f);
                cardView.setBackground(gradientDrawable);
            } else {
                String type = tile.getType().toLowerCase(Locale.ROOT);
                cardView.setCardBackgroundColor(getTileColor(context, type, tileName));
            }
        }

        // Without an explicit radius the card radius depends on the tile name, for example 100 for
        // "t4" and 10 for an unlisted name such as "t5". An explicit radius is parsed as a float
        // for every tile.
        if (AppUtils.isNullOrEmpty(tile.getBackgroundRadius())) {
            switch (tileName) {
                case "t4":
                    cardView.setRadius(100f);
                    break;
                case "t16":
                case "t12":
                    cardView.setRadius(25f);
                    break;
                case "t7":
                    cardView.setRadius(20f);
                    break;
                default:
                    cardView.setRadius(10f);
                    break;
            }
        } else {
            cardView.setRadius(Float.parseFloat(tile.getBackgroundRadius()));
        }

        // Runs only for tiles with a stroke but no gradient. It must come after setRadius, because
        // the replacement drawable copies the card's radius. It also replaces any plain-colour
        // background set above so the border can be drawn.
        if (AppUtils.isNullOrEmpty(tile.getGradientStartColor()) && !AppUtils.isNullOrEmpty(tile.getStrokeColor())) {
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            if (!AppUtils.isNullOrEmpty(tile.getBackgroundColor())) {
                gradientDrawable.setColor(Color.parseColor(tile.getBackgroundColor()));
            } else {
                String type = tile.getType().toLowerCase(Locale.ROOT);
                gradientDrawable.setColor(getTileColor(context, type, tileName));
            }

            // The eight values are the x and y radii of the four corners, all equal to the card
            // radius, so the stroke traces the card's own rounded outline.
            gradientDrawable.setCornerRadii(
                    new float[]{
                            cardView.getRadius(), cardView.getRadius(),
                            cardView.getRadius(), cardView.getRadius(),
                            cardView.getRadius(), cardView.getRadius(),
                            cardView.getRadius(), cardView.getRadius()});

            if (!AppUtils.isNullOrEmpty(tile.getStrokeRadius()) && Integer.parseInt(tile.getStrokeRadius()) > 0) {
                gradientDrawable.setStroke(Integer.parseInt(tile.getStrokeRadius()), Color.parseColor(tile.getStrokeColor()));
            } else {
                gradientDrawable.setStroke(7, Color.parseColor(tile.getStrokeColor()));
            }

            cardView.setBackground(gradientDrawable);
        }
    }

    public static void loadTileImage(ImageView imageView, Context context, Tile tile, String tileName) {
        // With no image URL, a bundled drawable is chosen by name: "ic_" plus the lowercased type
        // for tile "t3", and for other tiles that name plus "_" and the tile name, so type "Video"
        // on tile "t5" gives "ic_video_t5". If resolving that name throws, ic_paid_courses is
        // loaded instead.
        if (AppUtils.isNullOrEmpty(tile.getImage())) {
            RequestManager glideRequest = com.bumptech.glide.Glide.with(context);

            String type = tile.getType().toLowerCase(Locale.ROOT);
            Drawable fallbackDrawable;

            Logger2.log(("t3".equals(tileName) ? "ic_" + type.toLowerCase(Locale.ROOT) : "ic_" + type.toLowerCase(Locale.ROOT) + "_" + tileName));
            try {
                int fallbackResId = AppUtils.getDrawableId(context, "t3".equals(tileName) ? "ic_" + type.toLowerCase(Locale.ROOT) : "ic_" + type.toLowerCase(Locale.ROOT) + "_" + tileName);
                fallbackDrawable = ContextCompat.getDrawable(context, fallbackResId);
            } catch (Exception e) {
                fallbackDrawable = ContextCompat.getDrawable(context, AppUtils.getDrawableId(context, "ic_paid_courses"));
            }

            glideRequest.load(fallbackDrawable).into(imageView);
        } else {
            // Glide caches the decoded and transformed image on disk, so loading the same URL
            // again can skip the network.
            RequestBuilder<Drawable> cachedNetworkRequest =
                    com.bumptech.glide.Glide.with(context)
                            .load(tile.getImage())
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            cachedNetworkRequest.into(imageView);
        }

        // The tint is applied after either load path, so it recolours both remote and bundled
        // icons; without an image colour, any filter already on the view is left as it is.
        if (!AppUtils.isNullOrEmpty(tile.getImageColor())) {
            imageView.setColorFilter(Color.parseColor(tile.getImageColor()));
        }
    }
}
