/*
 * Plays one video from the "url" and "title" extras through Players.showVideo and keeps the
 * returned ExoPlayer for the activity's life. BindingViews wraps the player_view so the fullscreen
 * toggle can resize it.
 */
package com.tornevo.core.activity;

import android.widget.ImageView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.lets.learn.ajay.sir.R;

import android.os.Bundle;
import com.google.android.exoplayer2.ExoPlayer;

/** Plays a video (its "url" and "title" extras). */
public class Exo2Activity extends CustomAppCompatActivity {
    public static final int CLASS_INIT = 0;
    public ExoPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        player = Players.showVideo(this, getIntent().getStringExtra("url"), getIntent().getStringExtra("title"));
        binding = new BindingViews(findViewById(R.id.player_view));
    }

    @Override
    protected void onDestroy() {
        // Release frees the player's decoders and network resources, and runs before
        // super.onDestroy so the player is gone before the activity is.
        player.release();
        super.onDestroy();
    }


    /** The player view the fullscreen toggle resizes. */
    public static class BindingViews {
        public final PlayerView resolution;

        BindingViews(PlayerView resolution) {
            this.resolution = resolution;
        }
    }

    public BindingViews binding;
    public ImageView fullScreenBtn;
    public boolean isFullscreen;
}
