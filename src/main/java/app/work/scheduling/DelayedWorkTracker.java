package app.work.scheduling;

import java.util.HashMap;

import app.util.PoweredByBinding;
import work.Logger;

public final class DelayedWorkTracker {
    public static final String TAG = Logger.b("DelayedWorkTracker");
    public final GreedyScheduler scheduler;
    /**
     * Holds the pending DelayedWorkCommand for each spec key (spec.a), so a reschedule or cancel
     * can pull the earlier post off the handler.
     */
    public final HashMap runnables;
    public final PoweredByBinding handlerHolder;

    public DelayedWorkTracker(GreedyScheduler greedyScheduler, PoweredByBinding handlerHolder) {
        this.scheduler = greedyScheduler;
        this.handlerHolder = handlerHolder;
        this.runnables = new HashMap();
    }
}
