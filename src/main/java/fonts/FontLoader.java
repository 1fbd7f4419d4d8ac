/*
 * Sets a TextView's typeface by family name, trying an asset font file first and the system family
 * second, and caches each family's result per instance.
 */
package fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * Applies a question's or option's font family to a TextView: the font file
 * assets/fonts/&lt;family&gt;.ttf when the app ships one, else the system font of that name.
 * Typefaces are kept once loaded.
 */
public final class FontLoader {
    private final Map<String, Typeface> cache = new HashMap<>();

    public void applyFont(String family, TextView view, Context context) {
        // A null or empty family, or a null view, leaves the view untouched and the cache
        // unchanged.
        if (family == null || family.isEmpty() || view == null) {
            return;
        }
        Typeface typeface = cache.get(family);
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + family + ".ttf");
            } catch (RuntimeException e) {
                typeface = Typeface.create(family, Typeface.NORMAL);
            }
            // The fallback is cached too, so a family without an asset file is looked up only
            // once.
            cache.put(family, typeface);
        }
        view.setTypeface(typeface);
    }
}
