/*
 * Marks the current test question for review and moves to the next one. If the test timer was
 * paused, it first resumes it with a Quiz or Test toast and puts back the pause icon. It then
 * cancels the per-question timer, stores the time spent and state 3 for the current question in
 * the TestViewModel, and requests the next question.
 */
package app.listeners;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.model.TestQuestionModel;
import com.lets.learn.ajay.sir.R;

public final class MarkForReviewClickListener implements View.OnClickListener {
    public final TestActivity testActivity;

    @Override
    public final void onClick(View view) {
        TestActivity testActivity = this.testActivity;
        // Resumes the test only when it is paused; a running test skips this block.
        if (!testActivity.isTimerRunning) {
            if (testActivity.isQuiz) {
                Toast.makeText(testActivity.activity, "Quiz Resumed", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(testActivity.activity, "Test Resumed", Toast.LENGTH_LONG).show();
            }
            this.testActivity.resumeTimer();
            this.testActivity.pauseButton.setImageResource(R.drawable.ic_pause);
        }
        // The per-question timer is cancelled before the time consumed is recorded; a null timer
        // is skipped.
        CountDownTimer questionTimer = this.testActivity.questionTimer;
        if (questionTimer != null) {
            questionTimer.cancel();
        }
        TestActivity activity1 = this.testActivity;
        TestQuestionModel question = activity1.currentQuestion;
        // With no current question, nothing is recorded, but the next question is still requested
        // and the toast still shows.
        if (question != null) {
            activity1.testViewModel.updateQuestionTimeConsumed(question.getQuestionNumber(), this.testActivity.questionTimeConsumed);
            TestActivity activity2 = this.testActivity;
            // State 3: marked for review
            activity2.testViewModel.updateQuestionState(activity2.currentQuestion.getQuestionNumber(), 3);
        }
        TestActivity activity2 = this.testActivity;
        // The next question is requested only after the state update, so state 3 is stored against
        // the question being left.
        activity2.testViewModel.getNextQuestion(activity2.activity);
        Toast.makeText(this.testActivity.activity, "Marked for Review", Toast.LENGTH_LONG).show();
    }

    public MarkForReviewClickListener(TestActivity testActivity) {
        this.testActivity = testActivity;
    }
}
