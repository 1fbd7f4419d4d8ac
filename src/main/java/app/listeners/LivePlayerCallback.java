/*
 * Runs one of two jobs for the live player screen, chosen by kind: 0 marks the activity's timer as
 * finished, and any other value submits the selected answer for the current quiz through the live
 * view model.
 */
package app.listeners;

import com.tornevo.core.activity.LivePlayer1Activity;

public final class LivePlayerCallback implements Runnable {
    public final LivePlayer1Activity activity;
    public final int kind;

    public LivePlayerCallback(LivePlayer1Activity livePlayer1Activity, int i) {
        this.kind = i;
        this.activity = livePlayer1Activity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.activity.timerFinished = true;
                return;
            default:
                LivePlayer1Activity livePlayer1Activity = this.activity;
                // Fields are read when the Runnable fires, not when it is built, so it sends
                // whatever answer is selected then; currentQuiz must be non-null.
                livePlayer1Activity.liveViewModel.submitAnswer(livePlayer1Activity.selectedAnswer, livePlayer1Activity.quizId, livePlayer1Activity.currentQuiz.getId());
                return;
        }
    }
}
