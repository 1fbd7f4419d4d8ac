/*
 * Runnable that changes one flag on a streaming activity when run: kind 0 sets blocked to false,
 * and any other kind sets ready to true. It keeps no state beyond the activity and kind, so
 * running it again just writes the same value.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;

import com.tornevo.core.activity.NewStreamingActivity;

public final class NewStreamingRunnable implements Runnable {

    public final NewStreamingActivity activity;

    public final int kind;

    public NewStreamingRunnable(NewStreamingActivity newStreamingActivity, int kind) {
        this.kind = kind;
        this.activity = newStreamingActivity;
    }

    public void run() {
        switch (this.kind) {
            case 0:
                NewStreamingActivity newStreamingActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(newStreamingActivity2, "this$0");
                newStreamingActivity2.blocked = false;
                return;
            default:
                NewStreamingActivity newStreamingActivity = this.activity;
                Intrinsics.checkNotNullParameter(newStreamingActivity, "this$0");
                newStreamingActivity.ready = true;
                return;
        }
    }
}
