/*
 * Moves the test to the next question. When the selected test requires an attempt, it first checks
 * that the current question has at least one selected option, and shows a prompt instead if none
 * is selected.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import app.util.AppUtils;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.model.TestOptionModel;
import com.tornevo.core.model.TestQuestionModel;
import com.lets.learn.ajay.sir.R;
import android.app.Activity;

public final class TestSubmitClickListener2 implements View.OnClickListener {
    public final TestActivity testActivity;

    @Override
    public final void onClick(View view) {
        // Only the string "1" makes the attempt mandatory; any other value, null included, skips
        // the check.
        if ("1".equals(testActivity.testViewModel.getSelectedTestTitle().getAttemptMandatory())) {
            TestQuestionModel question = testActivity.currentQuestion;
            // If there is no current question, or it has no options, the click does nothing: no
            // prompt and no move.
            if (question != null && !AppUtils.isEmptyList(question.getTestOptionModelArrayList())) {
                boolean selected = false;
                // The loop does not stop early, but one selected option is enough to allow moving
                // on.
                for (TestOptionModel model : question.getTestOptionModelArrayList()) {
                    if (model.isSelected()) {
                        selected = true;
                    }
                }
                if (!selected) {
                    Activity activity = testActivity.activity;
                    Toast.makeText(activity, activity.getResources().getString(R.string.please_attempt_the_current_question), Toast.LENGTH_SHORT)
                            .show();
                } else {
                    TestActivity.goToNextQuestion(testActivity);
                }
            }
        } else {
            TestActivity.goToNextQuestion(testActivity);
        }
    }

    public TestSubmitClickListener2(TestActivity testActivity) {
        this.testActivity = testActivity;
    }
}
