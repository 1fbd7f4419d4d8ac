/*
 * Timer task whose run comes from the timer's background thread. It posts a PositionAnimationTask
 * to the floating text view, so the animation and layout changes run on the UI thread.
 */
package app.listeners;


import com.tornevo.core.activity.NewStreamingActivity;

import java.util.TimerTask;

import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.FormBinding2;
import app.ui.binding.LoadingItemBinding;

public final class PositionTimerTask extends TimerTask {
    public final NewStreamingActivity activity;

    public PositionTimerTask(NewStreamingActivity streaming) {
        super();
        this.activity = streaming;
    }

    @Override
    public final void run() {
        NewStreamingActivity streaming = this.activity;
        FormBinding2 binding = streaming.binding;
        // Throws if the activity's binding is not yet set when the timer fires.
        if (binding != null) {
            (((LoadingItemBinding) binding.listenerRef).floatingText).post(new PositionAnimationTask(streaming));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
