package app.work.scheduling;

import java.util.HashMap;

import androidx.work.Logger;
import androidx.work.RunnableScheduler;

public final class DelayedWorkTracker {
    public static final String TAG = Logger.tagWithPrefix("DelayedWorkTracker");
    public final GreedyScheduler scheduler;
    /**
     * Holds the pending DelayedWorkCommand for each spec key (spec.id), so a reschedule or cancel
     * can pull the earlier post off the handler.
     */
    public final HashMap runnables;
    public final RunnableScheduler handlerHolder;

    public DelayedWorkTracker(GreedyScheduler greedyScheduler, RunnableScheduler handlerHolder) {
        this.scheduler = greedyScheduler;
        this.handlerHolder = handlerHolder;
        this.runnables = new HashMap();
    }
}
