package com.tornevo.core.activity;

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
    }

    @Override
    protected void onDestroy() {
        player.release();
        super.onDestroy();
    }
}
