/*
 * Picks a player by the link it is given. onCreate reads the "title" and "url" extras, tests the
 * link with AppUtils.isYoutubeUrl and extracts an id, then hides one of the two player views. A
 * YouTube link loads its id once the embedded player is ready. Any other link goes to
 * Players.play, and the returned ExoPlayer is kept so onDestroy can release it.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.exoplayer2.ExoPlayer;
import com.lets.learn.ajay.sir.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import app.listeners.ViewClickHandler;
import app.util.AppUtils;

/**
 * Plays the video its "url" extra names under its "title": a YouTube link in the YouTube player,
 * any other link in the video player; the share button shares it.
 */
public class YoutubePlayerActivity extends CustomAppCompatActivity {
    public boolean isYoutube;
    public String title;
    public String videoId;
    public String videoUrl;
    private ExoPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_player);
        title = getIntent().getStringExtra("title");
        videoUrl = getIntent().getStringExtra("url");
        isYoutube = AppUtils.isYoutubeUrl(videoUrl);
        // The id is extracted for every link but is only used in the YouTube branch.
        videoId = AppUtils.extractYoutubeId(videoUrl);
        ((TextView) findViewById(R.id.youtube_player_activity_title)).setText(title);
        findViewById(R.id.youtube_player_activity_share).setOnClickListener(new ViewClickHandler(this, 4));
        YouTubePlayerView youtubeView = findViewById(R.id.youtube_player_activity_youtube_view);
        if (isYoutube) {
            findViewById(R.id.youtube_player_activity_player_view).setVisibility(View.GONE);
            getLifecycle().addObserver(youtubeView);
            youtubeView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
                @Override
                public void onReady(YouTubePlayer youTubePlayer) {
                    // Loading has to wait for onReady because the player cannot take commands
                    // before then; playback starts at 0 seconds.
                    youTubePlayer.loadVideo(videoId, 0f);
                }
            });
        } else {
            youtubeView.setVisibility(View.GONE);
            // Keeping the returned player is what lets onDestroy free it.
            player = Players.play(this, findViewById(R.id.youtube_player_activity_player_view), videoUrl);
        }
    }

    @Override
    protected void onDestroy() {
        // player stays null when the YouTube branch ran, and this check covers that case.
        if (player != null) player.release();
        super.onDestroy();
    }
}
