/*
 * Click handler on the test screen. When the timer is stopped, it announces a resumed quiz or
 * test, restarts the timer and shows the pause icon. It then saves the time spent on the current
 * question and clears that question's response through the test view model.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.TestActivity;
import com.lets.learn.ajay.sir.R;

public final class TestPauseClickListener implements View.OnClickListener {

    public final TestActivity activity;

    public TestPauseClickListener(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

        if(!activity.isTimerRunning){

            if(activity.isQuiz) {
                Toast.makeText(activity.context, "Quiz Resumed", Toast.LENGTH_LONG).show();
            }
            else {
                Toast.makeText(activity.context, "Test Resumed", Toast.LENGTH_LONG).show();
            }

            activity.startTimer();
            activity.pauseButton.setImageResource(R.drawable.ic_pause);

        }

        // Skipped when no question is loaded, so no question number is read from null.
        if(activity.currentQuestion!=null){
            activity.testViewModel.updateQuestionTimeConsumed(activity.currentQuestion.getQuestionNumber(),activity.timeConsumed);
            activity.testViewModel.clearQuestionResponse(activity.currentQuestion.getQuestionNumber(),activity.context);
        }

    }
}
