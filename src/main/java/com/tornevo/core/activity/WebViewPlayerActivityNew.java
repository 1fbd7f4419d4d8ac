/*
 * Shows the selected recorded class in a web page and wires two buttons, one for its notes and one
 * for its video download. onCreate takes the record from VideoRecordViewModel, loads its current
 * URL through showWebPage, then binds the layout's notes button, download button, title and page
 * into LessonBinding. Each button gets a PlayerClickListener holding this activity and a case
 * code. openPdf, startDownload and onStoragePermissionGranted all read allRecordModel, so they
 * rely on onCreate having found a non-null record.
 */
package com.tornevo.core.activity;


import android.app.Dialog;
import android.os.Bundle;
import androidx.lifecycle.ViewModelProvider;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import java.util.ArrayList;
import java.util.List;

/** Plays the recorded class chosen in the course (the video record model) in a web page. */
public class WebViewPlayerActivityNew extends TestHostActivity {
    public app.adapter.CommentAdapter commentsAdapter;
    /** The player screen's views (set when its layout is bound). */
    public app.ui.binding.LessonBinding binding;
    public static int CLASS_INIT;
    public static int INITIAL_VALUE;
    public static int STATIC_ID;
    public boolean canComment;
    public static int classInitMarker;
    public int commentDelayMillis;
    public Object completedVideos;
    public Object delayElapsed;
    public Object downloadType;
    public String firebaseNode;
    public com.tornevo.core.viewmodel.FirebaseViewModel firebaseViewModel;
    public static int initValue;
    public boolean isFullScreen;
    public Object isFullscreen;
    public boolean isLandscape;
    public ArrayList localChat;
    public Dialog optionsDialog;
    public boolean orientationChoiceEnabled;
    public List<Integer> positionProperties;
    public java.util.Random random;
    public Object requestType;
    public boolean resumeEnabled;
    public app.util.UserSession sessionHelper;
    public int storagePermissionRequestCode;
    public int storageRequestCode;
    public VideoQuizViewModel videoQuizViewModel;
    public void exitFullScreen() { }
    public void exitFullscreen() { }
    /**
     * Goes straight to queuing the download, so it has the same need as startDownload:
     * allRecordModel must be set and have a download link.
     */
    public void onStoragePermissionGranted() {
        startDownload();
    }
    /** Opens the class's notes (link a0, key a1 when the record says they are encrypted) in the PDF viewer. */
    public void openPdf(String a0, String a1) {
        // Only the link and key come from the arguments; the title and save flag are read from
        // allRecordModel.
        android.content.Intent intent = new android.content.Intent(this, PdfViewerActivity.class);
        intent.putExtra("url", a0);
        intent.putExtra("title", allRecordModel.getTitle());
        // The key is attached only when the encrypted flag is exactly the string "1"; any other
        // value, null included, sends the link alone.
        if ("1".equals(allRecordModel.getIsPdfEncrypted())) intent.putExtra("key", a1);
        intent.putExtra("save_flag", allRecordModel.getSaveFlag());
        startActivity(intent);
    }
    /** The record's download link goes to the Downloads tab, which fetches and lists it. */
    public void startDownload() {
        String link = allRecordModel.getDownloadLink();
        // The local name is the record id plus the link's tail, cut at whichever comes later, the
        // last dot or the character after the last slash. For id 42 and ".../v/lesson.mp4" the dot
        // wins, giving "42.mp4". For ".../v/stream" the only dot is in the host, before the slash,
        // so the cut falls after the slash, giving "42stream". A link with neither gives max(-1,
        // 0) = 0 and appends the whole link.
        java.io.File file = new java.io.File(getExternalFilesDir("videos"), allRecordModel.getId() + link.substring(Math.max(link.lastIndexOf('.'), link.lastIndexOf('/') + 1)));
        // Passes the new entry to an activity-scoped NewDownloadViewModel. The folder flag becomes
        // "1" or "0" from the IS_FOLDER preference, which is taken as false when it is absent. The
        // path is the one derived above in the app's external "videos" directory.
        new ViewModelProvider(this).get(com.tornevo.core.viewmodel.NewDownloadViewModel.class).setLatestVideoDownloadModel(
                new com.tornevo.core.model.NewDownloadModel(allRecordModel.getId(), allRecordModel.getTitle(), allRecordModel.getCourseId(),
                        app.util.AppUtils.getPrefs(this).getBoolean("IS_FOLDER", false) ? "1" : "0",
                        link, file.getPath(), allRecordModel.getThumbnail(), null, "0"));
        // The toast shows as soon as the entry is handed over; it does not wait for any transfer.
        android.widget.Toast.makeText(this, getString(com.lets.learn.ajay.sir.R.string.players_download_added), android.widget.Toast.LENGTH_SHORT).show();
    }
    public AllRecordModel allRecordModel;
    public VideoRecordViewModel videoRecordViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sessionHelper = new app.util.UserSession(this);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        // This may be null when no record was selected; the checks below handle that case.
        allRecordModel = videoRecordViewModel.getSelectedRecordVideo();
        // The page is shown even without a record, with a null URL and an empty title, so the
        // layout exists before the early return.
        android.webkit.WebView page = showWebPage(allRecordModel == null ? null : allRecordModel.getCurrentUrl(), allRecordModel == null ? "" : allRecordModel.getTitle(),
                com.lets.learn.ajay.sir.R.layout.activity_web_view_player);
        // This relies on showWebPage having set the content view; its first child is the layout
        // root searched below.
        android.view.View root = ((android.view.ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        // The screen shares the web player's layout: its page, title, notes and download buttons.
        binding = new app.ui.binding.LessonBinding(null, root.findViewById(com.lets.learn.ajay.sir.R.id.web_view_player_pdf), null, null, null, null, null, null, null, null,
                root.findViewById(com.lets.learn.ajay.sir.R.id.web_view_player_download), null, null, null, null, null, null, root.findViewById(com.lets.learn.ajay.sir.R.id.web_title),
                null, null, null, null, null, null, null, null, null, null, null, null, (com.tornevo.core.view.WebViewPlayerView) page);
        if (allRecordModel == null) return; // started without a selected record: nothing to play
        // This is the button whose visibility depends on the notes links. It gets case 4 and is
        // hidden only when both notes links are null or empty, so either link alone shows it.
        binding.primaryButton.setOnClickListener(new app.listeners.PlayerClickListener(this, 4));
        binding.primaryButton.setVisibility(app.util.AppUtils.isNullOrEmpty(allRecordModel.getPdfLink()) && app.util.AppUtils.isNullOrEmpty(allRecordModel.getPdfLink2()) ? android.view.View.GONE : android.view.View.VISIBLE);
        // This is the button whose visibility depends on the download link. It gets case 2 and is
        // hidden when that link is null or empty, which keeps startDownload from being reached
        // through it without a link.
        binding.secondaryButton.setOnClickListener(new app.listeners.PlayerClickListener(this, 2));
        binding.secondaryButton.setVisibility(app.util.AppUtils.isNullOrEmpty(allRecordModel.getDownloadLink()) ? android.view.View.GONE : android.view.View.VISIBLE);
    }

}
