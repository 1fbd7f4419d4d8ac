/*
 * Sets the live player activity's canSendComment flag back to true when run; the delay comes only
 * from when the caller posts this runnable.
 */
package app.listeners;

import com.tornevo.core.activity.LivePlayer2Activity;

/**
 * Posted after a live chat comment is sent; reopens the send gate once the comment delay has
 * passed.
 */
public final class LivePlayerRunnable implements Runnable {
    public final LivePlayer2Activity activity;
    public final int mode;

    public LivePlayerRunnable(LivePlayer2Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void run() {
        this.activity.canSendComment = true;
    }
}
