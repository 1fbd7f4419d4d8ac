/*
 * Plays a recorded lecture held as a YouTube link. onCreate takes the selected record from
 * VideoRecordViewModel, binds the layout's views, gives each control a YoutubePlayerClickListener
 * with its own case number, and embeds a YouTubePlayerSupportFragmentX. Once the player is ready,
 * it cues the video id taken from the record's file link and posts YoutubeProgressUpdater on the
 * main-thread handler. updateTimeFields splits a second count for the time label, and
 * resetScreenMode restores the normal layout. handleStorageAccess hands the download link to the
 * downloads view model, and onDestroy releases the player.
 */
package com.tornevo.core.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.lifecycle.ViewModelProvider;
import app.listeners.YoutubePlayerClickListener;
import app.listeners.YoutubeProgressUpdater;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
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
    /** Back from full screen: the player returns to its place under the title. */
    public void exitFullScreen() {
        resetScreenMode();
    }
    /** The download button's action: the record's download link goes to the Downloads tab, which fetches and lists it. */
    public void handleStorageAccess() {
        String link = videoItem.getDownloadLink();
        // The file name is the record id followed by the link's tail, taken from whichever comes
        // later: the last '.' or the start of the last path segment. For example, id "12" with
        // "folder/v.mp4" gives "12.mp4", and with "folder/video" gives "12video". The file sits in
        // the app's external "videos" folder.
        java.io.File file = new java.io.File(getExternalFilesDir("videos"), videoItem.getId() + link.substring(Math.max(link.lastIndexOf('.'), link.lastIndexOf('/') + 1)));
        // The download model carries the id, title, course id, a folder flag of "1" or "0" from
        // the IS_FOLDER preference (default false), the link, the target path, the thumbnail, a
        // null and "0". It is set on the activity-scoped view model.
        new ViewModelProvider(this).get(com.tornevo.core.viewmodel.NewDownloadViewModel.class).setLatestVideoDownloadModel(
                new com.tornevo.core.model.NewDownloadModel(videoItem.getId(), videoItem.getTitle(), videoItem.getCourseId(),
                        app.util.AppUtils.getPrefs(this).getBoolean("IS_FOLDER", false) ? "1" : "0",
                        link, file.getPath(), videoItem.getThumbnail(), null, "0"));
        android.widget.Toast.makeText(this, getString(R.string.players_download_added), android.widget.Toast.LENGTH_SHORT).show();
    }
    public void resetScreenMode() {
        // The action bar may be absent, so it is shown only when it exists.
        if (getSupportActionBar() != null) getSupportActionBar().show();
        // UNSPECIFIED lets the orientation follow the device again.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        binding.playerLayout.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        // 220 dp is turned into pixels with the screen density; for example, density 2.0 gives 440
        // px.
        binding.playerLayout.getLayoutParams().height = (int) (220 * getResources().getDisplayMetrics().density);
        // Editing the LayoutParams object in place does not trigger a layout pass by itself, so
        // requestLayout asks for one.
        binding.playerLayout.requestLayout();
        fullScreenButton.setVisibility(View.VISIBLE);
        exitFullScreenButton.setVisibility(View.GONE);
        topBar.setVisibility(View.VISIBLE);
    }
    /** Splits a position in seconds into the hours, minutes and seconds the time label shows. */
    public void updateTimeFields(int a0) {
        // Uses integer division. For example, 3725 s gives hours "1", minutes "02" (3725/60 = 62,
        // and 62 % 60 = 2) and seconds "05". Hours are neither padded nor capped.
        hours = String.valueOf(a0 / 3600);
        // Locale.US keeps ASCII digits whatever the device locale is.
        minutes = String.format(java.util.Locale.US, "%02d", a0 / 60 % 60);
        secondsText = String.format(java.util.Locale.US, "%02d", a0 % 60);
    }

    /** Plays the record the record list saved as selected (a YouTube link) with its controls, comments and downloads. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated separately so that the same root goes to setContentView, BindingViews and the
        // findViewById calls below.
        View root = getLayoutInflater().inflate(R.layout.activity_core_youtube_player2, null);
        setContentView(root);
        binding = new BindingViews(root);
        videoItem = new ViewModelProvider(this).get(VideoRecordViewModel.class).getSelectedRecordVideo();
        if (videoItem == null) return; // started without a selected record: nothing to play
        // The handler uses the main looper, so posted work runs on the UI thread, where views and
        // the player may be touched.
        handler = new Handler(Looper.getMainLooper());
        // Comments are kept per record under this key; for example, record id 12 gives
        // "recorded_comments/12".
        commentsKey = "recorded_comments/" + videoItem.getId();
        binding.titleText.setText(videoItem.getTitle());
        timeView = root.findViewById(R.id.core_youtube_player2_time);
        progressBar = root.findViewById(R.id.core_youtube_player2_progress);
        playButton = root.findViewById(R.id.core_youtube_player2_play);
        pauseButton = root.findViewById(R.id.core_youtube_player2_pause);
        fullScreenButton = root.findViewById(R.id.core_youtube_player2_fullscreen);
        exitFullScreenButton = root.findViewById(R.id.core_youtube_player2_exit_fullscreen);
        fullScreenControls = root.findViewById(R.id.core_youtube_player2_controls);
        topBar = root.findViewById(R.id.core_youtube_player2_top_bar);
        playButton.setOnClickListener(new YoutubePlayerClickListener(this, 6));
        root.findViewById(R.id.core_youtube_player2_forward).setOnClickListener(new YoutubePlayerClickListener(this, 5));
        fullScreenButton.setOnClickListener(new YoutubePlayerClickListener(this, 0));
        exitFullScreenButton.setOnClickListener(new YoutubePlayerClickListener(this, 1));
        root.findViewById(R.id.core_youtube_player2_comments).setOnClickListener(new YoutubePlayerClickListener(this, 2));
        binding.highQualityButton.setOnClickListener(new YoutubePlayerClickListener(this, 4));
        // Only one quality button remains: the low one is always hidden, and the high one is
        // hidden too when the record has no download link.
        binding.lowQualityButton.setVisibility(View.GONE);
        if (app.util.AppUtils.isNullOrEmpty(videoItem.getDownloadLink())) binding.highQualityButton.setVisibility(View.GONE);
        YouTubePlayerSupportFragmentX fragment = new YouTubePlayerSupportFragmentX();
        // commitNow attaches the fragment synchronously, so it is in place before initialize is
        // called on it.
        getSupportFragmentManager().beginTransaction().replace(R.id.core_youtube_player2_player_layout, fragment).commitNow();
        fragment.initialize(null, new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer ready, boolean wasRestored) {
                // Both fields hold the same ready player.
                player = ready;
                youTubePlayer = ready;
                // cueVideo loads the video without starting playback; the id comes from the file
                // link through AppUtils.extractYoutubeId.
                ready.cueVideo(app.util.AppUtils.extractYoutubeId(videoItem.getFileLink()));
                // The updater is posted rather than run directly, so its first pass happens after
                // this callback returns.
                handler.post(new YoutubeProgressUpdater(CoreYoutubePlayer2Activity.this));
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Released only if the player ever initialized. The field is then cleared so the released
        // player is not reached through it, and this happens before super.onDestroy.
        if (player != null) player.release();
        player = null;
        super.onDestroy();
    }
    /** The views of the activity_core_youtube_player2 layout. */
    public static class BindingViews {
        public final View root;
        public final TextView highQualityButton;
        public final TextView lowQualityButton;
        public final View playerLayout;
        public final TextView titleText;
        public final com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView youtubePlayerView;

        /**
         * Finds each view under the root; an id missing from the layout leaves its field null.
         */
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
