/*
 * A Runnable that flips one StreamingActivity flag: mode 0 clears isWaiting and any other mode
 * sets isReady to true. It changes nothing else, so any reaction to these flags has to happen in
 * the activity.
 */
package app.listeners;

import com.tornevo.core.activity.StreamingActivity;

public final class StreamingActivityTask implements Runnable {
    public final int mode;
    public final StreamingActivity activity;

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                activity.isWaiting = false;
                return;
            default:
                activity.isReady = true;
                return;
        }
    }

    public StreamingActivityTask(StreamingActivity streamingActivity, int i) {
        this.mode = i;
        this.activity = streamingActivity;
    }
}
