package app.ui.compat;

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
     ContentPayload onReceiveContent(ContentPayload payload);
}
