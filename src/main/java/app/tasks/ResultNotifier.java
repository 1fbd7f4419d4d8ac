/*
 * Carries an unzip outcome to run later. run calls onResult with the download only when success is
 * true and a callback was given, so a failure or a null callback means no call at all.
 */
package app.tasks;

import app.dialogs.ResultCallback;

import com.tonyodev.fetch2.Download;

/**
 * Posted to the main thread when an unzip task ends: a finished extraction hands its download to
 * the callback so the row that waited for it is shown again; a failed one tells nobody.
 */
public final class ResultNotifier implements Runnable {
    public final ResultCallback callback;
    public final boolean success;
    public final Download payload;

    public ResultNotifier(ResultCallback callback, boolean success, Download payload) {
        this.callback = callback;
        this.success = success;
        this.payload = payload;
    }

    @Override
    public void run() {
        // payload is passed through unchecked and may be null.
        if (success && callback != null) {
            callback.onResult(payload);
        }
    }
}
