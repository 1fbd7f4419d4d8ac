/*
 * Reads the live player activity's comment dialog input and refuses blank text with a toast.
 * Otherwise it hands the untrimmed text to the activity's sendMessage, then dismisses the dialog
 * and turns the player layout's own comment input and bar back on.
 */
package app.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.tornevo.core.activity.ExoLiveActivity;
import com.lets.learn.ajay.sir.R;

import app.util.AppUtils;

/**
 * Send button of the live comment dialog: sends the typed comment, then closes the dialog and
 * gives the comment bar back to the player screen.
 */
public final class ExoLiveDialogClickListener implements View.OnClickListener {
    public final ExoLiveActivity activity;
    public final int mode;

    public ExoLiveDialogClickListener(ExoLiveActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        ExoLiveActivity exoLiveActivity = this.activity;
        EditText input = exoLiveActivity.commentDialogBinding.commentInput;
        String message = input.getText().toString();
        // The blank check uses the trimmed text, so "   " is refused, but a comment that is sent
        // keeps its surrounding spaces.
        if (AppUtils.isNullOrEmpty(message.trim())) {
            Toast.makeText(exoLiveActivity, exoLiveActivity.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
            return;
        }
        // Cleared before sending so a second tap cannot send the same text again.
        input.setText("");
        exoLiveActivity.sendMessage(message);
        exoLiveActivity.commentDialog.dismiss();
        ((EditText) exoLiveActivity.binding.playerLayout.commentInput).setEnabled(true);
        exoLiveActivity.binding.playerLayout.commentBar.setVisibility(View.VISIBLE);
    }
}
