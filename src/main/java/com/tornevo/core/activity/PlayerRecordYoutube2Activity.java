package com.tornevo.core.activity;

import android.app.Dialog;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.RecordedCommentModel;
import java.util.List;
import java.util.Map;

public class PlayerRecordYoutube2Activity extends CustomAppCompatActivity {
    public AllRecordModel allRecordModel;
    public boolean canComment;
    public Object commentDelay;
    public Object completionType;
    public Object dashboardViewModel;
    public String firebaseNode;
    public Object firebaseViewModel;
    public boolean isFullScreen;
    public List<Map<String,RecordedCommentModel>> localChat;
    public Dialog ratingDialog;
    public Object ratingDialogLayoutBinding;
    public Object ratingFeedback;
    public int selectedRating;
    public Object session;
    public static int staticState;
    public int storagePermissionCode;
    public int storagePermissionRequestCode;
    public Object videoQuizViewModel;
    public Object videoRecordViewModel;
    public Object youtubePlayer;
    public void onStorageAccessGranted() { }
    public void openFileChooser() { }
}
