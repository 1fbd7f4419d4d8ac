package app.work.scheduling;

import java.util.Objects;

import androidx.work.Logger;
import androidx.work.impl.model.WorkSpec;

/**
 * Posted by GreedyScheduler.schedule for ENQUEUED work whose next run time is still ahead, and runs once
 * on the tracker's handler.
 */
public final class DelayedWorkCommand implements Runnable {
    public final WorkSpec workSpec;
    public final DelayedWorkTracker tracker;

    @Override
    public final void run() {
        Logger logger = Logger.get();
        String tag = DelayedWorkTracker.TAG;
        String workSpecId = workSpec.id;
        Objects.requireNonNull(logger);
        // Hands the same spec back to the scheduler after the delay, so it normally takes the
        // constrained or start-now path instead of being delayed again.
        tracker.scheduler.schedule(
                workSpec);
    }

    public DelayedWorkCommand(DelayedWorkTracker delayedWorkTracker, WorkSpec workSpec) {
        this.tracker = delayedWorkTracker;
        this.workSpec = workSpec;
    }
}
