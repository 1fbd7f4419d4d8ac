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

    @Override public void onDestroyView() {
        // No-op
    }

    @Override public void O4() {
        // No-op
    }

    @Override public void x() {
        owner.outer.binding.playButton.setVisibility(View.VISIBLE);
    }

    @Override public void d0() {
        owner.outer.binding.playButton.setVisibility(View.VISIBLE);
    }

    @Override public void D3() {
        // D3 hides the button. The other visible states restore it.
        owner.outer.binding.playButton.setVisibility(View.GONE);
    }
}
