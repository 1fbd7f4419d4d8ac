package app.ui;

import android.view.View;

import com.google.android.youtube.player.YouTubePlayer;

/**
 * Shows the play button whenever playback is not running.
 */
public final class PlaybackStateListener implements YouTubePlayer.PlaybackEventListener {
    public final VideoPlayerFragment.InitListener owner;

    public PlaybackStateListener(VideoPlayerFragment.InitListener owner) {
        this.owner = owner;
    }

    @Override public void onBuffering(boolean isBuffering) {
        // No-op
    }

    @Override public void onSeekTo(int newPositionMillis) {
        // No-op
    }

    @Override public void onStopped() {
        owner.outer.binding.playButton.setVisibility(View.VISIBLE);
    }

    @Override public void onPaused() {
        owner.outer.binding.playButton.setVisibility(View.VISIBLE);
    }

    @Override public void onPlaying() {
        // D3 hides the button. The other visible states restore it.
        owner.outer.binding.playButton.setVisibility(View.GONE);
    }
}
