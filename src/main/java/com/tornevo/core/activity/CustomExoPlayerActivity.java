/*
 * Plays the "model" extra's video through Players.showVideo and releases the player when the
 * screen is destroyed. staticState is not set in this class.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import com.google.android.exoplayer2.ExoPlayer;
import com.tornevo.core.model.CustomExoPlayerBundle;

/** Plays the video of its "model" extra (a CustomExoPlayerBundle: address and title). */
public class CustomExoPlayerActivity extends CustomAppCompatActivity {
    public static int staticState;
    public ExoPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives null, and casting null does not fail.
        CustomExoPlayerBundle model = (CustomExoPlayerBundle) getIntent().getSerializableExtra("model");
        // Without a model the player gets a null address and an empty title.
        player = Players.showVideo(this, model == null ? null : model.getUrl(), model == null ? "" : model.getTitle());
    }

    @Override
    protected void onDestroy() {
        // Released before super.onDestroy; nothing here uses the player after this.
        player.release();
        super.onDestroy();
    }
}
