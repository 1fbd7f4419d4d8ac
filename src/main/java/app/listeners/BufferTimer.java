/*
 * Counts down eight seconds on a one-second tick that does nothing, then logs, clears the
 * activity's bufferTimerRunning flag and reloads its currentStream through reloadStream; start
 * must be called on the timer for any of this to happen.
 */
package app.listeners;

import android.os.CountDownTimer;

import app.logging.Logger2;

import com.tornevo.core.activity.ExoLiveActivity;

public final class BufferTimer extends CountDownTimer {
    public final ExoLiveActivity activity;

    public BufferTimer(ExoLiveActivity activity) {
        super(8000L, 1000L);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        Logger2.log("Finished Buffer Timer");
        this.activity.bufferTimerRunning = false;
        this.activity.reloadStream(this.activity.currentStream);
    }
}
