/*
 * Drives a timer screen's countdown: every second it shows the remaining time as text and on a
 * circular progress bar, and at the end it marks the activity's timer as finished.
 */
package app.listeners;

import app.util.AppUtils;
import android.os.CountDownTimer;

import com.tornevo.core.activity.TimerActivity;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import java.util.Objects;

import app.ui.binding.LayoutBinding;
import kotlin.jvm.internal.Intrinsics;

public final class TimerCountDown extends CountDownTimer {
    public final TimerActivity activity;

    @Override
    public void onFinish() {
        TimerActivity timerActivity = this.activity;
        timerActivity.timerFinished = true;
        if (timerActivity.firebaseViewModel != null) {
            Objects.requireNonNull(timerActivity);
            Intrinsics.throwUninitializedPropertyAccessException("firebaseNode");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("firebaseViewModel");
        throw null;
    }

    @Override
    public void onTick(long j) {
        LayoutBinding layoutBinding = this.activity.binding;
        if (layoutBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // onTick receives the milliseconds left, and dividing by 1000 truncates, so 65432 ms is
        // both shown and set as progress as 65 seconds.
        layoutBinding.timerText.setText(AppUtils.formatDuration(j / 1000));
        CircularProgressBar circularProgressBar = layoutBinding.progressBar;
        circularProgressBar.setProgress(j / 1000);
    }
    public TimerCountDown(TimerActivity timerActivity, long j) {
        // j is the total length in milliseconds, with a tick every 1000 ms.
        super(j, 1000);
        this.activity = timerActivity;

    }
}
