/*
 * Runnable that does one of three jobs on ExoLiveActivity, chosen by kind. Kind 0 opens the soft
 * keyboard on the chat message input and focuses it, and kind 1 sets delayElapsed. Any other value
 * submits the activity's selectedAnswer for the current poll question and courseId through
 * pollViewModel.
 */
package app.listeners;

import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.tornevo.core.activity.ExoLiveActivity;

public final class ExoLiveTask implements Runnable {
    public final int kind;
    public final ExoLiveActivity activity;

    public ExoLiveTask(ExoLiveActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                EditText editText = activity.chatBinding.messageInput;
                InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService("input_method");
                inputMethodManager.toggleSoftInputFromWindow(editText.getApplicationWindowToken(), 2, 0);
                inputMethodManager.showSoftInput(editText, 1);
                editText.requestFocus();
                return;
            case 1:
                activity.delayElapsed = true;
                return;
            default:
                // selectedAnswer and currentQuestion are read when run() executes, not when the
                // task is created.
                activity.pollViewModel.submitAnswer(activity.selectedAnswer, activity.courseId, activity.currentQuestion.getId());
                return;
        }
    }
}
