/*
 * Callback taking a fetch2 Download. UnzipTask hands its payload to ResultNotifier together with
 * this callback.
 */
package app.dialogs;

import com.tonyodev.fetch2.Download;

public interface ResultCallback {
    void onResult(Download payload);
}
