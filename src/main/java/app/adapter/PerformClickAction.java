package app.adapter;

import kotlin.jvm.functions.Function0;

/**
 * Callback that reuses the demo button's click handling by triggering a click on it.
 */
public final class PerformClickAction implements Function0 {

    public final LiveVideoAdapter.LiveVideoViewHolder holder;

    public PerformClickAction(LiveVideoAdapter.LiveVideoViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        // Runs whatever listener is currently attached to the watch button; with none set, nothing happens
        // beyond the click feedback.
        this.holder.binding.watch.performClick();
        return null;
    }
}
