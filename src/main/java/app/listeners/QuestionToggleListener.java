/*
 * Flips a test screen between its translated and original question lists on each tap, storing the
 * current choice in the activity's isTranslated flag.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.TestActivity;

public final class QuestionToggleListener implements View.OnClickListener {
    public final TestActivity activity;

    @Override
    public final void onClick(View view) {
        TestActivity activity = this.activity;
        // The flag is flipped before showing, so it always names the list now on screen.
        boolean z = !activity.isTranslated;
        activity.isTranslated = z;
        if (z) {
            activity.showQuestions(activity.testModel.getTranslatedQuestions());
        } else {
            activity.showQuestions(activity.testModel.getOriginalQuestions());
        }
    }

    public QuestionToggleListener(TestActivity testActivity) {
        this.activity = testActivity;
    }
}
