/*
 * Plays the "url" extra's video under its "title", adds a download button to the player layout's
 * extra row and releases the player on destroy. storagePermissionRequestCode is not set in this
 * class.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.exoplayer2.ExoPlayer;
import com.lets.learn.ajay.sir.R;

import app.listeners.ClickRouter;

/** Plays the special class its "url" extra names under its "title"; the download button asks for storage first. */
public class EPSpecialWatchActivity extends CustomAppCompatActivity {
    public int storagePermissionRequestCode;
    private ExoPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // showVideo sets the player layout, so the player_extra row exists only after this call.
        player = Players.showVideo(this, getIntent().getStringExtra("url"), getIntent().getStringExtra("title"));
        Button download = new Button(this);
        download.setText(R.string.players_download);
        // The click goes to ClickRouter with this activity and 5.
        download.setOnClickListener(new ClickRouter(this, 5));
        ((LinearLayout) findViewById(R.id.player_extra)).addView(download);
    }

    @Override
    protected void onDestroy() {
        // Released before super.onDestroy.
        player.release();
        super.onDestroy();
    }
}
