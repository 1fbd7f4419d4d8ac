/*
 * A Google Play tasks failure listener that passes any failure to the main activity's
 * review-failure handler; the exception is not examined.
 */
package app.listeners;

import com.tornevo.core.activity.MainActivity;
import com.google.android.gms.tasks.OnFailureListener;

/**
 * Told when the in-app review flow could not be launched; handled like a failed review request.
 */
public final class ActivityFailureListener implements OnFailureListener {
    public final MainActivity activity;
    public final int mode;

    public ActivityFailureListener(MainActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onFailure(Exception e) {
        // Every failure takes the same path, whatever exception arrives.
        this.activity.onReviewRequestFailed();
    }
}
