package com.tornevo.core.activity;


import android.app.Dialog;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;
import app.ui.binding.PdfOverlayBinding;
import app.util.UserSession;
import com.lets.learn.ajay.sir.R;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.viewmodel.AdminUserChatViewModel;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import java.util.ArrayList;

public class VideoDownloadActivity extends TestHostActivity {
    public app.adapter.CommentAdapter commentAdapter;
    public AllRecordModel allRecordModel;
    public BindingViews binding;
    public boolean canComment;
    public static int classInitMarker;
    public static int clinit;
    public int commentDelayMs;
    public String commentKey;
    public FirebaseViewModel commentViewModel;
    public ArrayList<java.util.Map<String, com.tornevo.core.model.RecordedCommentModel>> comments = new ArrayList<>();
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
    public void openPdf(String a0, String a1) { }
    public void startDownload(Object a0) { }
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

        BindingViews(View root) {
            this.root = root;
            answerInput = root.findViewById(R.id.video_download_answer_input);
            commentInput = root.findViewById(R.id.video_download_comment_input);
            contentLayout = root.findViewById(R.id.video_download_content_layout);
            loadingView = root.findViewById(R.id.video_download_loading_view);
            markCompletedButton = root.findViewById(R.id.video_download_mark_completed_button);
            noticeView = root.findViewById(R.id.video_download_notice_view);
            overlay = PdfOverlayBinding.bind(root.findViewById(R.id.video_download_overlay));
            pdfOverlay = new PdfOverlayBinding((android.widget.RelativeLayout) root.findViewById(R.id.video_download_pdf_overlay),
                    (View) null, (View) root.findViewById(R.id.video_download_pdf_percent), (View) null, (View) null,
                    (android.view.ViewGroup) root.findViewById(R.id.video_download_pdf_view),
                    (View) root.findViewById(R.id.video_download_pdf_progress), 1);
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
