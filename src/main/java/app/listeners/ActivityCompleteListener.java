/*
 * A Google Play tasks completion listener that writes one debug line when the review flow's task
 * ends, whether the task succeeded or failed.
 */
package app.listeners;

import com.tornevo.core.activity.MainActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import android.util.Log;

/**
 * Told when the in-app review flow started from the main screen has finished. The flow gives no
 * result (it does not say whether a review was left), so this only records that it ended.
 */
public final class ActivityCompleteListener implements OnCompleteListener {
    public final MainActivity activity;
    public final int mode;

    public ActivityCompleteListener(MainActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onComplete(Task task) {
        // onComplete runs for both success and failure, and the task is not inspected, so every
        // end logs the same line.
        Log.d("Review", "Review flow finished");
    }
}
