/*
 * Restarts a repeating 5-second fade-in on the floating text of the streaming screen and moves
 * that text to a random place. The place comes from adding one layout rule, picked by the
 * activity's Random from its positionProperties list, to new wrap-content parameters. The task
 * touches views, so it must run on the UI thread; PositionTimerTask posts it to the view for that
 * reason. It throws if binding, positionProperties or random is not yet set.
 */
package app.listeners;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

import com.tornevo.core.activity.NewStreamingActivity;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Random;
import java.util.TimerTask;

import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.FormBinding2;
import app.ui.binding.LoadingItemBinding;

public final class PositionAnimationTask extends TimerTask {
    public final NewStreamingActivity activity;

    public PositionAnimationTask(NewStreamingActivity streaming) {
        super();
        this.activity = streaming;
    }

    @Override
    public final void run() {
        Animation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(5000);
        animation.setRepeatMode(2);
        animation.setRepeatCount(-1);
        // Clearing the old animation before starting the new one stops two fades from running at
        // once.
        FormBinding2 binding = this.activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        (((LoadingItemBinding) binding.listenerRef).floatingText).clearAnimation();
        FormBinding2 binding2 = this.activity.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        (((LoadingItemBinding) binding2.listenerRef).floatingText).startAnimation(animation);
        NewStreamingActivity streaming = this.activity;
        Objects.requireNonNull(streaming);
        // Move the text to a randomly chosen layout position
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
        // Entries are RelativeLayout rule verbs stored as Numbers. With 4 entries, nextInt(4)
        // picks index 0 to 3. An empty list makes nextInt throw IllegalArgumentException.
        ArrayList arrayList = streaming.positionProperties;
        if (arrayList != null) {
            Random random = streaming.random;
            if (random != null) {
                // The parameters are new on each run, so rules from earlier positions do not build
                // up.
                layoutParams.addRule(((Number) arrayList.get(random.nextInt(arrayList.size()))).intValue());
                FormBinding2 binding3 = streaming.binding;
                if (binding3 != null) {
                    (((LoadingItemBinding) binding3.listenerRef).floatingText).setLayoutParams(layoutParams);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("random");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("positionProperties");
            throw null;
        }
    }
}
