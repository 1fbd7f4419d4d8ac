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
    public final void D3() {
        holder.outer.overlayView.setVisibility(View.GONE);
    }

    @Override
    public final void onDestroyView() {
    }

    @Override
    public final void O4() {
    }

    @Override
    public final void d0() {
        holder.outer.overlayView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void x() {
        holder.outer.overlayView.setVisibility(View.VISIBLE);
    }
}
