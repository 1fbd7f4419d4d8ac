/*
 * When the dialog closes, shows TestActivity's timer layout, resets remainingMillis to the full
 * test duration and starts the timer.
 */
package app.listeners;

import android.content.DialogInterface;

import android.view.View;
import com.tornevo.core.activity.TestActivity;

public final class TestDismissListener implements DialogInterface.OnDismissListener {
    public final TestActivity activity;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.activity.timerLayout.setVisibility(View.VISIBLE);
        TestActivity testActivity = this.activity;
        // Converts minutes to milliseconds in long arithmetic; for example, 30 minutes gives 30 ×
        // 60 × 1000 = 1,800,000.
        testActivity.remainingMillis = testActivity.durationMinutes * 60L * 1000L;
        testActivity.startTimer();
    }

    public TestDismissListener(TestActivity testActivity) {
        this.activity = testActivity;
    }
}
