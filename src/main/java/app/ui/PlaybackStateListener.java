/*
 * Keeps a CourseDetailFragment2 screen's play button in step with the YouTube player: hidden while
 * a video plays, shown again when playback pauses or stops, while buffering and seeking leave it
 * unchanged.
 */
package app.ui;

import android.view.View;

import com.google.android.youtube.player.YouTubePlayer;

public final class PlaybackStateListener implements YouTubePlayer.PlaybackEventListener {
    /** The course screen whose demo player this follows; its binding.fullscreenButton is the playVideo button. */
    public final CourseDetailFragment2 owner;

    public PlaybackStateListener(CourseDetailFragment2 owner) {
        this.owner = owner;
    }

    @Override public void onBuffering(boolean isBuffering) {
        // No-op
    }

    @Override public void onSeekTo(int newPositionMillis) {
        // No-op
    }

    /**
     * Stopping and pausing both bring the button back so the user can start playback again.
     */
    @Override public void onStopped() {
        owner.binding.fullscreenButton.setVisibility(View.VISIBLE);
    }

    @Override public void onPaused() {
        owner.binding.fullscreenButton.setVisibility(View.VISIBLE);
    }

    @Override public void onPlaying() {
        owner.binding.fullscreenButton.setVisibility(View.GONE);
    }
}
