package app.ui;

import com.google.android.youtube.player.YouTubePlayer;

/**
 * Hides the player overlay on D3 and shows it again on d0 and x; H2 and O4 leave it alone.
 */
public final class PlaybackVisibilityListener implements YouTubePlayer.PlaybackEventListener {
    public final DemoRequestHelper holder;

    public PlaybackVisibilityListener(DemoRequestHelper demoRequestHelper) {
        holder = demoRequestHelper;
    }

    @Override
    public final void D3() {
        // 8 is View.GONE and 0 below is View.VISIBLE.
        holder.host.playerOverlay.setVisibility(8);
    }

    @Override
    public final void onDestroyView() {
    }

    @Override
    public final void O4() {
    }

    @Override
    public final void d0() {
        holder.host.playerOverlay.setVisibility(0);
    }

    @Override
    public final void x() {
        holder.host.playerOverlay.setVisibility(0);
    }
}
