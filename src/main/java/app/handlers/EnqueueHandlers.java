/*
 * Holds one shared Fetch callback that logs the URL of a request once the download manager has
 * queued it.
 */
package app.handlers;

import com.tonyodev.fetch2.Request;
import com.tonyodev.fetch2core.Func;

import app.logging.Logger2;

/** Callbacks for a download the download manager has taken into its queue. */
public final class EnqueueHandlers {
    /** Logs the queued request; the screen follows it through its download listener. */
    public static final Func<Request> onEnqueued = request -> Logger2.debug("Enqueued : %s", request.getUrl());

    /**
     * Static holder only; it cannot be created.
     */
    private EnqueueHandlers() {
    }
}
