/*
 * Handles three kinds of click on the test screen, chosen by the action code given at
 * construction: 0 pauses or resumes the countdown, 1 handles leaving the screen, and any other
 * code toggles the mark on the current question. It works only through the activity's public
 * fields and methods, so timerRunning, timer, the buttons and currentQuestion must match what the
 * screen shows when a click arrives.
 */
package app.listeners;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.SplashActivity;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.model.TestOptionModel;
import com.tornevo.core.model.TestQuestionModel;
import com.lets.learn.ajay.sir.R;

import androidx.core.content.ContextCompat;
import app.util.AppUtils;

public final class TestClickListener2 implements View.OnClickListener {
    public final int action;
    public final TestActivity activity;

    public TestClickListener2(TestActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                TestActivity activity = this.activity;
                // Pausing clears timerRunning here, while resuming goes through startTimer; this
                // class only swaps the play and pause icon.
                if (activity.timerRunning) {
                    activity.timer.cancel();
                    activity.timerRunning = false;
                    activity.playPauseButton.setImageResource(R.drawable.ic_play_icon);
                } else {
                    activity.startTimer();
                    activity.playPauseButton.setImageResource(R.drawable.ic_pause);
                }
                return;
            }
            case 1: {
                TestActivity activity = this.activity;
                // With no connection, leaving is blocked and only a toast is shown.
                if (AppUtils.isNetworkConnected(activity)) {
                    // With finishOnExit set, the whole task is cleared and the app restarts from
                    // the splash screen instead of going back.
                    if (activity.finishOnExit) {
                        activity.finishAffinity();
                        activity.startActivity(new Intent(activity, SplashActivity.class));
                    } else {
                        // An open solution panel is closed first, so this click hides it instead
                        // of leaving the screen.
                        if (activity.solutionLayout.getVisibility() == View.VISIBLE) {
                            activity.solutionLayout.setVisibility(View.GONE);
                            activity.solutionButton.setVisibility(View.GONE);
                        } else {
                            CountDownTimer timer = activity.timer;
                            // The attempt is saved only when a timer exists; a null timer skips
                            // both the cancel and the update.
                            if (timer != null) {
                                timer.cancel();
                                activity.testRepository.updateTestAttempt(activity.session);
                            }
                            // A fragment on the back stack is popped first; the activity finishes
                            // only when there is none.
                            if (activity.getSupportFragmentManager().getBackStackEntryCount() > 0)
                                activity.getSupportFragmentManager().popBackStack();
                            else
                                activity.finish();
                        }
                    }
                } else {
                    Toast.makeText(activity, "No Internet Connection", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default: {
                TestActivity activity = this.activity;
                TestQuestionModel question = activity.currentQuestion;
                if (question != null) {
                    // State 3 goes with the filled star. Unmarking recomputes the state from the
                    // options: 2 if any option is selected, 1 if none is.
                    if (question.getState() == 3) {
                        activity.markButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_star_outline));
                        boolean answered = false;
                        for (TestOptionModel model : activity.currentQuestion.getTestOptionModelArrayList()) {
                            if (model.isSelected()) {
                                answered = true;
                            }
                        }
                        activity.setQuestionState(answered ? 2 : 1);
                    } else if (activity.markButton.getDrawable().getConstantState()
                            == ContextCompat.getDrawable(activity, R.drawable.ic_star_filled).getConstantState()) {
                        activity.markButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_star_outline));
                        boolean answered = false;
                        for (TestOptionModel model : activity.currentQuestion.getTestOptionModelArrayList()) {
                            if (model.isSelected()) {
                                answered = true;
                            }
                        }
                        activity.setQuestionState(answered ? 2 : 1);
                    } else {
                        // Neither condition held, so the question is marked: the filled star is
                        // shown and the state is set to 3.
                        activity.markButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_star_filled));
                        activity.setQuestionState(3);
                    }
                }
                return;
            }
        }
    }
}
