/*
 * Runs when the MediaPlayer finishes preparing: it hides the progress and card overlays, starts
 * playback, then scales the content view so the video fills it.
 */
package app.adapter;

import android.media.MediaPlayer;
import android.view.View;

import app.ui.binding.NoNetworkBinding;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {

    public final NoNetworkBinding binding;

    public VideoPreparedListener(NoNetworkBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onPrepared(MediaPlayer player) {
        binding.progress.setVisibility(View.GONE);
        binding.card.setVisibility(View.GONE);
        player.start();

        // Stretch the video so that it fills the view without letterboxing
        float videoRatio = (player.getVideoWidth() / (float) player.getVideoHeight());
        float screenRatio = (binding.content.getWidth() / (float) (binding.content).getHeight());
        // Example: a 1920x1080 video (ratio 1.78) in a 1080x1080 view (ratio 1.0) gives scale 1.78
        // and scaleX 1.78. A 720x1280 video (0.5625) in the same view gives scaleY 1/0.5625 =
        // 1.78.
        float scale = (videoRatio) / screenRatio;
        if (scale >= 1f) {
            binding.content.setScaleX(scale);
        } else {
            binding.content.setScaleY(1f / scale);
        }
    }
}
