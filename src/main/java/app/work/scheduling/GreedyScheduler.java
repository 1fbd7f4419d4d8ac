/*
 * Schedules WorkManager work in-process. schedule starts due work at once, posts a delayed command
 * through DelayedWorkTracker when the next run time is still ahead, or hands constrained specs to
 * a constraints tracker. That tracker reports back through onAllConstraintsMet and
 * onAllConstraintsNotMet, which start or stop work through StartStopTokens, the shared record of
 * work started here. onExecuted drops a finished work's token and its spec; constrainedWorkSpecs
 * is read and changed only under lock.
 */
package app.work.scheduling;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.model.WorkSpec;

import androidx.work.impl.utils.ProcessUtils;
import androidx.work.impl.utils.StartWorkRunnable;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import androidx.work.Constraints;
import androidx.work.Logger;
import androidx.work.WorkInfo;

import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.Scheduler;
import androidx.work.impl.StartStopTokens;
import androidx.work.impl.StartStopToken;

import androidx.work.impl.constraints.WorkConstraintsTrackerImpl;
import androidx.work.impl.constraints.WorkConstraintsCallback;
import androidx.work.impl.ExecutionListener;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.model.WorkSpecKt;

public final class GreedyScheduler implements Scheduler, WorkConstraintsCallback, ExecutionListener {
    /**
     * Set by the first schedule or cancel call in the default process, right after this scheduler
     * registers as the processor's execution listener.
     */
    public boolean isRegistered;
    public final WorkConstraintsTrackerImpl constraintsTracker;
    public final Context context;
    /**
     * Holds the specs handed to the constraints tracker; every change replaces the tracker's whole
     * set, and each change is made under lock.
     */
    public final HashSet constrainedWorkSpecs;
    /**
     * Null until first needed, then caches whether this process is WorkManager's default one.
     */
    public Boolean isDefaultProcess;
    public final Object lock;
    public DelayedWorkTracker delayedWorkTracker;
    public final WorkManagerImpl workManager;

    /**
     * Maps generational ids to tokens for work started here. Checking whether an id is present is
     * how repeat starts are avoided.
     */
    public final StartStopTokens startStopTokens;

    static {
        Logger.tagWithPrefix("GreedyScheduler");
    }

    /**
     * The Trackers argument feeds the constraints tracker, with this scheduler as its callback.
     * The delayed tracker posts its commands through the configuration's RunnableScheduler.
     */
    public GreedyScheduler(Context context, androidx.work.Configuration configuration, Trackers taskExecutor, WorkManagerImpl workManager) {
        this.constrainedWorkSpecs = new HashSet();
        this.startStopTokens = new StartStopTokens();
        this.context = context;
        this.workManager = workManager;
        this.constraintsTracker = new WorkConstraintsTrackerImpl(taskExecutor, this);
        this.delayedWorkTracker = new DelayedWorkTracker(this, configuration.getRunnableScheduler());
        this.lock = new Object();
    }

    /**
     * For each spec, removes its token by generational id and stops that work. A spec without a
     * token was never started here and is skipped.
     */
    @Override
    public final void onAllConstraintsNotMet(List<WorkSpec> list) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            WorkGenerationalId generationId = WorkSpecKt.generationalId((WorkSpec) it.next());
            Logger logger = Logger.get();
            generationId.toString();
            Objects.requireNonNull(logger);
            StartStopToken token = startStopTokens.remove(generationId);
            if (token != null) {
                workManager.stopWork(token);
            }
        }
    }

    @Override
    public final void schedule(WorkSpec... workSpecs) {
        // The process check is made once and cached. Outside the default process, schedule and
        // cancel return without doing anything.
        if (isDefaultProcess == null) {
            androidx.work.Configuration configuration = workManager.getConfiguration();
            isDefaultProcess = Boolean.valueOf(ProcessUtils.isDefaultProcess(context, configuration));
        }
        if (!isDefaultProcess.booleanValue()) {
            Objects.requireNonNull(Logger.get());
            return;
        }

        // isRegistered keeps the processor listener registration from running more than once per instance.
        if (!isRegistered) {
            workManager.getProcessor().addExecutionListener(this);
            isRegistered = true;
        }

        HashSet constrainedSpecs = new HashSet();
        HashSet constrainedIds = new HashSet();
        // Skips entirely any spec that already holds a token, and lets only ENQUEUED specs go
        // further.
        for (WorkSpec spec : workSpecs) {
            WorkGenerationalId generationId = WorkSpecKt.generationalId(spec);
            if (!startStopTokens.contains(generationId)) {
                long nextRunTime = spec.calculateNextRunTime();
                long currentTimeMillis = System.currentTimeMillis();
                if (spec.state == WorkInfo.State.ENQUEUED) {
                    // When the next run is still ahead, any pending command for the same id is
                    // cancelled and a new one is posted for the remaining delay. For example, a
                    // next run at 10000 with now at 4000 gives 6000 ms. When the command fires it
                    // calls schedule again with this spec.
                    if (currentTimeMillis < nextRunTime) {
                        DelayedWorkTracker tracker = delayedWorkTracker;
                        if (tracker != null) {
                            Runnable existing = (Runnable) tracker.runnables.remove(spec.id);
                            if (existing != null) {
                                tracker.handlerHolder.cancel(existing);
                            }
                            DelayedWorkCommand workCommand = new DelayedWorkCommand(tracker, spec);
                            tracker.runnables.put(spec.id, (workCommand));
                            tracker.handlerHolder.scheduleWithDelay(
                                    spec.calculateNextRunTime() - System.currentTimeMillis(), workCommand);
                        }
                    } else if (spec.hasConstraints()) {
                        int intVersion = Build.VERSION.SDK_INT;
                        Constraints constraints = spec.constraints;
                        // Specs that need the device idle, and on API 24+ those with
                        // content URI triggers, are only logged and skipped. All others are
                        // collected for the constraints tracker.
                        if (constraints.requiresDeviceIdle()) {
                            Logger logger = Logger.get();
                            spec.toString();
                            Objects.requireNonNull(logger);
                        } else if (intVersion < 24 || !constraints.hasContentUriTriggers()) {
                            // Collects the spec for the shared set after the loop; the ids are
                            // only joined for logging.
                            constrainedSpecs.add(spec);
                            constrainedIds.add(spec.id);
                        } else {
                            Logger logger3 = Logger.get();
                            spec.toString();
                            Objects.requireNonNull(logger3);
                        }
                    } else {
                        // The spec is due and has no constraints, so a token is recorded for it
                        // and StartWorkRunnable runs on the task thread.
                        if (!startStopTokens.contains(WorkSpecKt.generationalId(spec))) {
                            Objects.requireNonNull(Logger.get());
                            WorkManagerImpl workManagerImpl = workManager;
                            StartStopTokens tokens = startStopTokens;
                            Objects.requireNonNull(tokens);
                            StartStopToken token = tokens.tokenFor(WorkSpecKt.generationalId(spec));
                            TaskExecutor taskExecutor = workManagerImpl.getWorkTaskExecutor();
                            StartWorkRunnable runnable = new StartWorkRunnable(workManagerImpl, token, null);
                            taskExecutor.executeOnTaskThread(runnable);
                        }
                    }
                }
            }
        }
        // The shared set only grows here, and the tracker receives the full set, so earlier
        // constrained specs stay tracked. When no spec in this call was constrained, nothing
        // changes.
        synchronized (lock) {
            if (!constrainedSpecs.isEmpty()) {
                TextUtils.join(",", constrainedIds);
                Objects.requireNonNull(Logger.get());
                constrainedWorkSpecs.addAll(constrainedSpecs);
                constraintsTracker.replace(constrainedWorkSpecs);
            }
        }
    }

    @Override
    public final void cancel(String workSpecId) {
        if (isDefaultProcess == null) {
            androidx.work.Configuration configuration = workManager.getConfiguration();
            isDefaultProcess = Boolean.valueOf(ProcessUtils.isDefaultProcess(context,
                    configuration));
        }
        if (!isDefaultProcess.booleanValue()) {
            Objects.requireNonNull(Logger.get());
            return;
        }
        if (!isRegistered) {
            workManager.getProcessor().addExecutionListener(this);
            isRegistered = true;
        }
        // Removes any pending delayed command for the id, then stops every token stored under that
        // plain spec id, across all generations.
        Objects.requireNonNull(Logger.get());
        DelayedWorkTracker tracker = delayedWorkTracker;
        if (tracker != null) {
            Runnable existing = (Runnable) tracker.runnables.remove(workSpecId);
            if (existing != null) {
                tracker.handlerHolder.cancel(existing);
            }
        }

        List<Object> tokens = (List) startStopTokens.remove(workSpecId);
        Iterator iterator = tokens.iterator();

        while (iterator.hasNext()) {
            workManager.stopWork((StartStopToken) iterator.next());
        }
    }

    /**
     * Drops the finished work's token, then removes the first spec with the same generational id
     * from the constrained set and updates the tracker. The break right after removal is needed,
     * because continuing the for-each over the changed HashSet would throw
     * ConcurrentModificationException.
     */
    @Override
    public final void onExecuted(WorkGenerationalId id, boolean needsReschedule) {
        startStopTokens.remove(id);
        synchronized (lock) {
            for (final WorkSpec spec : (HashSet<WorkSpec>) constrainedWorkSpecs) {
                if (WorkSpecKt.generationalId(spec).equals(id)) {
                    Logger logger = Logger.get();
                    Objects.toString(id);
                    Objects.requireNonNull(logger);
                    constrainedWorkSpecs.remove(spec);
                    constraintsTracker.replace(constrainedWorkSpecs);
                    break;
                }
            }
        }
    }

    /**
     * Starts each spec that holds no token on the task thread. tokenFor records the new token, so
     * a repeated callback for the same generation is skipped.
     */
    @Override
    public final void onAllConstraintsMet(List<WorkSpec> list) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            WorkGenerationalId generationId = WorkSpecKt.generationalId((WorkSpec) it.next());
            if (!startStopTokens.contains(generationId)) {
                Logger logger = Logger.get();
                generationId.toString();
                Objects.requireNonNull(logger);
                WorkManagerImpl workManagerImpl = workManager;
                StartStopToken token = startStopTokens.tokenFor(generationId);
                TaskExecutor taskExecutor = workManagerImpl.getWorkTaskExecutor();
                StartWorkRunnable runnable = new StartWorkRunnable(workManagerImpl, token, null);
                taskExecutor.executeOnTaskThread(runnable);
            }
        }
    }

    /**
     * Returning false tells WorkManager that this scheduler sets no limit on how many specs it can
     * take.
     */
    @Override
    public final boolean hasLimitedSchedulingSlots() {
        return false;
    }
}
