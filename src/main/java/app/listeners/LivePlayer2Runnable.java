/*
 * Runs one of two deferred quiz steps on the LivePlayer2Activity. Mode 0 turns answering on. Any
 * other mode submits the selected answer for the current question of the live session through the
 * quiz view model.
 */
package app.listeners;

import com.tornevo.core.activity.LivePlayer2Activity;

public final class LivePlayer2Runnable implements Runnable {

    public final int mode;
    public final LivePlayer2Activity activity;
    public LivePlayer2Runnable(LivePlayer2Activity livePlayer2Activity, int mode) {
        this.mode = mode;
        this.activity = livePlayer2Activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                LivePlayer2Activity activity = this.activity;
                activity.isAnswerEnabled = true;
                return;
            }
            default: {
                LivePlayer2Activity player = this.activity;
                LivePlayer2Activity livePlayer2Activity = player;
                // liveId, selectedAnswer and currentQuestion are read when the task runs, not when
                // it is created.
                player.quizViewModel.submitAnswer(livePlayer2Activity.liveId, livePlayer2Activity.selectedAnswer, livePlayer2Activity.currentQuestion.getId());
                return;
            }
        }
    }
}
