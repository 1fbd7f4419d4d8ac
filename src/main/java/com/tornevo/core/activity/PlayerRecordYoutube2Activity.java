package com.tornevo.core.activity;


import android.app.Dialog;
import app.ui.binding.NoNetworkBinding;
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
    public void onStorageAccessGranted() { }
    public void openFileChooser() { }

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        session = new app.util.UserSession(this);
        // The rating sheet sends its stars through the dashboard view model.
        dashboardViewModel = new androidx.lifecycle.ViewModelProvider(this).get(com.tornevo.core.viewmodel.DashboardViewModel.class);
    }

}
