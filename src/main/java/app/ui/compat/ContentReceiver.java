package app.ui.compat;

import androidx.core.view.ContentInfoCompat;

/**
 * A listener callback used to receive content.
 */
public interface ContentReceiver {

    /**
     * Receives the given content.
     *
     * @param payload The content to be received.
     * @return The resulting content.
     */
     ContentInfoCompat onReceiveContent(ContentInfoCompat payload);
}
