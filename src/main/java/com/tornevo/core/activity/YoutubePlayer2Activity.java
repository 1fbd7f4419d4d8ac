/*
 * Builds a YouTube player screen from intent extras. onCreate inflates the layout, maps its views
 * into HomeBinding3, works out the video id and shows the title, then registers the player view
 * with the lifecycle and with two listeners built around this activity. The listeners receive this
 * activity, so its public fields videoId, title, isFullscreen and youtubePlayer are within their
 * reach. The id must be set before the listeners are added, because the player may report that it
 * is ready at any point after that.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.YoutubeFullscreenListener;
import app.listeners.YoutubeInitListener;
import app.ui.binding.HomeBinding3;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.lets.learn.ajay.sir.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * Plays the YouTube video its "videoId" (or "url") extra names under its "title"; the player
 * loads the video once it is ready and can go full screen.
 */
public class YoutubePlayer2Activity extends CustomAppCompatActivity {
    public static int CLASS_INIT;
    public HomeBinding3 binding;
    public static int initValue;
    public boolean isFullscreen;
    public String title;
    public String videoId;
    public com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youtubePlayer;
    public ActionBar getActionBarCompat() { return getSupportActionBar(); }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_youtube_player2, null);
        setContentView(root);
        // The argument order decides which view lands in which binding slot. The player view goes
        // last, and the code below reads it back through bottomLayout.
        binding = new HomeBinding3((LinearLayout) root, (ImageView) root.findViewById(R.id.youtube_icon),
                (ImageView) root.findViewById(R.id.youtube_banner), (FrameLayout) root.findViewById(R.id.youtube_fullscreen_container),
                (LinearLayout) root.findViewById(R.id.youtube_title_row), (RecyclerView) root.findViewById(R.id.youtube_list),
                (TextView) root.findViewById(R.id.youtube_title), (ImageButton) root.findViewById(R.id.youtube_share),
                (LinearLayout) root.findViewById(R.id.youtube_content), (TextView) root.findViewById(R.id.youtube_subtitle),
                (MaterialSpinner) root.findViewById(R.id.youtube_spinner), (TextView) root.findViewById(R.id.youtube_footer),
                null, (YouTubePlayerView) root.findViewById(R.id.youtube_player_view));
        title = getIntent().getStringExtra("title");
        videoId = getIntent().getStringExtra("videoId");
        // The fallbacks apply in order: "videoId", then "url", then the empty string. An intent
        // carrying only a url uses that string unchanged as the id, without parsing it.
        if (videoId == null) {
            videoId = getIntent().getStringExtra("url");
        }
        if (videoId == null) {
            // The empty string keeps later reads from being null even when neither extra is
            // present.
            videoId = "";
        }
        binding.titleView.setText(title);
        // This cast holds only while the YouTubePlayerView stays the last HomeBinding3 argument.
        YouTubePlayerView playerView = (YouTubePlayerView) binding.bottomLayout;
        // As a lifecycle observer, the library's player view is paused and released along with the
        // activity.
        getLifecycle().addObserver(playerView);
        playerView.addFullscreenListener(new YoutubeFullscreenListener(this));
        playerView.addYouTubePlayerListener(new YoutubeInitListener(this));
    }
}
