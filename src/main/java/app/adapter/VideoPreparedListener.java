package app.adapter;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.VideoView;

import app.ui.binding.NoNetworkBinding;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {

    public final NoNetworkBinding binding;

    public VideoPreparedListener(NoNetworkBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onPrepared(MediaPlayer player) {
        ((ProgressBar) binding.progress).setVisibility(View.GONE);
        ((ImageView) binding.card).setVisibility(View.GONE);
        player.start();

        // Stretch the video so that it fills the view without letterboxing
        float videoRatio = (player.getVideoWidth() / (float) player.getVideoHeight());
        float screenRatio = (((VideoView) binding.content).getWidth() / (float) ((VideoView) binding.content).getHeight());
        float scale = (videoRatio) / screenRatio;
        if (scale >= 1f) {
            ((VideoView) binding.content).setScaleX(scale);
        } else {
            ((VideoView) binding.content).setScaleY(1f / scale);
        }
    }
}
