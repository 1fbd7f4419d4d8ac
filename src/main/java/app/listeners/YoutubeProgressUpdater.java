/*
 * Refreshes the elapsed-time label and progress bar of the YouTube player once a second by
 * reposting itself on the activity's handler. The next run is posted only while a player exists,
 * so the loop stops by itself once the player is null.
 */
package app.listeners;

import android.widget.TextView;

import com.tornevo.core.activity.CoreYoutubePlayer2Activity;
import com.google.android.youtube.player.YouTubePlayer;

public final class YoutubeProgressUpdater implements Runnable {
    public final CoreYoutubePlayer2Activity activity;

    public YoutubeProgressUpdater(CoreYoutubePlayer2Activity coreYoutubePlayer2Activity) {
        this.activity = coreYoutubePlayer2Activity;
    }

    @Override
    public final void run() {
        YouTubePlayer youTubePlayer = this.activity.player;
        if (youTubePlayer != null) {
            // Milliseconds are divided down to whole seconds, so 3725000 ms becomes 3725. The
            // progress bar is set in seconds, so its maximum must use seconds too.
            int seconds = youTubePlayer.getCurrentTimeMillis() / 1000;
            this.activity.updateTimeFields(seconds);
            CoreYoutubePlayer2Activity activity = this.activity;
            TextView textView = activity.timeView;
            String time;
            // When hours is "0", the label drops the hours part and shows only minutes and
            // seconds.
            if (!activity.hours.equals("0")) {
                time = String.format("%s:%s:%s", activity.hours, activity.minutes, activity.secondsText);
            } else {
                time = String.format("%s:%s", activity.minutes, activity.secondsText);
            }
            textView.setText(time);
            this.activity.progressBar.setProgress(seconds);
            this.activity.handler.postDelayed(this, 1000L);
        }
    }
}
