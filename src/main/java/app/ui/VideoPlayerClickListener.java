/*
 * Two player controls for the video course page, picked by the action code: action 0 flips mute,
 * and any other code pauses playback and records the pause in preferences.
 */
package app.ui;

import android.view.View;

import com.google.android.exoplayer2.Player;

public final class VideoPlayerClickListener implements View.OnClickListener {
    public final int action;
    public final VideoCourseDetailFragment owner;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                // Toggle the stored mute state.
                VideoCourseDetailFragment fragment = owner;
                // An unset VIDEO_MUTE reads as false, so the first tap mutes.
                if (fragment.prefs.getBoolean("VIDEO_MUTE", false)) {
                    fragment.setMuted(false);
                } else {
                    fragment.setMuted(true);
                }
                break;
            }
            default: {
                VideoCourseDetailFragment fragment = owner;
                Player player = fragment.player;
                // The player may not exist yet; the pause flag is written either way, and apply()
                // saves it asynchronously.
                if (player != null) {
                    player.setPlayWhenReady(false);
                }
                fragment.prefs.edit().putBoolean("IS_VIDEO_PAUSED", true).apply();
            }
        }
    }

    public VideoPlayerClickListener(VideoCourseDetailFragment videoCourseDetailFragment, int n) {
        this.action = n;
        this.owner = videoCourseDetailFragment;
    }
}
