package com.tornevo.core.activity;

import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.google.android.youtube.player.YouTubePlayer;
import com.lets.learn.ajay.sir.R;
import com.tornevo.core.model.AllRecordModel;

public class CoreYoutubePlayer2Activity extends CustomAppCompatActivity {
    public BindingViews binding;
    public String commentsKey;
    public View exitFullScreenButton;
    public View fullScreenButton;
    public View fullScreenControls;
    public Handler handler;
    public Object hours;
    public Object isFullScreen;
    public Object minutes;
    public View pauseButton;
    public View playButton;
    public YouTubePlayer player;
    public ProgressBar progressBar;
    public Object secondsText;
    public Object storageAction;
    public TextView timeView;
    public View topBar;
    public AllRecordModel videoItem;
    public YouTubePlayer youTubePlayer;
    public void exitFullScreen() { }
    public void handleStorageAccess() { }
    public void resetScreenMode() { }
    public void updateTimeFields(int a0) { }
    /** The views of the activity_core_youtube_player2 layout. */
    public static class BindingViews {
        public final View root;
        public final TextView highQualityButton;
        public final TextView lowQualityButton;
        public final View playerLayout;
        public final TextView titleText;
        public final com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView youtubePlayerView;

        BindingViews(View root) {
            this.root = root;
            highQualityButton = root.findViewById(R.id.core_youtube_player2_high_quality_button);
            lowQualityButton = root.findViewById(R.id.core_youtube_player2_low_quality_button);
            playerLayout = root.findViewById(R.id.core_youtube_player2_player_layout);
            titleText = root.findViewById(R.id.core_youtube_player2_title_text);
            youtubePlayerView = root.findViewById(R.id.core_youtube_player2_youtube_player_view);
        }

        public View getRoot() {
            return root;
        }
    }
}
