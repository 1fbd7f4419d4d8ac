package com.tornevo.core.activity;

import com.tornevo.core.model.AllRecordModel;
import java.util.ArrayList;

public class WebViewPlayerActivity extends CustomAppCompatActivity {
    public static int CLASS_INIT;
    public static int DEFAULT_INDEX;
    public static int INITIAL_VALUE;
    public static int INIT_MARKER;
    public AllRecordModel allRecordModel;
    public boolean canPostComment;
    public static int classInitMarker;
    public long commentDelayMillis;
    public String firebaseNode;
    public Object firebaseViewModel;
    public boolean isFullscreen;
    public Object isReady;
    public ArrayList localChat;
    public Object requestType;
    public Object storageAction;
    public Object videoQuizViewModel;
    public Object videoRecordViewModel;
    public void onStoragePermissionGranted() { }
    public void openPdf(String a0, String a1) { }
    public void startFilePicker() { }
}
