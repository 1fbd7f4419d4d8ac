/*
 * Holds a shared Func callback that writes a download enqueue Error to the debug log through
 * Logger2; the private constructor keeps the class from being instantiated.
 */
package app.listeners;

import com.tonyodev.fetch2.Error;
import com.tonyodev.fetch2core.Func;

import app.logging.Logger2;

/** Callbacks for a download the download manager could not queue. */
public final class DownloadErrorHandlers {
    /** Logs why the request was refused; the list keeps its entry so the user can retry. */
    public static final Func<Error> onEnqueueError = error -> Logger2.debug("Enqueue error : %s", error);

    private DownloadErrorHandlers() {
    }
}
