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
    public void onStoragePermissionGranted() { }
    public void openPdf(String a0, String a1) { }
    public void startDownload() { }
    public AllRecordModel allRecordModel;
    public VideoRecordViewModel videoRecordViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sessionHelper = new app.util.UserSession(this);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        allRecordModel = videoRecordViewModel.getSelectedRecordVideo();
        showWebPage(allRecordModel == null ? null : allRecordModel.getCurrentUrl(), allRecordModel == null ? "" : allRecordModel.getTitle());
    }

}
