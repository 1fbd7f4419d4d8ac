/*
 * Runs a one-second countdown that mirrors the remaining time onto the manager's main timer label
 * and, when a section binding exists, onto that binding's third view. Each tick stores the
 * remaining milliseconds on the manager and shows both labels. Finishing zeroes the manager's
 * three time fields and hides the labels.
 */
package app.prinovex;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import app.ui.binding.LayoutBinding;
import app.util.AppUtils;

public final class CourseCountdownTimer extends CountDownTimer {
    public final PrinoVexManager holder;

    @Override
    public final void onFinish() {
        PrinoVexManager holder = this.holder;
        holder.elapsedTime = 0L;
        holder.pollDuration = 0L;
        holder.timer = 0L;

        holder.binding.timerText.setVisibility(View.INVISIBLE);

        LayoutBinding sectionBinding = this.holder.sectionBinding;
        // The section binding may be null, so the second label is touched only when it exists.
        TextView textViewTimerXml = sectionBinding != null ? (TextView) sectionBinding.thirdView : null;
        if (textViewTimerXml != null) {
            textViewTimerXml.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        long timeLeftInSeconds = millisUntilFinished / 1000;
        PrinoVexManager holder = this.holder;
        // elapsedTime receives the milliseconds still remaining at each tick.
        holder.elapsedTime = millisUntilFinished;

        holder.binding.timerText.setVisibility(View.VISIBLE);

        LayoutBinding sectionBinding = this.holder.sectionBinding;
        TextView textViewTimerXml = sectionBinding != null ? (TextView) sectionBinding.thirdView : null;
        if (textViewTimerXml != null) {
            textViewTimerXml.setVisibility(View.VISIBLE);
        }
        // The seconds must fit in an int before formatting, and a value outside int range throws
        // ArithmeticException instead of wrapping around. For example, 125400 ms left gives 125
        // seconds, which passes.
        long truncatedSeconds = (int) timeLeftInSeconds;
        if (timeLeftInSeconds != truncatedSeconds) {
            throw new ArithmeticException();
        }
        this.holder.binding.timerText
                .setText(AppUtils.formatMinutesClock((int) timeLeftInSeconds));
        LayoutBinding sectionBinding2 = this.holder.sectionBinding;
        TextView textViewTimerXml2 = sectionBinding2 != null ? (TextView) sectionBinding2.thirdView : null;
        if (textViewTimerXml2 != null) {
            if (timeLeftInSeconds != truncatedSeconds) {
                throw new ArithmeticException();
            }
            textViewTimerXml2.setText(AppUtils.formatMinutesClock((int) timeLeftInSeconds));
        }
    }

    /**
     * Ticks every 1000 ms, counting down from millisInFuture.
     */
    public CourseCountdownTimer(PrinoVexManager prinoVexManager, long millisInFuture) {
        super(millisInFuture, 1000);
        this.holder = prinoVexManager;
    }
}
