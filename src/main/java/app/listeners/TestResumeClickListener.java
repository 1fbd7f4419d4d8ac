/*
 * Handles a button on the test screen. When the timer is stopped it restarts it and shows a toast
 * naming quiz or test. It then cancels the countdown and records time spent on the current
 * question. Finally it asks the view model for the previous question.
 */
package app.listeners;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.model.TestQuestionModel;
import com.lets.learn.ajay.sir.R;

public final class TestResumeClickListener implements View.OnClickListener {
    public final TestActivity activity;

    public TestResumeClickListener(TestActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TestActivity testActivity = this.activity;
        // Resuming happens only when the timer is stopped, so a click while it runs skips the
        // toast and the icon change.
        if (!testActivity.isTimerRunning) {
            if (testActivity.isQuiz) {
                Toast.makeText(testActivity.activityContext, "Quiz Resumed", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(testActivity.activityContext, "Test Resumed", Toast.LENGTH_LONG).show();
            }
            this.activity.resumeTimer();
            this.activity.pauseButton.setImageResource(R.drawable.ic_pause);
        }
        // The countdown is cancelled on every click, whether or not the timer was just resumed.
        CountDownTimer countDownTimer = this.activity.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        TestActivity testActivity2 = this.activity;
        TestQuestionModel testQuestionModel = testActivity2.currentQuestion;
        // The time spent is saved under the current question's number before another question is
        // requested. Nothing is saved when no question is current.
        if (testQuestionModel != null) {
            testActivity2.testViewModel.updateQuestionTimeConsumed(testQuestionModel.getQuestionNumber(), this.activity.timeConsumed);
        }
        TestActivity testActivity3 = this.activity;
        testActivity3.testViewModel.getPreviousQuestion(testActivity3.activityContext);
    }
}
