/*
 * Runnable that, for kind 0, passes its handler to c_2.c. For any other kind, it runs a one-time
 * step on the dispatcher. When the dispatcher's field g is still 0, the step sets g to 1. It then
 * either arms a ten-minute timer for the dispatcher's WorkId field c or calls its d() method,
 * depending on the boolean returned by d.d.h.
 */
package work.alarm;

import android.os.Handler;

import java.util.Objects;

import app.logging.Logger;

import utils.WorkTimer;

import workmodel.WorkId;

public final class CommandRunnable implements Runnable {

    public final androidx.work.impl.background.systemalarm.c_2 handler;
    public final int kind;

    public CommandRunnable(androidx.work.impl.background.systemalarm.c_2 handler, int kind) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                androidx.work.impl.background.systemalarm.c_2.c(handler);
                return;
            default:
                final androidx.work.impl.background.systemalarm.c_2 dispatcher = handler;
                // While g is already 1, further runs skip the step and only fetch the logger.
                if (dispatcher.g == 0) {
                    dispatcher.g = 1;
                    Logger logger = Logger.get();
                    Objects.toString(dispatcher.c);
                    Objects.requireNonNull(logger);
                    if (dispatcher.d.d.h(dispatcher.y, null)) {
                        WorkTimer workTimer = dispatcher.d.c;
                        WorkId workSpec = dispatcher.c;
                        synchronized (workTimer.lock) {
                            Logger timerLogger = Logger.get();
                            Objects.toString(workSpec);
                            Objects.requireNonNull(timerLogger);
                            // Stopping any earlier timer first leaves the maps holding only the
                            // new runnable and listener for this id.
                            workTimer.stopTimer(workSpec);
                            // The runnable is posted on the scheduler's Handler after 600000 ms,
                            // which is 10 minutes.
                            WorkTimer.TimerRunnable timerRunnable = new WorkTimer.TimerRunnable(workTimer, workSpec);
                            workTimer.timerMap.put(workSpec, timerRunnable);
                            workTimer.listenerMap.put(workSpec, dispatcher);
                            ((Handler) workTimer.scheduler.handler).postDelayed(timerRunnable, 600000L);
                        }
                    } else {
                        dispatcher.d();
                    }
                } else {
                    Logger logger = Logger.get();
                    Objects.toString(dispatcher.c);
                    Objects.requireNonNull(logger);
                }
                return;
        }
    }
}
