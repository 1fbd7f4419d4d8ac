package app.ui;

import com.google.android.youtube.player.YouTubePlayer;

/**
 * Hides the preview image from D3 and shows it again from d0 and x; H2 and O4 leave it unchanged.
 */
public final class PlayerVisibilityListener implements YouTubePlayer.PlaybackEventListener {
    public final PlayerOwner owner;

    public PlayerVisibilityListener(PlayerOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void D3() {
        // 8 is View.GONE and 0 is View.VISIBLE.
        owner.outer.previewImage.setVisibility(8);
    }

    @Override
    public final void onDestroyView() {
    }

    @Override
    public final void O4() {
    }

    @Override
    public final void d0() {
        owner.outer.previewImage.setVisibility(0);
    }

    @Override
    public final void x() {
        owner.outer.previewImage.setVisibility(0);
    }
}
