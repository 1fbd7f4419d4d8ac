package com.tornevo.core.activity;


import android.os.Bundle;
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
    public void onStoragePermissionGranted() { }
    public void openPdf(String a0, String a1) { }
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
        allRecordModel = videoRecordViewModel.getSelectedRecordVideo();
        showWebPage(allRecordModel == null ? null : allRecordModel.getCurrentUrl(), allRecordModel == null ? "" : allRecordModel.getTitle());
        isReady = true;
    }

}
