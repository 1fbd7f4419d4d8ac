/*
 * Keeps the course thumbnail in step with YouTube playback: the thumbnailView reached through
 * owner.outer is hidden once playing and shown again when paused or stopped, while buffering and
 * seek events change nothing.
 */
package app.ui;

import android.view.View;
import com.google.android.youtube.player.YouTubePlayer;
import app.ui.CourseDetailFragment.PlayerOwner;

public final class PlayerVisibilityListener implements YouTubePlayer.PlaybackEventListener {
    public final PlayerOwner owner;

    public PlayerVisibilityListener(PlayerOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onPlaying() {
        owner.outer.thumbnailView.setVisibility(View.GONE);
    }

    @Override
    public final void onBuffering(boolean isBuffering) {
    }

    @Override
    public final void onSeekTo(int newPositionMillis) {
    }

    @Override
    public final void onPaused() {
        owner.outer.thumbnailView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onStopped() {
        owner.outer.thumbnailView.setVisibility(View.VISIBLE);
    }
}
