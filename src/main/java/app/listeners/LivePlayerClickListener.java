/*
 * Handles clicks on the live player's chat controls, chosen by kind. Kind 0 opens a comment dialog
 * at the bottom of the screen, disables the inline comment box and hides the inline comment bar.
 * The default kind sends the text from the dialog, closes it and shows the bar again. Kind 1 sends
 * the text from the inline box, and kind 2 toggles the chat list and its label. Empty text in
 * either input shows a prompt instead of sending.
 */
package app.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.util.AppUtils;
import com.tornevo.core.activity.LivePlayer1Activity;
import com.lets.learn.ajay.sir.R;
import app.ui.binding.LiveChatBinding;

public final class LivePlayerClickListener implements View.OnClickListener {
    /**
     * 0 opens the dialog, 1 is the inline send, 2 toggles the chat, and any other value is the
     * dialog send that kind 0 attaches as kind 3.
     */
    public final int kind;
    public final LivePlayer1Activity activity;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                {
                    LivePlayer1Activity activity = this.activity;
                    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving a full-width window of
                    // content height, and gravity 80 is Gravity.BOTTOM.
                    activity.commentDialog.getWindow().setLayout(-1, -2);
                    activity.commentDialog.getWindow().setGravity(80);
                    ((EditText) ((LiveChatBinding) activity.binding.liveChatLayout).commentInput).setEnabled(false);
                    // Kind 3 reaches the default branch. The listener is attached again each time
                    // the dialog opens.
                    activity.commentDialogBinding.sendButton
                            .setOnClickListener(new LivePlayerClickListener(activity, 3));
                    ((LiveChatBinding) activity.binding.liveChatLayout).commentBar.setVisibility(View.GONE);
                    activity.commentDialog.show();
                    // The delayed task is posted on the dialog's input view, so it runs on the UI
                    // thread 200 ms after the dialog is shown.
                    activity.commentDialogBinding.commentInput
                            .postDelayed(new androidx.activity.ActivityTask(activity, 20), 200L);
                    return;
                }
            case 1:
                {
                    LivePlayer1Activity activity = this.activity;
                    String comment = android.support.v4.media.ViewHelpers
                            .text((EditText) ((LiveChatBinding) activity.binding.liveChatLayout).commentInput);
                    // Empty text shows the enter-comment prompt and leaves the input unchanged.
                    if (AppUtils.isEmptyText(comment)) {
                        Toast.makeText(activity, activity.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
                    } else {
                        ((EditText) ((LiveChatBinding) activity.binding.liveChatLayout).commentInput).setText("");
                        // The comment was captured before the box was cleared, so the text sent is
                        // the one typed.
                        activity.sendComment(comment);
                    }
                    return;
                }
            case 2:
                {
                    LivePlayer1Activity activity = this.activity;
                    LiveChatBinding chat = (LiveChatBinding) activity.binding.liveChatLayout;
                    // The label names the action the next tap will do: Show while the chat is
                    // hidden, Hide while it is visible.
                    if (((RelativeLayout) chat.chatLayout).getVisibility() == View.VISIBLE) {
                        chat.toggleChatText.setText(AppUtils.getString(R.string.show));
                        ((RelativeLayout) chat.chatLayout).setVisibility(View.GONE);
                    } else {
                        chat.toggleChatText.setText(AppUtils.getString(R.string.hide));
                        ((RelativeLayout) chat.chatLayout).setVisibility(View.VISIBLE);
                    }
                    // OR-ing keeps the paint flags already set and only adds the underline bit.
                    TextView toggleChatText = chat.toggleChatText;
                    // Underline the toggle text
                    toggleChatText.setPaintFlags(toggleChatText.getPaintFlags() | 8);
                    return;
                }
            default:
                {
                    LivePlayer1Activity activity = this.activity;
                    String comment = android.support.v4.media.ViewHelpers.text(activity.commentDialogBinding.commentInput);
                    if (AppUtils.isEmptyText(comment)) {
                        Toast.makeText(activity, activity.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
                    } else {
                        // Order: clear the input, close the dialog, send, then bring back the
                        // inline comment bar that kind 0 hid.
                        activity.commentDialogBinding.commentInput.setText("");
                        activity.commentDialog.dismiss();
                        activity.sendComment(comment);
                        ((LiveChatBinding) activity.binding.liveChatLayout).commentBar.setVisibility(View.VISIBLE);
                    }
                    return;
                }
        }
    }

    /**
     * kind selects the branch, and every branch acts on this one activity.
     */
    public LivePlayerClickListener(LivePlayer1Activity livePlayer1Activity, int i10) {
        this.kind = i10;
        this.activity = livePlayer1Activity;
    }
}
