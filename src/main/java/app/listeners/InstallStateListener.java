/*
 * Follows an in-app update from Play Core. While the update is downloading, each state change logs
 * the bytes downloaded against the total. Once the download has finished, MainActivity is told
 * through onUpdateDownloaded.
 */
package app.listeners;

import app.logging.Logger2;
import com.tornevo.core.activity.MainActivity;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

public final class InstallStateListener implements InstallStateUpdatedListener {
    public final MainActivity activity;

    public InstallStateListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onStateUpdate(InstallState installState) {
        MainActivity mainActivity = this.activity;
        // 2: downloading
        if (installState.installStatus() == 2) {
            // Both byte counts are filled into the format's two %s slots.
            Logger2.debug("Bytes Downloaded - %s | Total Bytes To Download - %s", installState.bytesDownloaded(), installState.totalBytesToDownload());
        }
        // 11: downloaded
        if (installState.installStatus() == 11) {
            mainActivity.onUpdateDownloaded();
        }
    }
}
