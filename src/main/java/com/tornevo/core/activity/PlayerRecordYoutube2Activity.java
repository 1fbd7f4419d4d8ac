/*
 * Plays a recorded class from YouTube with comments, a rating sheet and a download button.
 * onCreate takes the selected record from VideoRecordViewModel, binds the player layout and loads
 * the record's video once the player reports it is ready. It also sets up the comment node,
 * comment list and rating dialog, and hands the buttons to the PlayerRecordClickListener classes
 * together with this activity. onStorageAccessGranted puts the record's download link into the
 * Downloads tab's video queue and shows a toast.
 */
package com.tornevo.core.activity;


import android.app.Dialog;
import app.listeners.PlayerRecordClickListener;
import app.listeners.PlayerRecordClickListener2;
import app.ui.binding.NoNetworkBinding;
import com.lets.learn.ajay.sir.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.RecordedCommentModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import java.util.List;
import java.util.Map;

public class PlayerRecordYoutube2Activity extends TestHostActivity {
    public app.adapter.CommentAdapter commentsAdapter;
    /** The player screen's views (set when its layout is bound). */
    public app.ui.binding.QuizBinding binding;
    public AllRecordModel allRecordModel;
    public boolean canComment;
    public int commentDelay;
    public Object completionType;
    public String firebaseNode;
    public com.tornevo.core.viewmodel.FirebaseViewModel firebaseViewModel;
    public boolean isFullScreen;
    public List<Map<String,RecordedCommentModel>> localChat;
    public Dialog ratingDialog;
    public NoNetworkBinding ratingDialogLayoutBinding;
    public Object ratingFeedback;
    public int selectedRating;
    public app.util.UserSession session;
    public static int staticState;
    public int storagePermissionCode;
    public int storagePermissionRequestCode;
    public VideoQuizViewModel videoQuizViewModel;
    public VideoRecordViewModel videoRecordViewModel;
    public com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer youtubePlayer;
    /** The download button's action: the record's download link goes to the Downloads tab, which fetches and lists it. */
    public void onStorageAccessGranted() {
        String link = allRecordModel.getDownloadLink();
        java.io.File file = new java.io.File(getExternalFilesDir("videos"), allRecordModel.getId() + link.substring(Math.max(link.lastIndexOf('.'), link.lastIndexOf('/') + 1)));
        // The IS_FOLDER preference becomes "1" when true and "0" otherwise.
        new androidx.lifecycle.ViewModelProvider(this).get(com.tornevo.core.viewmodel.NewDownloadViewModel.class).setLatestVideoDownloadModel(
                new com.tornevo.core.model.NewDownloadModel(allRecordModel.getId(), allRecordModel.getTitle(), allRecordModel.getCourseId(),
                        app.util.AppUtils.getPrefs(this).getBoolean("IS_FOLDER", false) ? "1" : "0",
                        link, file.getPath(), allRecordModel.getThumbnail(), null, "0"));
        android.widget.Toast.makeText(this, getString(com.lets.learn.ajay.sir.R.string.players_download_added), android.widget.Toast.LENGTH_SHORT).show();
    }
    public void openFileChooser() { }

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        session = new app.util.UserSession(this);
        // The rating sheet sends its stars through the dashboard view model.
        dashboardViewModel = new androidx.lifecycle.ViewModelProvider(this).get(com.tornevo.core.viewmodel.DashboardViewModel.class);
        android.view.View root = getLayoutInflater().inflate(R.layout.activity_player_record_youtube2, null);
        setContentView(root);
        // Views are passed by position into the shared QuizBinding, so its field names
        // (firstButton, skipButton, previousButton, reportButton) do not follow these ids. Check
        // the constructor order before moving an argument.
        binding = new app.ui.binding.QuizBinding((android.widget.FrameLayout) root, root.findViewById(R.id.player_record_youtube2_send), null,
                root.findViewById(R.id.player_record_youtube2_comment_input), (app.ui.binding.LiveChatBinding2) null, root.findViewById(R.id.player_record_youtube2_download_high), null,
                null, null, null, root.findViewById(R.id.player_record_youtube2_player_frame), root.findViewById(R.id.player_record_youtube2_rate), null,
                root.findViewById(R.id.player_record_youtube2_fullscreen), null, null, root.findViewById(R.id.player_record_youtube2_title), null, null,
                (app.ui.binding.IncludedLayoutBinding) null, root.findViewById(R.id.player_record_youtube2_video_player));
        binding.markCompleteButton = root.findViewById(R.id.player_record_youtube2_mark_complete);
        // commentInput is set to the same view as answerInput, so code using either field reaches
        // one input.
        binding.commentInput = binding.answerInput;
        videoRecordViewModel = new androidx.lifecycle.ViewModelProvider(this).get(VideoRecordViewModel.class);
        allRecordModel = videoRecordViewModel.getSelectedRecordVideo();
        // Returning here leaves the layout shown with no title, no player and no click handlers.
        if (allRecordModel == null) return; // started without a selected record: nothing to play
        binding.titleText.setText(allRecordModel.getTitle());
        YouTubePlayerView playerView = (YouTubePlayerView) binding.videoPlayer;
        // The player view is registered as a lifecycle observer so it follows this activity's
        // lifecycle.
        getLifecycle().addObserver(playerView);
        playerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer player) {
                // youtubePlayer stays null until the player reports it is ready, so code that uses
                // it may run before it is set.
                youtubePlayer = player;
                // The record's stored video id goes through extractYoutubeId, and the video starts
                // at 0 seconds.
                player.loadVideo(app.util.AppUtils.extractYoutubeId(allRecordModel.getVideoId()), 0f);
            }
        });
        // Comments on the class go under its node in the realtime database; the newest is listed first.
        firebaseViewModel = new androidx.lifecycle.ViewModelProvider(this).get(com.tornevo.core.viewmodel.FirebaseViewModel.class);
        // Each record has its own node; for example, record id 17 uses "recorded_comments/17".
        firebaseNode = "recorded_comments/" + allRecordModel.getId();
        canComment = true;
        commentDelay = 30000;
        localChat = new java.util.ArrayList<>();
        // The adapter starts with a null list and the comment list is attached to it empty.
        commentsAdapter = new app.adapter.CommentAdapter(null);
        androidx.recyclerview.widget.RecyclerView comments = root.findViewById(R.id.player_record_youtube2_comments);
        comments.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
        comments.setAdapter(commentsAdapter);
        binding.firstButton.setOnClickListener(new PlayerRecordClickListener2(this, 2));
        root.findViewById(R.id.player_record_youtube2_all_comments).setOnClickListener(new PlayerRecordClickListener(this, 2));
        binding.markCompleteButton.setOnClickListener(new PlayerRecordClickListener2(this, 0));
        binding.skipButton.setOnClickListener(new PlayerRecordClickListener2(this, 4));
        android.view.View rating = getLayoutInflater().inflate(R.layout.activity_video_download_rating, null);
        ratingDialog = new Dialog(this);
        ratingDialog.setContentView(rating);
        ratingDialogLayoutBinding = new NoNetworkBinding(rating, null, null, rating.findViewById(R.id.video_download_rating_title_text), 21);
        ratingDialogLayoutBinding.ratingBar = rating.findViewById(R.id.video_download_rating_rating_bar);
        ratingDialogLayoutBinding.submitButton = rating.findViewById(R.id.video_download_rating_submit_button);
        binding.reportButton.setOnClickListener(new PlayerRecordClickListener2(this, 3));
        // The download button appears only when the record has a non-empty download link, which
        // onStorageAccessGranted then cuts into a file name.
        binding.previousButton.setVisibility(app.util.AppUtils.isNullOrEmpty(allRecordModel.getDownloadLink()) ? android.view.View.GONE : android.view.View.VISIBLE);
        binding.previousButton.setOnClickListener(new PlayerRecordClickListener(this, 1));
    }

}
