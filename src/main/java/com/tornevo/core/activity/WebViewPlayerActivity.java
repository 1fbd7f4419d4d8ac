/*
 * Plays the record selected in the activity-scoped VideoRecordViewModel in a page that showWebPage
 * shows with its own layout. It then wraps that layout in a MediaFormBinding and, when a record
 * exists, sets up comments under the record's database node. okButton is shown only when the
 * record has a PDF link, and retryButton only when it has a download link. openPdf hands the notes
 * to PdfViewerActivity, and onStoragePermissionGranted hands the video to NewDownloadViewModel.
 */
package com.tornevo.core.activity;


import android.os.Bundle;
import com.lets.learn.ajay.sir.R;
import androidx.lifecycle.ViewModelProvider;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import java.util.ArrayList;

/** Plays the recorded class chosen in the course (the video record model) in a web page. */
public class WebViewPlayerActivity extends TestHostActivity {
    public app.adapter.CommentAdapter commentsAdapter;
    /** The player screen's views (set when its layout is bound). */
    public app.ui.binding.MediaFormBinding binding;
    public boolean canPostComment;
    public int commentDelayMillis;
    public String firebaseNode;
    public com.tornevo.core.viewmodel.FirebaseViewModel firebaseViewModel;
    public boolean isFullscreen;
    public ArrayList localChat;
    public Object requestType;
    public Object storageAction;
    public VideoQuizViewModel videoQuizViewModel;
    /** The download button's action: the record's download link goes to the Downloads tab, which fetches and lists it. */
    public void onStoragePermissionGranted() {
        String link = allRecordModel.getDownloadLink();
        // The saved name is the record id plus the link's tail after the later of the last dot and
        // the last slash, the same rule VideoDownloadActivity.startDownload uses; with id 7,
        // ".../notes/lec.mp4" gives "7.mp4".
        java.io.File file = new java.io.File(getExternalFilesDir("videos"), allRecordModel.getId() + link.substring(Math.max(link.lastIndexOf('.'), link.lastIndexOf('/') + 1)));
        // Nothing is fetched here; IS_FOLDER, false by default, becomes "1" or "0" in the model.
        new ViewModelProvider(this).get(com.tornevo.core.viewmodel.NewDownloadViewModel.class).setLatestVideoDownloadModel(
                new com.tornevo.core.model.NewDownloadModel(allRecordModel.getId(), allRecordModel.getTitle(), allRecordModel.getCourseId(),
                        app.util.AppUtils.getPrefs(this).getBoolean("IS_FOLDER", false) ? "1" : "0",
                        link, file.getPath(), allRecordModel.getThumbnail(), null, "0"));
        android.widget.Toast.makeText(this, getString(R.string.players_download_added), android.widget.Toast.LENGTH_SHORT).show();
    }
    /** Opens the class's notes (link a0, key a1 when the record says they are encrypted) in the PDF viewer. */
    public void openPdf(String a0, String a1) {
        android.content.Intent intent = new android.content.Intent(this, PdfViewerActivity.class);
        intent.putExtra("url", a0);
        intent.putExtra("title", allRecordModel.getTitle());
        // The key is passed only when the flag is exactly "1"; "1".equals also gives false for a
        // null flag instead of throwing.
        if ("1".equals(allRecordModel.getIsPdfEncrypted())) intent.putExtra("key", a1);
        intent.putExtra("save_flag", allRecordModel.getSaveFlag());
        startActivity(intent);
    }
    public void startFilePicker() { }
    public static final int CLASS_INIT = 0;
    public static final int DEFAULT_INDEX = 0;
    public static final int INITIAL_VALUE = 0;
    public static final int INIT_MARKER = 0;
    public static final int classInitMarker = 0;
    public AllRecordModel allRecordModel;
    public VideoRecordViewModel videoRecordViewModel;
    public boolean isReady;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        // This may be null. The page is still shown, with a null URL and an empty title, so the
        // layout exists for the binding below.
        allRecordModel = videoRecordViewModel.getSelectedRecordVideo();
        android.webkit.WebView page = showWebPage(allRecordModel == null ? null : allRecordModel.getCurrentUrl(), allRecordModel == null ? "" : allRecordModel.getTitle(), R.layout.activity_web_view_player);
        // The root is the first child of android.R.id.content, the layout showWebPage set. It must
        // be a RelativeLayout, and the page a WebViewPlayerView, or the casts below throw.
        android.view.View root = ((android.view.ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        binding = new app.ui.binding.MediaFormBinding(null, root.findViewById(R.id.web_view_player_send), null, null, null, (android.widget.RelativeLayout) root,
                root.findViewById(R.id.web_view_player_comment_input), null, null, null, root.findViewById(R.id.web_view_player_pdf), null, null, null,
                root.findViewById(R.id.web_title), null, null, null, null, null, root.findViewById(R.id.web_view_player_download), null, null, null, null,
                root.findViewById(R.id.web_view_player_fullscreen), (com.tornevo.core.view.WebViewPlayerView) page);
        // isReady becomes true before the null check, so it is true even when nothing plays.
        isReady = true;
        if (allRecordModel == null) return; // started without a selected record: nothing to play
        // Comments on the class go under its node in the realtime database; the newest is listed first.
        firebaseViewModel = new ViewModelProvider(this).get(com.tornevo.core.viewmodel.FirebaseViewModel.class);
        videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        firebaseNode = "recorded_comments/" + allRecordModel.getId();
        canPostComment = true;
        // Posting starts allowed, with 30000 ms, that is 30 seconds, held in commentDelayMillis.
        commentDelayMillis = 30000;
        localChat = new ArrayList();
        commentsAdapter = new app.adapter.CommentAdapter(null);
        // The comment list is looked up in the root directly rather than through the binding.
        androidx.recyclerview.widget.RecyclerView comments = root.findViewById(R.id.web_view_player_comments);
        comments.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
        comments.setAdapter(commentsAdapter);
        // Listener class and code together choose the action: WebViewPlayerClickListener takes
        // codes 1 to 3 here, and WebViewClickListener takes 0 and 3.
        binding.submitButton.setOnClickListener(new app.listeners.WebViewPlayerClickListener(this, 2));
        binding.okButton.setOnClickListener(new app.listeners.WebViewPlayerClickListener(this, 3));
        // The PDF view is hidden only when both links are empty; a set second link alone still
        // shows it.
        binding.okButton.setVisibility(app.util.AppUtils.isNullOrEmpty(allRecordModel.getPdfLink()) && app.util.AppUtils.isNullOrEmpty(allRecordModel.getPdfLink2()) ? android.view.View.GONE : android.view.View.VISIBLE);
        binding.retryButton.setOnClickListener(new app.listeners.WebViewPlayerClickListener(this, 1));
        // The download view shows only with a non-empty download link; its listener is set either
        // way.
        binding.retryButton.setVisibility(app.util.AppUtils.isNullOrEmpty(allRecordModel.getDownloadLink()) ? android.view.View.GONE : android.view.View.VISIBLE);
        binding.closeIcon.setOnClickListener(new app.listeners.WebViewClickListener(this, 0));
        root.findViewById(R.id.web_view_player_all_comments).setOnClickListener(new app.listeners.WebViewClickListener(this, 3));
    }

}
