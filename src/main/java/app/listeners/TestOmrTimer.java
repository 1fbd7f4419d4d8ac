/*
 * Counts elapsed seconds for an OMR test screen and publishes them as minutes and seconds. The
 * caller passes two one-element int arrays that act as shared output slots. The timer writes into
 * them each tick, and the activity's isTimerRunning flag gates whether a tick counts.
 */
package app.listeners;

import android.os.CountDownTimer;

import com.tornevo.core.activity.TestOmrMainActivity;
import com.tornevo.core.viewmodel.TestOmrViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class TestOmrTimer extends CountDownTimer {
    public final boolean autoSave;
    public final TestOmrMainActivity activity;
    /**
     * Only element 0 of each array is written, and the caller reads the values from the same
     * arrays.
     */
    public final int[] minutesOut;
    public final int[] secondsOut;

    @Override
    public final void onFinish() {
        if (!this.autoSave) {
            TestOmrMainActivity testOmrMainActivity = this.activity;
            TestOmrViewModel testOmrViewModel = testOmrMainActivity.testOmrViewModel;
            if (testOmrViewModel != null) {
                // When the hour runs out without the auto-save flag, the view model saves the
                // current answer and moves to the next question.
                testOmrViewModel.saveAndNextQuestion(testOmrMainActivity);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("testOmrViewModel");
                throw null;
            }
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Counts elapsed seconds and splits them into minutes and seconds
        TestOmrMainActivity testOmrMainActivity = this.activity;
        if (testOmrMainActivity.isTimerRunning) {
            // The running total lives on the activity, so it survives replacing this timer. Ticks
            // while isTimerRunning is false add nothing.
            long elapsed = testOmrMainActivity.elapsedSeconds + 1;
            testOmrMainActivity.elapsedSeconds = elapsed;
            int seconds = (int) elapsed;
            // Example: 125 elapsed seconds gives 2 minutes and 5 seconds.
            this.minutesOut[0] = seconds / 60;
            this.secondsOut[0] = seconds % 60;
        }
    }

    public TestOmrTimer(TestOmrMainActivity testOmrMainActivity, int[] minutesOut, int[] secondsOut, boolean z) {
        // The timer lasts 3,600,000 ms, one hour, with a tick every 1000 ms, so at most 3600
        // seconds are counted per timer.
        super(3600000L, 1000L);
        this.activity = testOmrMainActivity;
        this.minutesOut = minutesOut;
        this.secondsOut = secondsOut;
        this.autoSave = z;
    }
}
