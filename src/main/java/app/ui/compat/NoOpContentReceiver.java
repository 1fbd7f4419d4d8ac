/*
 * Pass-through ContentReceiver whose only side effect is reading ViewSupport.viewEntries, which
 * forces that class's static initialization.
 */
package app.ui.compat;

import android.view.View;

import java.util.WeakHashMap;
import androidx.core.view.ContentInfoCompat;

public final class NoOpContentReceiver implements ContentReceiver {

    /**
     * Shared stateless instance, so no other construction is needed.
     */
    public static final NoOpContentReceiver instance = new NoOpContentReceiver();

    @Override
    public ContentInfoCompat onReceiveContent(ContentInfoCompat payload) {
        // Touches ViewSupport so that it is initialized
        WeakHashMap<View, ViewEntry> entries = ViewSupport.viewEntries;
        // Returns the payload unchanged
        return payload;
    }
}
