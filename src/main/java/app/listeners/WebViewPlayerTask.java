/*
 * Runnable with three jobs on the live web view player, chosen by mode. Mode 0 focuses the chat
 * message input and brings up the keyboard, and mode 1 marks the activity ready. Any other mode
 * submits the selected poll answer for the current poll, with the outcome going to the activity's
 * submitListener.
 */
package app.listeners;

import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.tornevo.core.activity.WebViewPlayerActivityLiveNew;

public final class WebViewPlayerTask implements Runnable {
    public final int mode;
    public final WebViewPlayerActivityLiveNew activity;

    public WebViewPlayerTask(WebViewPlayerActivityLiveNew webViewPlayerActivityLiveNew, int mode) {
        this.mode = mode;
        this.activity = webViewPlayerActivityLiveNew;
    }

    @Override
    public final void run() {
        // The empty case 0 falls out of the switch into the keyboard code after it; case 1 and the
        // default return.
        switch (this.mode) {
            default: {
                WebViewPlayerActivityLiveNew webViewPlayerActivityLiveNew = this.activity;
                webViewPlayerActivityLiveNew.pollViewModel.submitAnswer(webViewPlayerActivityLiveNew.submitListener, webViewPlayerActivityLiveNew.selectedAnswer, webViewPlayerActivityLiveNew.currentPoll.getId());
                return;
            }
            case 1: {
                WebViewPlayerActivityLiveNew webViewPlayerActivityLiveNew = this.activity;
                webViewPlayerActivityLiveNew.isReady = true;
                return;
            }
            case 0:
        }
        WebViewPlayerActivityLiveNew webViewPlayerActivityLiveNew = this.activity;
        EditText editText = webViewPlayerActivityLiveNew.binding.messageInput;
        InputMethodManager inputMethodManager = (InputMethodManager)webViewPlayerActivityLiveNew.getSystemService("input_method");
        inputMethodManager.toggleSoftInputFromWindow(editText.getApplicationWindowToken(), 2, 0);
        inputMethodManager.showSoftInput(editText, 1);
        editText.requestFocus();
    }
}
