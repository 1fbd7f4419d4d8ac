/*
 * Lets Players.showVideo build the screen and its player from the intent extras, and keeps the
 * returned player only so it can be released when the activity is destroyed.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import com.google.android.exoplayer2.ExoPlayer;

/** Plays the video answer of an instant doubt (its "url" and "title" extras). */
public class InstantDoubtsAnswerActivity extends CustomAppCompatActivity {
    public static int staticState;
    public ExoPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        player = Players.showVideo(this, getIntent().getStringExtra("url"), getIntent().getStringExtra("title"));
    }

    @Override
    protected void onDestroy() {
        // Released before super.onDestroy, so the player's resources go away together with the
        // screen.
        player.release();
        super.onDestroy();
    }
}
