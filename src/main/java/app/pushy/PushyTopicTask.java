/*
 * Runnable that unsubscribes the device from the given topic names through Pushy.unsubscribe with
 * the stored context. A PushyException goes to Logger2 and is swallowed, so whoever runs the task
 * sees no failure.
 */
package app.pushy;

import android.content.Context;

import app.logging.Logger2;
import me.pushy.sdk.Pushy;
import me.pushy.sdk.util.exceptions.PushyException;

/**
 * Takes the device off Pushy topics it no longer follows (SubscriptionManager runs it on its own
 * thread when topics are removed). A failure is logged and not reported back.
 */
public final class PushyTopicTask implements Runnable {

    public final String[] topics;
    public final Context context;
    /** The caller's task code; stored as given. */
    public final int kind;

    public PushyTopicTask(String[] topics, Context context, int kind) {
        this.topics = topics;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            // Only PushyException is caught; a runtime exception thrown here ends run and reaches
            // the thread running it.
            Pushy.unsubscribe(topics, context);
        } catch (PushyException e) {
            Logger2.logException(e);
        }
    }
}
