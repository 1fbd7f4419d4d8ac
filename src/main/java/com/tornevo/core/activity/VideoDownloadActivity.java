/*
 * Builds a recorded-class screen around the record selected in the activity-scoped
 * VideoRecordViewModel, and closes at once when none is selected. onCreate loads the record's
 * YouTube id into the player, sets up the comments list under the record's database node and
 * creates the rating dialog. It also gives each button one of the shared listener classes with an
 * integer code. Buttons for notes and for download appear only when the record has the matching
 * link. openPdf and startDownload are public entry points that act on allRecordModel.
 */
package com.tornevo.core.activity;


import android.app.Dialog;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.lifecycle.ViewModelProvider;
import app.ui.binding.PdfOverlayBinding;
import app.util.AppUtils;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.tornevo.core.youtube.YTubePlayerView;
import app.util.UserSession;
import com.lets.learn.ajay.sir.R;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.viewmodel.AdminUserChatViewModel;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import java.util.ArrayList;

/**
 * Plays a course's YouTube class (the record chosen in the course, the first player of the content row's
 * choice) with its comments, rating, notes, mark as completed and download.
 */
public class VideoDownloadActivity extends TestHostActivity {
    public app.adapter.CommentAdapter commentAdapter;
    public AllRecordModel allRecordModel;
    public BindingViews binding;
    public boolean canComment;
    public static int classInitMarker;
    public static int clinit;
    /**
     * Holds 30000 ms, that is 30 seconds, once onCreate has run.
     */
    public int commentDelayMs;
    public String commentKey;
    public FirebaseViewModel commentViewModel;
    /**
     * Each entry maps string keys to comment models; the list starts empty.
     */
    public ArrayList<java.util.Map<String, com.tornevo.core.model.RecordedCommentModel>> comments = new ArrayList<>();
    /**
     * Set from getDownloadLink in onCreate; startDownload takes the same Object type and turns it
     * into text with String.valueOf.
     */
    public Object downloadUrl;
    public String firebaseNode;
    public Object isReady;
    public Object permissionAction;
    public Object playedVideos;
    public RatingBindingViews ratingBinding;
    public String ratingComment;
    public Dialog ratingDialog;
    public AllRecordModel recordModel;
    public Object storageAction;
    public Object storageRequestCode;
    public int teacherRating;
    public UserSession userManager;
    public AdminUserChatViewModel userModel;
    public AllRecordModel videoItem;
    public VideoQuizViewModel videoQuizViewModel;
    public com.tornevo.core.viewmodel.DashboardViewModel viewModel;
    public void onStorageAccessGranted(Object a0) { }

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_video_download, null);
        setContentView(root);
        binding = new BindingViews(root);
        // The view model is scoped to this activity by ViewModelProvider(this). With no selected
        // record the screen finishes before any view is wired, so everything after this check may
        // treat allRecordModel as non-null.
        allRecordModel = new ViewModelProvider(this).get(VideoRecordViewModel.class).getSelectedRecordVideo();
        if (allRecordModel == null) {
            finish();
            return;
        }
        // recordModel, videoItem and allRecordModel now refer to one and the same record object.
        recordModel = videoItem = allRecordModel;
        // userManager is the base class's loginManager under a second name.
        userManager = loginManager;
        userModel = new ViewModelProvider(this).get(AdminUserChatViewModel.class);
        commentViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        viewModel = new ViewModelProvider(this).get(com.tornevo.core.viewmodel.DashboardViewModel.class);
        videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        binding.titleText.setText(allRecordModel.getTitle());
        ((YTubePlayerView) binding.youtubePlayerView).loadVideo(AppUtils.extractYoutubeId(allRecordModel.getVideoId()));
        // Comments on the class go under its node in the realtime database; the newest is listed first.
        commentKey = firebaseNode = "recorded_comments/" + allRecordModel.getId();
        // Commenting starts allowed, and commentDelayMs is given 30000 ms, that is 30 seconds.
        canComment = true;
        commentDelayMs = 30000;
        // The adapter is created with null, and LinearLayoutManager lays the list out vertically
        // by default.
        commentAdapter = new app.adapter.CommentAdapter(null);
        binding.commentsList.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
        binding.commentsList.setAdapter(commentAdapter);
        // A listener is chosen by its class and its code together. Code 0 goes to
        // VideoDownloadClickListener2 for the rate button and to VideoDownloadClickListener for
        // mark completed, so the same number can stand for different actions.
        binding.submitButton.setOnClickListener(new app.listeners.VideoDownloadClickListener2(this, 4));
        binding.allCommentsButton.setOnClickListener(new app.listeners.VideoDownloadClickListener(this, 5));
        // The rating dialog is only created here, not shown. The same Dialog and
        // RatingBindingViews are kept for the screen's lifetime.
        ratingDialog = new Dialog(this);
        ratingBinding = new RatingBindingViews(getLayoutInflater().inflate(R.layout.activity_video_download_rating, null));
        ratingDialog.setContentView(ratingBinding.root);
        binding.rateButton.setOnClickListener(new app.listeners.VideoDownloadClickListener2(this, 0));
        binding.markCompletedButton.setOnClickListener(new app.listeners.VideoDownloadClickListener(this, 0));
        binding.seekForwardButton.setOnClickListener(new app.listeners.VideoDownloadClickListener(this, 1));
        // Notes count as present when either link is non-empty; for example, an empty first link
        // with a set second link still shows the button.
        boolean hasPdf = !AppUtils.isNullOrEmpty(allRecordModel.getPdfLink()) || !AppUtils.isNullOrEmpty(allRecordModel.getPdfLink2());
        binding.pdfButton.setVisibility(hasPdf ? View.VISIBLE : View.GONE);
        binding.pdfButton.setOnClickListener(new app.listeners.VideoPdfClickListener(this));
        // The overlay's comment box shares VideoDownloadClickListener with the mark-completed and
        // seek buttons, under code 3.
        binding.overlay.commentBox.setOnClickListener(new app.listeners.VideoDownloadClickListener(this, 3));
        downloadUrl = allRecordModel.getDownloadLink();
        // Hidden when the record has no download link; its listener is set either way.
        binding.downloadButton.setVisibility(AppUtils.isNullOrEmpty(allRecordModel.getDownloadLink()) ? View.GONE : View.VISIBLE);
        binding.downloadButton.setOnClickListener(new app.listeners.VideoDownloadClickListener2(this, 2));
    }

    /** Shows the class's notes in the screen's PDF panel (downloaded into the cache first). */
    public void openPdf(String a0, String a1) {
        // The content is hidden and the PDF panel shown before loading starts, so the panel's
        // percent label and progress bar are on screen while FileLoader works.
        binding.contentLayout.setVisibility(View.GONE);
        binding.pdfOverlay.getRelativeLayout().setVisibility(View.VISIBLE);
        // The file name comes from the link's hashCode, so the same link always maps to the same
        // name; a hash of -123 gives "record_-123.pdf". The second argument, a1, is not used here.
        FileLoader.load(this, a0, "record_" + a0.hashCode() + ".pdf", new app.listeners.VideoDownloadCallback(this));
    }

    /** The class's video file goes to the Downloads tab, which fetches and lists it. */
    public void startDownload(Object a0) {
        String link = String.valueOf(a0);
        // The saved name is the record id plus the link's tail after whichever comes later, the
        // last dot or the last slash. With id 42, ".../v/class.mp4" gives "42.mp4", while
        // ".../v/class", whose last dot is in the host, gives "42class".
        java.io.File file = new java.io.File(getExternalFilesDir("videos"), allRecordModel.getId() + link.substring(Math.max(link.lastIndexOf('.'), link.lastIndexOf('/') + 1)));
        // Nothing is fetched here. The model goes to the activity-scoped NewDownloadViewModel, and
        // the IS_FOLDER preference, false by default, is turned into "1" or "0".
        new ViewModelProvider(this).get(com.tornevo.core.viewmodel.NewDownloadViewModel.class).setLatestVideoDownloadModel(
                new com.tornevo.core.model.NewDownloadModel(allRecordModel.getId(), allRecordModel.getTitle(), allRecordModel.getCourseId(),
                        AppUtils.getPrefs(this).getBoolean("IS_FOLDER", false) ? "1" : "0",
                        link, file.getPath(), allRecordModel.getThumbnail(), null, "0"));
        android.widget.Toast.makeText(this, getString(R.string.players_download_added), android.widget.Toast.LENGTH_SHORT).show();
    }
    /** The views of the activity_video_download layout. */
    public static class BindingViews {
        public final View root;
        public final Button answerInput;
        public final EditText commentInput;
        public final View contentLayout;
        public final View loadingView;
        public final Button markCompletedButton;
        public final View noticeView;
        public final PdfOverlayBinding overlay;
        /** The notes overlay: the PDF view, its download progress bar and percent label. */
        public final PdfOverlayBinding pdfOverlay;
        public final View seekIndicator;
        public final View statusView;
        public final Button submitButton;
        public final View youtubePlayerView;
        public final TextView titleText;
        public final androidx.recyclerview.widget.RecyclerView commentsList;
        public final View allCommentsButton;
        public final View rateButton;
        public final View seekForwardButton;
        public final View pdfButton;
        public final View downloadButton;

        /**
         * Each view is looked up by id once; findViewById returns null for an id missing from the
         * layout, and that field is then null.
         */
        BindingViews(View root) {
            this.root = root;
            titleText = root.findViewById(R.id.video_download_title);
            commentsList = root.findViewById(R.id.video_download_comments_list);
            allCommentsButton = root.findViewById(R.id.video_download_all_comments);
            rateButton = root.findViewById(R.id.video_download_rate_button);
            seekForwardButton = root.findViewById(R.id.video_download_seek_forward);
            pdfButton = root.findViewById(R.id.video_download_pdf_button);
            downloadButton = root.findViewById(R.id.video_download_download_button);
            answerInput = root.findViewById(R.id.video_download_answer_input);
            commentInput = root.findViewById(R.id.video_download_comment_input);
            contentLayout = root.findViewById(R.id.video_download_content_layout);
            loadingView = root.findViewById(R.id.video_download_loading_view);
            markCompletedButton = root.findViewById(R.id.video_download_mark_completed_button);
            noticeView = root.findViewById(R.id.video_download_notice_view);
            // The PDF panel's overlay: its loading bar, hidden once the PDF is loaded, and the close and side icons then shown.
            overlay = new PdfOverlayBinding((android.widget.RelativeLayout) root.findViewById(R.id.video_download_overlay),
                    root.findViewById(R.id.video_download_overlay_loading), null, root.findViewById(R.id.video_download_overlay_icon),
                    root.findViewById(R.id.video_download_pdf_close), null, null, 1);
            // Unlike overlay, this panel has no loading, icon or close views; it has a percent
            // label, a PDF container and a progress bar instead. The casts throw
            // ClassCastException unless the layout's views really are a RelativeLayout and a
            // ViewGroup.
            pdfOverlay = new PdfOverlayBinding((android.widget.RelativeLayout) root.findViewById(R.id.video_download_pdf_overlay),
                    (View) null, root.findViewById(R.id.video_download_pdf_percent), (View) null, (View) null,
                    (android.view.ViewGroup) root.findViewById(R.id.video_download_pdf_view),
                    root.findViewById(R.id.video_download_pdf_progress), 1);
            seekIndicator = root.findViewById(R.id.video_download_seek_indicator);
            statusView = root.findViewById(R.id.video_download_status_view);
            submitButton = root.findViewById(R.id.video_download_submit_button);
            youtubePlayerView = root.findViewById(R.id.video_download_youtube_player_view);
        }

        public View getRoot() {
            return root;
        }
    }
    /** The views of the activity_video_download_rating layout. */
    public static class RatingBindingViews {
        public final View root;
        public final RatingBar ratingBar;
        public final Button submitButton;
        public final TextView titleText;

        /**
         * Looks up the rating bar, submit button and title by id in the inflated dialog layout.
         */
        RatingBindingViews(View root) {
            this.root = root;
            ratingBar = root.findViewById(R.id.video_download_rating_rating_bar);
            submitButton = root.findViewById(R.id.video_download_rating_submit_button);
            titleText = root.findViewById(R.id.video_download_rating_title_text);
        }

        public View getRoot() {
            return root;
        }
    }

}
