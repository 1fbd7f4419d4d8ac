/*
 * Periodic progress tick for the live YouTube player. It reads the playback position, lets the
 * activity update its time fields, shows them as text and moves the seek bar. It reposts itself on
 * the activity's handler every second and stops rescheduling once the player is null.
 */
package app.listeners;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.tornevo.core.activity.LivePlayer2Activity;
import com.google.android.youtube.player.YouTubePlayer;

import timber.log.Timber;

public final class LivePlayerProgressTask implements Runnable {
    public final LivePlayer2Activity activity;

    public LivePlayerProgressTask(LivePlayer2Activity livePlayer2Activity) {
        this.activity = livePlayer2Activity;
    }

    @Override
    public final void run() {
        YouTubePlayer youTubePlayer = this.activity.youTubePlayer;
        if (youTubePlayer == null) return;
        int position = youTubePlayer.getCurrentTimeMillis();
        // Converts milliseconds to whole seconds, e.g. 3725000 becomes 3725; the seek bar progress
        // and max are set in these seconds.
        position/=1000;
        this.activity.updateProgress(position);
        TextView timeText = this.activity.binding.timeText;
        String time = this.activity.hours.equals("0") ? String.format("%s:%s", new Object[]{this.activity.minutes, this.activity.seconds}) : String.format("%s:%s:%s", new Object[]{this.activity.hours, this.activity.minutes, this.activity.seconds});
        timeText.setText(time);
        ((AppCompatSeekBar) this.activity.binding.seekBar).setProgress(position);
        // The maximum grows to the current position, so a stream running past the known max never
        // pins the thumb at the end.
        if (((AppCompatSeekBar) this.activity.binding.seekBar).getMax() < position) {
            ((AppCompatSeekBar) this.activity.binding.seekBar).setMax(position);
        }
        this.activity.handler.postDelayed(this, 1000L);
        Timber.d("onLoaded : " + position);
    }
}
