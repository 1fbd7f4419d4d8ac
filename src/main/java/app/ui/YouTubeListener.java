package app.ui;

import android.view.View;

import com.google.android.youtube.player.YouTubePlayer;

public final class YouTubeListener implements YouTubePlayer.PlaybackEventListener {

    /**
     * The overlay is hidden in D3 and shown again in d0 and x; the other two events leave it as it
     * is.
     */
    public final YouTubePlayerHost.ViewHolder holder;

    public YouTubeListener(YouTubePlayerHost.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onPlaying() {
        holder.outer.overlayView.setVisibility(View.GONE);
    }

    @Override
    public final void onBuffering(boolean isBuffering) {
    }

    @Override
    public final void onSeekTo(int newPositionMillis) {
    }

    @Override
    public final void onPaused() {
        holder.outer.overlayView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onStopped() {
        holder.outer.overlayView.setVisibility(View.VISIBLE);
    }
}
