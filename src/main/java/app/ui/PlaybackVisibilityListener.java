/*
 * Shows or hides the owner's player overlay as YouTube playback changes state. The overlay is
 * hidden while a video plays and shown again when playback pauses or stops. Buffering and seeking
 * leave it as it is. The owner is reached through the YouTubeInitListener given at construction.
 */
package app.ui;

import android.view.View;
import com.google.android.youtube.player.YouTubePlayer;

public final class PlaybackVisibilityListener implements YouTubePlayer.PlaybackEventListener {
    public final YouTubeInitListener holder;

    public PlaybackVisibilityListener(YouTubeInitListener initListener) {
        holder = initListener;
    }

    @Override
    public final void onPlaying() {
        holder.owner.playerOverlay.setVisibility(View.GONE);
    }

    @Override
    public final void onBuffering(boolean isBuffering) {
    }

    @Override
    public final void onSeekTo(int newPositionMillis) {
    }

    @Override
    public final void onPaused() {
        holder.owner.playerOverlay.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onStopped() {
        holder.owner.playerOverlay.setVisibility(View.VISIBLE);
    }
}
