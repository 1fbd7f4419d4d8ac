/*
 * Handles the control clicks of a live YouTube player screen, choosing the behavior by an action
 * code given at construction. Code 0 seeks forward, code 1 resumes playback and swaps the play and
 * pause buttons, and code 2 switches the screen into a landscape fullscreen look. Any other code
 * opens a report dialog. The player handle, binding, chat manager and report binding all live on
 * the activity, so this listener reads and mutates that shared state directly.
 */
package app.listeners;

import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.ui.binding2.NoNetworkBinding;
import com.tornevo.core.activity.LivePlayer2Activity;
import com.google.android.youtube.player.YouTubePlayer;
import com.lets.learn.ajay.sir.R;

import java.util.Objects;
import androidx.appcompat.content.res.AppCompatResources;

public final class YoutubeClassAdapter implements View.OnClickListener {
    public final int action;
    public final LivePlayer2Activity activity;

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                // Skip forward by five seconds
                LivePlayer2Activity livePlayer2Activity = this.activity;
                YouTubePlayer youTubePlayer = livePlayer2Activity.youTubePlayer;
                if (youTubePlayer != null) {
                    // Example: at 12,000 ms the player seeks to 17,000 ms. There is no clamp at
                    // the end of the video; the player is left to handle it.
                    int currentTime = youTubePlayer.getCurrentTimeMillis();
                    livePlayer2Activity.youTubePlayer.seekToMillis(currentTime + 5000);
                    return;
                }
                // With no player yet, the forward tap is ignored.
                return;
            }
            case 1: {
                LivePlayer2Activity livePlayer2Activity2 = this.activity;
                YouTubePlayer youTubePlayer2 = livePlayer2Activity2.youTubePlayer;
                if (youTubePlayer2 != null) {
                    youTubePlayer2.play();
                    // The button swap happens only after play() is issued, so without a player
                    // both buttons keep their state.
                    livePlayer2Activity2.binding.playButton.setVisibility(View.GONE);
                    livePlayer2Activity2.binding.pauseButton.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            }
            case 2: {
                // Switch the player to landscape fullscreen
                LivePlayer2Activity livePlayer2Activity3 = this.activity;
                // The flag is set first so other code can tell the screen is in fullscreen even if
                // a later step fails.
                livePlayer2Activity3.isFullscreen = true;
                try {
                    // Any exception from closing the chat is swallowed so the switch to fullscreen
                    // still completes.
                    livePlayer2Activity3.getChatController().close();
                } catch (Exception unused) {
                }
                // The same chatListener is removed from both the live-chat and admin/pinned
                // subscriptions, so no chat updates arrive while in fullscreen.
                livePlayer2Activity3.liveChatManager.removeLiveChatListener(livePlayer2Activity3.chatListener);
                livePlayer2Activity3.liveChatManager.removeAdminOrPinnedListener(livePlayer2Activity3.chatListener);
                livePlayer2Activity3.getWindow().getDecorView().setSystemUiVisibility(4102);
                // The sensor-landscape setting lets the device rotate between both landscape
                // orientations but not to portrait.
                livePlayer2Activity3.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                // The bars turn black, the titles white, and the controls switch to white icons so
                // they stay visible over the dark background.
                livePlayer2Activity3.binding.topLayout.setBackground(livePlayer2Activity3.getResources().getDrawable(R.color.black));
                livePlayer2Activity3.binding.bottomLayout.setBackground(livePlayer2Activity3.getResources().getDrawable(R.color.black));
                livePlayer2Activity3.binding.titleText.setTextColor(livePlayer2Activity3.getResources().getColor(R.color.white));
                livePlayer2Activity3.binding.subtitleText.setTextColor(livePlayer2Activity3.getResources().getColor(R.color.white));
                livePlayer2Activity3.binding.playButton.setImageDrawable(livePlayer2Activity3.getResources().getDrawable(R.drawable.ayp_ic_play_36dp));
                livePlayer2Activity3.binding.pauseButton.setImageDrawable(livePlayer2Activity3.getResources().getDrawable(R.drawable.ayp_ic_pause_36dp));
                livePlayer2Activity3.binding.forwardButton.setImageDrawable(livePlayer2Activity3.getResources().getDrawable(R.drawable.ic_forward_5_white_36dp));
                livePlayer2Activity3.binding.replayButton.setImageDrawable(livePlayer2Activity3.getResources().getDrawable(R.drawable.ic_replay_5_white_36dp));
                // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the player fills the parent in
                // both directions. The new size applies once the view is laid out again.
                livePlayer2Activity3.binding.playerContainer.getLayoutParams().height = -1;
                livePlayer2Activity3.binding.playerContainer.getLayoutParams().width = -1;
                // Hiding fullscreen and showing exit-fullscreen keeps exactly one of the two
                // toggles visible.
                livePlayer2Activity3.binding.fullscreenButton.setVisibility(View.GONE);
                livePlayer2Activity3.binding.exitFullscreenButton.setVisibility(View.VISIBLE);
                return;
            }
            default: {
                LivePlayer2Activity livePlayer2Activity4 = this.activity;
                int classInit = LivePlayer2Activity.CLASS_INIT;
                Objects.requireNonNull(livePlayer2Activity4);
                Dialog dialog = new Dialog(livePlayer2Activity4.context);
                dialog.setCancelable(true);
                // The same warning drawable is placed at the end of both report options.
                Drawable warningIcon = AppCompatResources.getDrawable(livePlayer2Activity4, R.drawable.ic_warning);
                dialog.requestWindowFeature(1);
                // The report binding is inflated fresh for each dialog and stored on the activity,
                // replacing any earlier one.
                livePlayer2Activity4.reportBinding = new LivePlayer2Activity.ReportBindingViews(livePlayer2Activity4.getLayoutInflater().inflate(R.layout.activity_live_player2_report, null, false));
                dialog.setContentView(livePlayer2Activity4.reportBinding.getRoot());
                livePlayer2Activity4.reportBinding.secondary.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, warningIcon, null);
                livePlayer2Activity4.reportBinding.tertiary.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, warningIcon, null);
                // The one-element array is a mutable flag shared by all three report listeners.
                // The two option handlers get it with an empty string, and the quaternary handler
                // also gets the dialog so it can act on it.
                Boolean[] selected = {Boolean.FALSE};
                livePlayer2Activity4.reportBinding.secondary.setOnClickListener(new ClickHandler(livePlayer2Activity4, "", selected, 4));
                livePlayer2Activity4.reportBinding.tertiary.setOnClickListener(new ActionClickListener(livePlayer2Activity4, "", selected, 6));
                livePlayer2Activity4.reportBinding.quaternary.setOnClickListener(new ClickHandler(livePlayer2Activity4, selected, dialog, 5));
                dialog.show();
                return;
            }
        }
    }

    public YoutubeClassAdapter(LivePlayer2Activity livePlayer2Activity, int action) {
        this.action = action;
        this.activity = livePlayer2Activity;
    }
}
