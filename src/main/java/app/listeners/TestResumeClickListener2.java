/*
 * Click handler on the test screen that records the time spent on the current question and moves
 * the test view model to the next question. It restarts the timer if it is stopped and finally
 * cancels the activity's countDownTimer when one exists.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.TestActivity;
import com.lets.learn.ajay.sir.R;

import timber.log.Timber;

public final class TestResumeClickListener2 implements View.OnClickListener {

    public final TestActivity activity;

   public TestResumeClickListener2(TestActivity activity) {
       this.activity = activity;
   }

    @Override
    public final void onClick(View v) {
        // Failures here, such as a null currentQuestion, are only printed, so the timer handling
        // below still runs.
        try{
            activity.testViewModel.updateQuestionTimeConsumed(activity.currentQuestion.getQuestionNumber(),activity.timeConsumed);
            Timber.d("Millis Left : "+ activity.millisLeft);
            activity.testViewModel.getNextQuestion(activity.context);
        }catch (Exception e){
            e.printStackTrace();
        }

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

        if(activity.countDownTimer!=null){
            activity.countDownTimer.cancel();
        }
    }
}
