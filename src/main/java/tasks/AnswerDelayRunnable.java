/*
 * When run, records a picked quiz option on the given fragment, and refreshes the navigation if
 * the quiz does not auto-advance.
 */
package tasks;

import app.ui.QuizFragment;

/**
 * Runs after an option of the quiz on screen is picked (at once, or after a second when the
 * quiz moves on by itself): records the picked option as the answer. With auto-advance the next
 * question follows; otherwise the question stays and its navigation shows the answer.
 */
public final class AnswerDelayRunnable implements Runnable {

    public final QuizFragment fragment;
    public final int option;
    // the quiz action to run; 1 records the picked option
    public final int mode;

    public AnswerDelayRunnable(QuizFragment fragment, int option, int mode) {
        this.fragment = fragment;
        this.option = option;
        this.mode = mode;
    }

    @Override
    public void run() {
        // Any mode other than 1 makes run a no-op.
        if (mode != 1) return;
        // autoNext and questions are read at run time, so a change made during the delay counts.
        fragment.quizLiveViewModel.submitResponse(option, fragment.questions, !fragment.autoNext);
        if (!fragment.autoNext) fragment.updateNavigation(fragment.questions);
    }
}
