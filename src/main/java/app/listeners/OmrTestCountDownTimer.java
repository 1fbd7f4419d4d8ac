/*
 * Drives the OMR test countdown. On each one-second tick, it records the remaining time and
 * running state on the TestOmrMainActivity. It also writes the same HH:MM:SS text into two timer
 * labels, one on the test screen and one on the PDF view. When time runs out, it marks the timer
 * stopped, cancels the activity's test and lock timers, and then runs the lock timer's finish step
 * directly.
 */
package app.listeners;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.tornevo.core.activity.TestOmrMainActivity;
import app.ui.binding.PdfBinding;
import app.ui.binding.PdfProductBinding;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Locale;

public final class OmrTestCountDownTimer extends CountDownTimer {

    public final TestOmrMainActivity activity;

    @Override
    public final void onFinish() {
        TestOmrMainActivity activity = this.activity;
        activity.isTimerRunning = false;
        // Resets the stored time, so nothing is left to resume.
        activity.remainingMillis = 0;
        CountDownTimer countDownTimer = activity.testTimer;
        if(countDownTimer != null) {
            countDownTimer.cancel();
        }
        CountDownTimer countDownTimer2 = this.activity.lockTimer;
        if(countDownTimer2 != null) {
            countDownTimer2.cancel();
        }
        // Cancelling stops the lock timer's ticks; calling onFinish directly still runs its
        // end-of-time action immediately.
        CountDownTimer lockClickListener = this.activity.lockTimer;
        if(lockClickListener != null) {
            lockClickListener.onFinish();
        }
    }

    @Override
    public final void onTick(long millis) {
        TestOmrMainActivity activity = this.activity;
        activity.remainingMillis = millis;
        activity.isTimerRunning = true;

        // Hours are not wrapped. For example, 3,725,000 ms gives 1 hour, 62 % 60 = 2 minutes and
        // 3725 % 60 = 5 seconds, shown as 01:02:05. A 100-hour value prints as 100.
        long hours = (millis / (1000 * 60 * 60));

        long minutes = (millis/ (1000 * 60)) % 60;
        long seconds = (millis/1000) % 60;
        PdfBinding binding = activity.binding;
        // binding must be set before the first tick; otherwise this throws instead of updating the
        // labels.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = (TextView) binding.testTimerText;
        String format = "%02d:%02d:%02d";
        Object[] args = {hours, minutes, seconds};
        String timerTimeTest = String.format(Locale.getDefault(), format, args);
        Intrinsics.checkNotNullExpressionValue(timerTimeTest,"format(...)");
        textView.setText(timerTimeTest);

        PdfBinding binding2 = activity.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The same formatted time also goes to the timer label held by the PDF product binding.
        TextView textView3 = (TextView) ((PdfProductBinding) binding2.adapterRef).pdfTimerText;
        String timerTimePDF = String.format(Locale.getDefault(),"%02d:%02d:%02d", Arrays.copyOf(new Object[]{hours, minutes, seconds}, 3));
        Intrinsics.checkNotNullExpressionValue(timerTimePDF,"format(...)");
        textView3.setText(timerTimePDF);
    }

    public OmrTestCountDownTimer(TestOmrMainActivity activity, long duration) {
        // Ticks every 1000 ms across the given duration in milliseconds.
        super(duration, 1000);
        this.activity = activity;
    }
}
