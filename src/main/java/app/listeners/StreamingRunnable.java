/*
 * Sets the streaming activity's canComment flag to true when run; the delay comes only from when
 * the caller posts this runnable.
 */
package app.listeners;

import com.tornevo.core.activity.StreamingActivity;

/**
 * Posted after a recorded-video comment is sent; lets the user comment again once the comment
 * delay has passed.
 */
public final class StreamingRunnable implements Runnable {
    public final StreamingActivity activity;
    public final int mode;

    public StreamingRunnable(StreamingActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void run() {
        this.activity.canComment = true;
    }
}
