/*
 * A Runnable that makes one change to VideoDownloadActivity by mode: 0 hides the status view, 1
 * hides the notice view, and any other value sets isReady to true. Modes 0 and 1 need the
 * activity's binding to be set.
 */
package app.listeners;

import android.view.View;
import com.tornevo.core.activity.VideoDownloadActivity;

public final class VideoDownloadTask implements Runnable {
    public final int mode;
    public final VideoDownloadActivity activity;

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                activity.binding.statusView.setVisibility(View.GONE);
                return;
            case 1:
                activity.binding.noticeView.setVisibility(View.GONE);
                return;
            default:
                activity.isReady = true;
                return;
        }
    }

    public VideoDownloadTask(VideoDownloadActivity videoDownloadActivity, int i) {
        this.mode = i;
        this.activity = videoDownloadActivity;
    }
}
