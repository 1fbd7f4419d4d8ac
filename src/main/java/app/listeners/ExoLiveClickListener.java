/*
 * Dispatches the clicks of the live-class player screen to ExoLiveActivity; the action number
 * given at construction picks the behaviour. Actions 0 and 1 both toggle full screen. Action 2
 * returns the player to the live position, and 3 opens a bottom comment dialog. Action 4 shows or
 * hides the chat panel, 5 sends a chat message and 6 opens the live class's course. Any other
 * value hides the ended view and shows the player content again. Each action works on the
 * activity's fields and view bindings.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.google.android.exoplayer2.BasePlayer;
import com.lets.learn.ajay.sir.R;

public final class ExoLiveClickListener implements View.OnClickListener {
    // Chooses which click action runs.
    public final int action;
    public final ExoLiveActivity activity;

    public ExoLiveClickListener(ExoLiveActivity exoLiveActivity, int i) {
        this.action = i;
        this.activity = exoLiveActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                this.activity.toggleFullScreen();
                return;
            }
            case 1: {
                this.activity.toggleFullScreen();
                return;
            }
            case 2: {
                ExoLiveActivity exoLiveActivity = this.activity;
                exoLiveActivity.goLive();
                ProgressBar progressBar = exoLiveActivity.liveProgressBar;
                // The progress bar is filled to its maximum. Then seekToDefaultPosition moves the
                // player to its default position, which for a live stream is the live edge.
                progressBar.setProgress(progressBar.getMax());
                ((BasePlayer) exoLiveActivity.player).seekToDefaultPosition();
                return;
            }
            case 3: {
                ExoLiveActivity exoLiveActivity = this.activity;
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, and gravity 80 is Gravity.BOTTOM,
                // so the dialog spans the full width at the bottom of the screen.
                exoLiveActivity.commentDialog.getWindow().setLayout(-1, -2);
                exoLiveActivity.commentDialog.getWindow().setGravity(80);
                ((EditText) exoLiveActivity.binding.playerLayout.commentInput).setEnabled(false);
                exoLiveActivity.commentDialogBinding.sendButton.setOnClickListener(new ExoLiveDialogClickListener(exoLiveActivity, 9));
                exoLiveActivity.binding.playerLayout.commentBar.setVisibility(View.GONE);
                exoLiveActivity.commentDialog.show();
                // ExoLiveRunnable 0 is posted on the dialog's input field to run 200 ms after the
                // dialog is shown.
                exoLiveActivity.commentDialogBinding.commentInput.postDelayed(new ExoLiveRunnable(exoLiveActivity, 0), 200L);
                return;
            }
            case 4: {
                ExoLiveActivity exoLiveActivity = this.activity;
                // The chat recycler's current visibility decides the direction of the toggle.
                // Showing the chat puts a close icon on the toggle; hiding it puts back the chat
                // icon.
                if (((RecyclerView) exoLiveActivity.binding.chatLayout.chatRecycler).getVisibility() == View.VISIBLE) {
                    ((RecyclerView) exoLiveActivity.binding.chatLayout.chatRecycler).setVisibility(View.GONE);
                    ((RelativeLayout) exoLiveActivity.binding.chatLayout.chatInputLayout).setVisibility(View.GONE);
                    com.bumptech.glide.Glide.with(exoLiveActivity).load(R.drawable.ic_chat).into((ImageView) exoLiveActivity.binding.chatLayout.chatToggle);
                } else {
                    ((RecyclerView) exoLiveActivity.binding.chatLayout.chatRecycler).setVisibility(View.VISIBLE);
                    // When chat is blocked, the messages are shown but the input row stays hidden.
                    if (!exoLiveActivity.isChatBlocked) {
                        ((RelativeLayout) exoLiveActivity.binding.chatLayout.chatInputLayout).setVisibility(View.VISIBLE);
                    }
                    com.bumptech.glide.Glide.with(exoLiveActivity).load(R.drawable.ic_close_white).into((ImageView) exoLiveActivity.binding.chatLayout.chatToggle);
                }
                return;
            }
            case 5: {
                ExoLiveActivity exoLiveActivity = this.activity;
                String message = ((EditText) exoLiveActivity.binding.chatLayout.chatInput).getText().toString();
                // Empty input only shows a toast. Otherwise the text is captured, the field is
                // cleared, and then sendMessage gets the captured text.
                if (AppUtils.isNullOrEmpty(message)) {
                    Toast.makeText(exoLiveActivity, exoLiveActivity.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
                } else {
                    ((EditText) exoLiveActivity.binding.chatLayout.chatInput).setText("");
                    exoLiveActivity.sendMessage(message);
                }
                return;
            }
            case 6: {
                ExoLiveActivity exoLiveActivity = this.activity;
                Intent intent = new Intent(exoLiveActivity, SliderCourseActivity.class);
                // The course screen gets the live class's course id and isSpecial set to true.
                intent.putExtra("id", exoLiveActivity.liveClass.getCourseId());
                intent.putExtra("isSpecial", true);
                exoLiveActivity.startActivity(intent);
                return;
            }
            // Every action number not listed above comes here, not only 7.
            default: {
                ExoLiveActivity exoLiveActivity = this.activity;
                ((RelativeLayout) exoLiveActivity.binding.endedLayout.container).setVisibility(View.GONE);
                ((RelativeLayout) exoLiveActivity.binding.playerLayout.contentLayout).setVisibility(View.VISIBLE);
                return;
            }
        }
    }
}
