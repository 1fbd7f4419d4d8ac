package app.work.scheduling;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import workmodel.WorkGenerationalId;
import workmodel.WorkSpec;

import workutils.DefaultProcessCheck;
import workutils.StartWorkRunnable;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import work.Constraints;
import work.Logger;
import work.WorkInfoState;

import workimpl.WorkManagerImpl;
import workimpl.Scheduler;
import app.ui.binding.InfoBinding;
import workimpl.StartStopToken;

import workconstraints.WorkConstraintsTracker;
import workconstraints.WorkConstraintsCallback;
import workimpl.ExecutionListener;
import workexecutor.TaskExecutor;
import workexecutor.TaskExecutorImpl;
import app.ui.binding.EmptyStateBinding;
import screenshot.ScreenshotState;

/**
 * Starts work in this process. Runs due in the future go through delayedWorkTracker, constrained
 * specs go through constraintsTracker, and the rest start at once. startStopTokens keeps one
 * generation from being started twice.
 */
public final class GreedyScheduler implements Scheduler, WorkConstraintsCallback, ExecutionListener {
    public boolean isRegistered;
    public final WorkConstraintsTracker constraintsTracker;
    public final Context context;
    public final HashSet constrainedWorkSpecs;
    public Boolean isDefaultProcess;
    public final Object lock;
    public DelayedWorkTracker delayedWorkTracker;
    public final WorkManagerImpl workManager;

    public final InfoBinding startStopTokens;

    static {
        Logger.b("GreedyScheduler");
    }

    public GreedyScheduler(Context context, androidx.work.a_2 configuration, EmptyStateBinding taskExecutor, WorkManagerImpl workManager) {
        this.constrainedWorkSpecs = new HashSet();
        this.startStopTokens = new InfoBinding(0);
        this.context = context;
        this.workManager = workManager;
        this.constraintsTracker = new WorkConstraintsTracker(taskExecutor, this);
        this.delayedWorkTracker = new DelayedWorkTracker(this, configuration.e);
        this.lock = new Object();
    }

    @Override
    public final void a(List<WorkSpec> list) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            WorkGenerationalId generationId = ScreenshotState.generationalId((WorkSpec) it.next());
            Logger logger = Logger.a();
            generationId.toString();
            Objects.requireNonNull(logger);
            StartStopToken token = (StartStopToken) startStopTokens.remove(generationId);
            if (token != null) {
                workManager.f(token);
            }
        }
    }

    @Override
    public final void b(WorkSpec... workSpecs) {
        // The process check is made once and cached. Outside the default process, b and d return
        // without doing anything.
        if (isDefaultProcess == null) {
            androidx.work.a_2 configuration = workManager.b;
            isDefaultProcess = Boolean.valueOf(DefaultProcessCheck.isDefaultProcess(context, configuration));
        }
        if (!isDefaultProcess.booleanValue()) {
            Objects.requireNonNull(Logger.a());
            return;
        }

        // isRegistered keeps workManager.f_2.a(this) from running more than once per instance.
        if (!isRegistered) {
            workManager.f_2.a(this);
            isRegistered = true;
        }

        HashSet constrainedSpecs = new HashSet();
        HashSet constrainedIds = new HashSet();
        for (WorkSpec spec : workSpecs) {
            WorkGenerationalId generationId = ScreenshotState.generationalId(spec);
            // A spec whose generation already holds a token is skipped, so scheduling a running
            // generation again does nothing.
            if (!startStopTokens.contains(generationId)) {
                long nextRunTime = spec.a();
                long currentTimeMillis = System.currentTimeMillis();
                // Only ENQUEUED specs are acted on. Specs in any other state pass through
                // untouched.
                if (spec.b == WorkInfoState.ENQUEUED) {
                    if (currentTimeMillis < nextRunTime) {
                        DelayedWorkTracker tracker = delayedWorkTracker;
                        // With no tracker, a spec due in the future is not scheduled here at all.
                        if (tracker != null) {
                            // Any earlier post for the same key is cancelled first, so one spec
                            // never has two commands queued.
                            Runnable existing = (Runnable) tracker.runnables.remove(spec.a);
                            if (existing != null) {
                                ((Handler) tracker.handlerHolder.handler).removeCallbacks(existing);
                            }
                            DelayedWorkCommand workCommand = new DelayedWorkCommand(tracker, spec);
                            // The delay comes from a fresh clock read. A run due 10,000 ms from
                            // now posts with about 10,000 ms. If that time has already passed, the
                            // delay is zero or negative and the handler runs the command as soon
                            // as it can.
                            tracker.runnables.put(spec.a, (workCommand));
                            ((Handler) tracker.handlerHolder.handler).postDelayed(workCommand,
                                    spec.a() - System.currentTimeMillis());
                        }
                    } else if (spec.b()) {
                        int intVersion = Build.VERSION.SDK_INT;
                        Constraints constraints = spec.j;
                        // Specs flagged by constraints.c, and on API 24+ those where
                        // constraints.a() holds, are only logged and skipped. All others are
                        // collected for the constraints tracker.
                        if (constraints.c) {
                            Logger logger = Logger.a();
                            spec.toString();
                            Objects.requireNonNull(logger);
                        } else if (intVersion < 24 || !constraints.a()) {
                            constrainedSpecs.add(spec);
                            constrainedIds.add(spec.a);
                        } else {
                            Logger logger3 = Logger.a();
                            spec.toString();
                            Objects.requireNonNull(logger3);
                        }
                    } else {
                        // An unconstrained spec that is due now starts on the task executor.
                        // tokenFor creates the token that later stops this generation.
                        if (!startStopTokens.contains(ScreenshotState.generationalId(spec))) {
                            Objects.requireNonNull(Logger.a());
                            WorkManagerImpl workManagerImpl = workManager;
                            InfoBinding tokens = startStopTokens;
                            Objects.requireNonNull(tokens);
                            StartStopToken token = tokens.tokenFor(ScreenshotState.generationalId(spec));
                            TaskExecutor taskExecutor = workManagerImpl.d;
                            StartWorkRunnable runnable = new StartWorkRunnable(workManagerImpl, token, null);
                            ((TaskExecutorImpl) taskExecutor).a(runnable);
                        }
                    }
                }
            }
        }
        // The lock guards constrainedWorkSpecs, which e also edits. The tracker always receives
        // the whole accumulated set, not just the specs added by this call.
        synchronized (lock) {
            if (!constrainedSpecs.isEmpty()) {
                TextUtils.join(",", constrainedIds);
                Objects.requireNonNull(Logger.a());
                constrainedWorkSpecs.addAll(constrainedSpecs);
                constraintsTracker.d(constrainedWorkSpecs);
            }
        }
    }

    @Override
    public final void d(String workSpecId) {
        if (isDefaultProcess == null) {
            androidx.work.a_2 configuration = workManager.b;
            isDefaultProcess = Boolean.valueOf(DefaultProcessCheck.isDefaultProcess(context,
                    configuration));
        }
        if (!isDefaultProcess.booleanValue()) {
            Objects.requireNonNull(Logger.a());
            return;
        }
        if (!isRegistered) {
            workManager.f_2.a(this);
            isRegistered = true;
        }
        Objects.requireNonNull(Logger.a());
        // Cancels the pending delayed post first, then stops every token that removeAll returns
        // for this id.
        DelayedWorkTracker tracker = delayedWorkTracker;
        if (tracker != null) {
            Runnable existing = (Runnable) tracker.runnables.remove(workSpecId);
            if (existing != null) {
                ((Handler) tracker.handlerHolder.handler).removeCallbacks(existing);
            }
        }

        List<Object> tokens = (List) startStopTokens.removeAll(workSpecId);
        Iterator iterator = tokens.iterator();

        while (iterator.hasNext()) {
            workManager.f((StartStopToken) iterator.next());
        }
    }

    @Override
    public final void e(WorkGenerationalId id, boolean needsReschedule) {
        // The token is released even when the spec is not in the constrained set.
        startStopTokens.remove(id);
        synchronized (lock) {
            for (final WorkSpec spec : (HashSet<WorkSpec>) constrainedWorkSpecs) {
                if (ScreenshotState.generationalId(spec).equals(id)) {
                    Logger logger = Logger.a();
                    Objects.toString(id);
                    Objects.requireNonNull(logger);
                    // Removing while iterating works only because the loop breaks right after.
                    // Continuing would make the HashSet iterator throw
                    // ConcurrentModificationException.
                    constrainedWorkSpecs.remove(spec);
                    // The tracker is refreshed with the remaining set, which may now be empty.
                    constraintsTracker.d(constrainedWorkSpecs);
                    break;
                }
            }
        }
    }

    /**
     * Starts each listed spec that holds no token yet. Generations already started are left alone.
     */
    @Override
    public final void f(List<WorkSpec> list) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            WorkGenerationalId generationId = ScreenshotState.generationalId((WorkSpec) it.next());
            if (!startStopTokens.contains(generationId)) {
                Logger logger = Logger.a();
                generationId.toString();
                Objects.requireNonNull(logger);
                WorkManagerImpl workManagerImpl = workManager;
                StartStopToken token = startStopTokens.tokenFor(generationId);
                TaskExecutor taskExecutor = workManagerImpl.d;
                StartWorkRunnable runnable = new StartWorkRunnable(workManagerImpl, token, null);
                ((TaskExecutorImpl) taskExecutor).a(runnable);
            }
        }
    }

    @Override
    public final boolean c() {
        return false;
    }
}
