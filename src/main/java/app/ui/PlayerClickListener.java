/*
 * Click listener that resumes the video player of a VideoCourseDetailFragment. The mode passed in
 * picks between two behaviours.
 */
package app.ui;

import android.view.View;

import com.google.android.exoplayer2.Player;

public final class PlayerClickListener implements View.OnClickListener {
    public final int mode;
    public final VideoCourseDetailFragment fragment;

    public PlayerClickListener(VideoCourseDetailFragment videoCourseDetailFragment, int mode) {
        this.mode = mode;
        this.fragment = videoCourseDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 resumes playback and hides the clicked view. Every other mode resumes only if a
        // player exists and always clears the paused flag.
        switch (this.mode) {
            case 0:
                VideoCourseDetailFragment videoCourseDetailFragment = this.fragment;
                Player player = videoCourseDetailFragment.player;
                player.setPlayWhenReady(true);
                view.setVisibility(View.GONE);
                return;
            default:
                VideoCourseDetailFragment videoCourseDetailFragment2 = this.fragment;
                Player player2 = videoCourseDetailFragment2.player;
                if (player2 != null) {
                    player2.setPlayWhenReady(true);
                }
                // Runs even when the player is null, so the stored flag reads as not paused either
                // way.
                videoCourseDetailFragment2.prefs.edit().putBoolean("IS_VIDEO_PAUSED", false).apply();
                return;
        }
    }
}
