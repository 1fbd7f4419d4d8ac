/*
 * Gives focus to the live player activity's comment dialog input and asks the input method manager
 * to show the soft keyboard for it.
 */
package app.listeners;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.tornevo.core.activity.ExoLiveActivity;

/**
 * Runs shortly after the live comment dialog opens: focuses its input and shows the keyboard.
 */
public final class ExoLiveRunnable implements Runnable {
    public final ExoLiveActivity activity;
    public final int mode;

    public ExoLiveRunnable(ExoLiveActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void run() {
        EditText input = this.activity.commentDialogBinding.commentInput;
        // Focus comes first because showSoftInput acts on the view that holds focus.
        input.requestFocus();
        InputMethodManager imm = (InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService can return null, and in that case only the keyboard request is skipped;
        // the focus stays.
        if (imm != null) {
            imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
