/*
 * Handles the result of an in-app review request. On success it launches the review flow with the
 * returned ReviewInfo and attaches completion and failure listeners for the activity, both built
 * with kind 1. On failure it calls the activity's onReviewRequestFailed instead.
 */
package app.listeners;

import com.tornevo.core.activity.MainActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

public final class ReviewCompleteListener implements OnCompleteListener {

    public final MainActivity activity;
    public final ReviewManager reviewManager;

    public ReviewCompleteListener(MainActivity activity, ReviewManager reviewManager) {
        this.activity = activity; this.reviewManager = reviewManager;
    }

    @Override
    public void onComplete(Task task) {
        MainActivity mainActivity = activity; ReviewManager reviewManager = this.reviewManager;
        int i = MainActivity.CLASS_INIT;
        if (task.isSuccessful()) {
            // getResult is read only after isSuccessful, because it throws on a failed task. The
            // cast to ReviewInfo is therefore never reached on failure.
            reviewManager.launchReviewFlow(mainActivity, (ReviewInfo) task.getResult())
                    .addOnCompleteListener(new ActivityCompleteListener(mainActivity, 1))
                    .addOnFailureListener(new ActivityFailureListener(mainActivity, 1));
        } else {
            mainActivity.onReviewRequestFailed();
        }
    }
}
