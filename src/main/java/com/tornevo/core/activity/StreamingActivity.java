/*
 * Plays one recorded video in ExoPlayer and hangs the screen's extras around it: comments, a
 * rating dialog, a PDF panel, quality and speed choices, download and full-screen switching.
 * onCreate picks the link, builds the views through the nested holder classes, starts the player
 * and wires the buttons to listener objects given this activity. exoPlayer and player name the
 * same instance, so speed changes and quality switches act on the video being shown, and onDestroy
 * releases it. Full-screen state lives in isFullscreen, which toggleFullScreen reads and the enter
 * and exit methods keep current.
 */
package com.tornevo.core.activity;

import app.adapter.PlayerSettingsAdapter;

import android.app.Dialog;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.lifecycle.ViewModelProvider;
import com.google.android.exoplayer2.ExoPlayer;
import com.lets.learn.ajay.sir.R;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.QualityModel;
import com.tornevo.core.viewmodel.AdminUserChatViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import java.util.ArrayList;
import java.util.List;

/** Plays a recorded class: its "url" extra, or the record chosen in the course (the video record model), under its title. */
public class StreamingActivity extends TestHostActivity implements PlayerSettingsAdapter.SettingsListener {
    public Object availableQualities;
    public BindingViews binding;
    public boolean canComment;
    public int commentDelayMillis;
    public String commentKey;
    public FirebaseViewModel commentViewModel;
    public ArrayList<java.util.Map<String, com.tornevo.core.model.RecordedCommentModel>> comments = new ArrayList<>();
    public app.adapter.CommentAdapter commentsAdapter;
    public View controlsLayout;
    public CourseViewModel courseViewModel;
    public AdminUserChatViewModel currentUser;
    public ImageView fullscreenButton;
    public Object highQualityUrl;
    public boolean isDrmEnabled;
    public boolean isFullscreen;
    public boolean isLandscapeAllowed;
    public Object isPlayerExpanded;
    public Object isPortrait;
    public Object lowQualityUrl;
    public Object markAsCompleted;
    public Object pendingStorageAction;
    public Object playbackSpeed;
    public Dialog playbackSpeedDialog;
    public PlaybackSpeedLayoutBindingViews playbackSpeedLayoutBinding;
    /**
     * Set to the same object as exoPlayer in onCreate. onSettingSelected still checks it for null.
     */
    public ExoPlayer player;
    public Dialog popupDialog;
    public List<String> qualities;
    public Dialog qualityDialog;
    public List<String> qualityLabels;
    public ArrayList<String> qualityList;
    public Dialog qualityListDialog;
    /** The views of the quality list dialog (StreamingClickHandler fills them). */
    public QualityListViews qualityListBinding;
    public QualitySheetViews qualitySheet;
    public String qualityTitle;
    /** Loads the quiz of the video (StreamingClickHandler's quiz button). */
    public com.tornevo.core.viewmodel.VideoQuizViewModel quizPresenter;
    public Dialog ratingDialog;
    public RatingDialogLayoutBindingViews ratingDialogLayoutBinding;
    public String ratingListener;
    public QualityModel selectedQuality;
    public Dialog settingsDialog;
    public com.tornevo.core.model.SpecialCourseModel specialCourse;
    public Object storageRequestType;
    public int teacherRating;
    /**
     * The quality links that onSettingSelected indexes by the chosen row's position. While this is
     * null, a quality pick only closes the list.
     */
    public List<QualityModel> videoLinks;
    /** The player fills the landscape screen with the bars hidden. */
    public void enterFullscreen() {
        fullscreenButton.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.exo_controls_fullscreen_exit));
        getWindow().getDecorView().setSystemUiVisibility(4102);
        if (getSupportActionBar() != null) getSupportActionBar().hide();
        // Sensor landscape lets the device turn between the two landscape sides, but not to
        // portrait until exitFullscreen unlocks it.
        setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        // The LayoutParams object is changed in place, so requestLayout is needed to have the new
        // height measured.
        binding.playerView.getLayoutParams().height = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
        binding.playerView.requestLayout();
        isFullscreen = true;
    }
    /** Back from full screen: bars shown, any orientation, the player in its place. */
    public void exitFullscreen() {
        fullscreenButton.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.exo_controls_fullscreen_enter));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        if (getSupportActionBar() != null) getSupportActionBar().show();
        // UNSPECIFIED hands the choice of orientation back to the system.
        setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        // 200 dp converted to pixels and truncated: at density 2.625 this is 525 px, and at 1.5 it
        // is 300 px.
        binding.playerView.getLayoutParams().height = (int) (200 * getResources().getDisplayMetrics().density);
        binding.playerView.requestLayout();
        isFullscreen = false;
    }
    /** Shows the class's PDF in the screen's PDF panel (downloaded into the cache first). */
    public void openPdf(String a0, String a1) {
        binding.pdfLayout.root.setVisibility(View.VISIBLE);
        // The cache file name comes from the link's hash, so the same link always maps to the same
        // name. A negative hash gives a name such as record_-42.pdf.
        FileLoader.load(this, a0, "record_" + a0.hashCode() + ".pdf", new app.listeners.LegacyStreamingPdfListener(this));
    }
    public void pickFile() { }
    /** Plays another link of the video (a quality), from where the player is unless a1 asks for the start. */
    public void playUrl(Object a0, boolean a1) {
        // With a1 true playback starts at 0. With a1 false a switch made at 1:30 resumes the new
        // link at 90000 ms.
        long position = a1 ? 0 : exoPlayer.getCurrentPosition();
        // The new item replaces the current one at that position, and prepare loads it.
        exoPlayer.setMediaItem(com.google.android.exoplayer2.MediaItem.fromUri(String.valueOf(a0)), position);
        exoPlayer.prepare();
    }
    /** The download button's action: the video being played goes to the Downloads tab, which fetches and lists it. */
    public void runStorageAction() {
        // Expects the player to hold a media item with a local configuration; the link is the URI
        // that item was built from.
        String link = String.valueOf(exoPlayer.getCurrentMediaItem().localConfiguration.uri);
        // Without a record the id is the link's hash as text, so the same link always yields the
        // same id.
        String id = allRecordModel == null ? String.valueOf(link.hashCode()) : allRecordModel.getId();
        String name = binding.titleView.getText().toString();
        // The suffix starts at whichever comes later: the last dot, or the character after the
        // last slash. With id 42, a link ending /lesson.mp4 gives 42.mp4, and one ending /lesson
        // with no later dot gives 42lesson. The file sits in the app's external "videos" folder.
        java.io.File file = new java.io.File(getExternalFilesDir("videos"), id + link.substring(Math.max(link.lastIndexOf('.'), link.lastIndexOf('/') + 1)));
        // The IS_FOLDER preference becomes the text "1" or "0". The course id and thumbnail are
        // null when no record was selected.
        new ViewModelProvider(this).get(com.tornevo.core.viewmodel.NewDownloadViewModel.class).setLatestVideoDownloadModel(
                new com.tornevo.core.model.NewDownloadModel(id, name, allRecordModel == null ? null : allRecordModel.getCourseId(),
                        app.util.AppUtils.getPrefs(this).getBoolean("IS_FOLDER", false) ? "1" : "0",
                        link, file.getPath(), allRecordModel == null ? null : allRecordModel.getThumbnail(), null, "0"));
        android.widget.Toast.makeText(this, getString(R.string.players_download_added), android.widget.Toast.LENGTH_SHORT).show();
    }
    public void toggleFullScreen() {
        if (isFullscreen) exitFullscreen();
        else enterFullscreen();
    }
    /** The views of the activity_streaming layout. */
    public static class BindingViews {
        public final View root;
        public final ImageView clearSearchIcon;
        public final TextView commentInput;
        public final View sendCommentButton;
        public final androidx.recyclerview.widget.RecyclerView commentsList;
        public final View allCommentsButton;
        public final View rateButton;
        public final TextView downloadHighButton;
        public final TextView downloadLowButton;
        public final View extraControls;
        public final PdfLayoutViews pdfLayout;
        public final View playerContainer;
        public final PlayerOverlayViews playerOverlay;
        public final com.google.android.exoplayer2.ui.PlayerView playerView;
        public final EditText searchInput;
        public final View startButton;
        /** The quality picker; its selected index names the quality shown. */
        public final com.jaredrummler.materialspinner.MaterialSpinner tabLayout;
        public final View thumbView;
        public final TextView titleView;
        /**
         * Children of the PDF panel; openPdf makes its root visible.
         */
        public static class PdfLayoutViews {
            public final View root;
            public final View editText;
            public final View overlayRoot;
            public final View sendButton;

            PdfLayoutViews(View root) {
                this.root = root;
                editText = root.findViewById(R.id.streaming_pdf_layout_edit_text);
                overlayRoot = root.findViewById(R.id.streaming_pdf_layout_overlay_root);
                sendButton = root.findViewById(R.id.streaming_pdf_layout_send_button);
            }
        }
        /**
         * The overlay over the player, with its loading, play and settings children.
         */
        public static class PlayerOverlayViews {
            public final View root;
            public final View loadingLayout;
            public final View playIcon;
            public final View settingsIcon;

            PlayerOverlayViews(View root) {
                this.root = root;
                loadingLayout = root.findViewById(R.id.streaming_player_overlay_loading_layout);
                playIcon = root.findViewById(R.id.streaming_player_overlay_play_icon);
                settingsIcon = root.findViewById(R.id.streaming_player_overlay_settings_icon);
            }

            /** Brings the overlay up over the player. */
            public void show() {
                root.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Each view is looked up once below root. The PDF panel and overlay holders search only
         * inside their own containers. A view missing from the inflated layout leaves its field
         * null.
         */
        BindingViews(View root) {
            this.root = root;
            clearSearchIcon = root.findViewById(R.id.streaming_clear_search_icon);
            commentInput = root.findViewById(R.id.streaming_comment_input);
            sendCommentButton = root.findViewById(R.id.streaming_send_comment);
            commentsList = root.findViewById(R.id.streaming_comments_list);
            allCommentsButton = root.findViewById(R.id.streaming_all_comments);
            rateButton = root.findViewById(R.id.streaming_rate_button);
            downloadHighButton = root.findViewById(R.id.streaming_download_high_button);
            downloadLowButton = root.findViewById(R.id.streaming_download_low_button);
            extraControls = root.findViewById(R.id.streaming_extra_controls);
            pdfLayout = new PdfLayoutViews(root.findViewById(R.id.streaming_pdf_layout));
            playerContainer = root.findViewById(R.id.streaming_player_container);
            playerOverlay = new PlayerOverlayViews(root.findViewById(R.id.streaming_player_overlay));
            playerView = root.findViewById(R.id.streaming_player_view);
            searchInput = root.findViewById(R.id.streaming_search_input);
            startButton = root.findViewById(R.id.streaming_start_button);
            tabLayout = root.findViewById(R.id.streaming_tab_layout);
            thumbView = root.findViewById(R.id.streaming_thumb_view);
            titleView = root.findViewById(R.id.streaming_title_view);
        }

        public View getRoot() {
            return root;
        }
    }
    /** The views of the activity_streaming_playback_speed_layout layout. */
    public static class PlaybackSpeedLayoutBindingViews {
        public final View root;
        public final androidx.recyclerview.widget.RecyclerView contentView;

        PlaybackSpeedLayoutBindingViews(View root) {
            this.root = root;
            contentView = root.findViewById(R.id.streaming_playback_speed_layout_content_view);
        }

        public View getRoot() {
            return root;
        }
    }
    /** The views of the activity_streaming_quality_list layout: the chosen quality and the list. */
    public static class QualityListViews {
        public final View root;
        public final TextView selectedText;
        public final androidx.recyclerview.widget.RecyclerView recyclerView;

        /**
         * Public, unlike the other holders' constructors, so the quality list dialog's views can
         * be built from outside this class.
         */
        public QualityListViews(View root) {
            this.root = root;
            selectedText = root.findViewById(R.id.streaming_quality_list_selected_text);
            recyclerView = root.findViewById(R.id.streaming_quality_list_recycler);
        }
    }
    /** The views of the activity_streaming_quality_sheet layout. */
    public static class QualitySheetViews {
        public final View root;
        public final LinearLayout playButton;
        public final LinearLayout qualityRow;
        public final TextView selectedText;
        public final TextView title;

        QualitySheetViews(View root) {
            this.root = root;
            playButton = root.findViewById(R.id.streaming_quality_sheet_play_button);
            qualityRow = root.findViewById(R.id.streaming_quality_sheet_quality_row);
            selectedText = root.findViewById(R.id.streaming_quality_sheet_selected_text);
            title = root.findViewById(R.id.streaming_quality_sheet_title);
        }

        public View getRoot() {
            return root;
        }
    }
    /** The views of the activity_streaming_rating_dialog_layout layout. */
    public static class RatingDialogLayoutBindingViews {
        public final View root;
        public final Button button;
        public final RatingBar contentView;
        public final TextView extraView;

        RatingDialogLayoutBindingViews(View root) {
            this.root = root;
            button = root.findViewById(R.id.streaming_rating_dialog_layout_button);
            contentView = root.findViewById(R.id.streaming_rating_dialog_layout_content_view);
            extraView = root.findViewById(R.id.streaming_rating_dialog_layout_extra_view);
        }

        public View getRoot() {
            return root;
        }
    }
    public static final int CLASS_INIT = 0;
    public static final int classInitMarker = 0;
    /**
     * Made in onCreate. playUrl, runStorageAction and onDestroy use this name, and
     * onSettingSelected uses the player alias.
     */
    public ExoPlayer exoPlayer;
    public AllRecordModel allRecordModel;
    /**
     * The same record reference as allRecordModel, set right after it in onCreate.
     */
    public AllRecordModel videoModel;
    public boolean isReady;
    public boolean isWaiting = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with a null parent, so it has no LayoutParams until setContentView attaches it
        // to the window.
        View root = getLayoutInflater().inflate(R.layout.activity_streaming, null);
        setContentView(root);
        binding = new BindingViews(root);
        // May be null, for example when the screen is opened with a url extra, and the rest of
        // onCreate allows for that.
        allRecordModel = new ViewModelProvider(this).get(VideoRecordViewModel.class).getSelectedRecordVideo();
        videoModel = allRecordModel;
        quizPresenter = new ViewModelProvider(this).get(com.tornevo.core.viewmodel.VideoQuizViewModel.class);
        String url = getIntent().getStringExtra("url");
        if (url == null && allRecordModel != null) {
            // The link the record list picked for the row (startStreaming), else the record's own.
            url = allRecordModel.getCurrentUrl();
            // isNullOrEmpty moves on when a link is blank as well as when it is null.
            if (app.util.AppUtils.isNullOrEmpty(url)) url = allRecordModel.getFileLink();
            // A record made from an audio row carries only its download link.
            if (app.util.AppUtils.isNullOrEmpty(url)) url = allRecordModel.getDownloadLink();
        }
        String title = getIntent().getStringExtra("title");
        // The title extra first, then the record's title, else blank.
        binding.titleView.setText(title != null ? title : allRecordModel != null ? allRecordModel.getTitle() : "");
        // The url is still null here when there was neither an extra nor a record.
        exoPlayer = Players.play(this, binding.playerView, url);
        player = exoPlayer;
        binding.playerView.setControllerVisibilityListener(new app.listeners.StreamingVisibilityListener(this));
        // Comments on the video go under its node in the realtime database; the newest is listed first.
        currentUser = new ViewModelProvider(this).get(AdminUserChatViewModel.class);
        commentViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        // Keyed by the record id; with no record the path ends at the slash.
        commentKey = "recorded_comments/" + (allRecordModel == null ? "" : allRecordModel.getId());
        canComment = true;
        // Holds 30000 ms, i.e. 30 seconds.
        commentDelayMillis = 30000;
        commentsAdapter = new app.adapter.CommentAdapter(null);
        binding.commentsList.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
        binding.commentsList.setAdapter(commentsAdapter);
        // Each button gets its own listener object holding this activity and a different number: 2
        // for send, 3 for all comments, 4 for rate, 1 for the high download button.
        binding.sendCommentButton.setOnClickListener(new app.listeners.StreamingClickListener(this, 2));
        binding.allCommentsButton.setOnClickListener(new app.listeners.StreamingClickListener(this, 3));
        // The rating dialog is built once here and reused. Its content is the inflated rating
        // layout, whose bar, button and text the holder exposes.
        ratingDialog = new Dialog(this);
        ratingDialogLayoutBinding = new RatingDialogLayoutBindingViews(getLayoutInflater().inflate(R.layout.activity_streaming_rating_dialog_layout, null));
        ratingDialog.setContentView(ratingDialogLayoutBinding.root);
        binding.rateButton.setOnClickListener(new app.listeners.StreamingClickListener(this, 4));
        binding.downloadHighButton.setOnClickListener(new app.listeners.StreamingClickListener(this, 1));
        // Taken from root directly rather than through BindingViews. enterFullscreen and
        // exitFullscreen swap its icon.
        fullscreenButton = root.findViewById(R.id.streaming_fullscreen);
        fullscreenButton.setOnClickListener(new app.listeners.StreamingClickHandler(this, 6));
    }

    @Override
    protected void onDestroy() {
        // Released before super.onDestroy. exoPlayer is non-null here because onCreate assigns it.
        exoPlayer.release();
        super.onDestroy();
    }

    /** A row of the speed sheet (with a tick) or of the quality list was chosen. */
    @Override
    public void onSettingSelected(boolean speed, String item, int position) {
        // speed is true for the speed sheet. An item such as "1.5x" loses its x and becomes 1.5f,
        // so speed items must parse as a float after that.
        if (speed) {
            if (settingsDialog != null) settingsDialog.dismiss();
            if (player != null) player.setPlaybackSpeed(Float.parseFloat(item.replace("x", "")));
            return;
        }
        // A quality row always closes the list. A position outside videoLinks, or no links at all,
        // leaves playback as it is.
        if (qualityListDialog != null) qualityListDialog.dismiss();
        if (videoLinks != null && position >= 0 && position < videoLinks.size()) {
            // false keeps the current position across the switch.
            playUrl(videoLinks.get(position).getPath(), false);
        }
    }
}
