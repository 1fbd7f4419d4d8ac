/*
 * Plays a recorded class. onCreate takes the selected record from this activity's
 * VideoRecordViewModel, prefers an explicit url extra over that record's file link, and passes the
 * url and a title to Players.showVideo. It keeps the returned ExoPlayer until onDestroy releases
 * it. As the player settings adapter's listener, it gets speed and quality picks through
 * onSettingSelected, which closes the open sheet and applies the choice to the player.
 */
package com.tornevo.core.activity;


import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.lifecycle.ViewModelProvider;
import app.ui.binding.UpSellDialogBinding;
import app.ui.speed.SpeedLayoutBinding;
import app.util.UserSession;
import com.google.android.exoplayer2.ExoPlayer;
import com.lets.learn.ajay.sir.R;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CustomQualityModel;
import com.tornevo.core.model.QualityModel;
import com.tornevo.core.model.RecordedCommentModel;
import com.tornevo.core.model.SpecialCourseModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

/** Plays the recorded class chosen in the course (the video record model) under its title. */
public class NewStreamingActivity extends TestHostActivity implements app.adapter.PlayerSettingsAdapter.SettingsListener {
    public app.adapter.CommentAdapter commentsAdapter;
    /** The player screen's views (set when its layout is bound). */
    public app.ui.binding.FormBinding2 binding;
    public Object blocked;
    public boolean canComment;
    public List<CustomQualityModel> customQualities;
    public Dialog downloadDialog;
    public String firebaseNode;
    public com.tornevo.core.viewmodel.FirebaseViewModel firebaseViewModel;
    public boolean isDrmProtected;
    public boolean isFullScreen;
    public List<Map<String,RecordedCommentModel>> localChat;
    public Object pendingStorageAction;
    public PlayerQualityLayoutBindingViews playerQualityLayoutBinding;
    public UpSellDialogBinding playerSettingsLayoutBinding;
    public SpeedLayoutBinding playerSpeedLayoutBinding;
    public ArrayList positionProperties;
    public Dialog qualityDialog;
    public Random random;
    public Dialog ratingDialog;
    public RatingDialogLayoutBindingViews ratingDialogLayoutBinding;
    public Object ratingFeedback;
    public Object ready;
    public Object recordCallback;
    public QualityModel selectedQuality;
    public int selectedRating;
    public String selectedSpeed;
    public Dialog settingsDialog;
    public SpecialCourseModel specialCourse;
    public Dialog speedDialog;
    public static int staticState;
    public Object storageAction;
    public int storagePermissionRequestCode;
    public String url;
    public String url2;
    public UserSession userManager;
    public ArrayList<String> videoQualities;
    public VideoQuizViewModel videoQuizViewModel;
    public VideoRecordViewModel videoRecordViewModel;
    public void enterFullScreen() { }
    public void exitFullScreen() { }
    public void onStorageAccessGranted() { }
    public void openPdf(String a0, String a1) { }
    public void playStream(String a0, boolean a1) { }
    public void playVideo(String a0, boolean a1) { }
    public void runStorageAction() { }
    /** The views of the activity_new_streaming_player_quality_layout layout. */
    public static class PlayerQualityLayoutBindingViews {
        public final View root;
        public final TextView contentView;
        public final androidx.recyclerview.widget.RecyclerView extraView;

        /**
         * Each view is looked up under the given root, so root must be the inflated quality
         * layout; findViewById leaves a field null when its id is absent.
         */
        PlayerQualityLayoutBindingViews(View root) {
            this.root = root;
            contentView = root.findViewById(R.id.new_streaming_player_quality_layout_content_view);
            extraView = root.findViewById(R.id.new_streaming_player_quality_layout_extra_view);
        }

        public View getRoot() {
            return root;
        }
    }
    /** The views of the activity_new_streaming_rating_dialog_layout layout. */
    public static class RatingDialogLayoutBindingViews {
        public final View root;
        public final Button button;
        public final RatingBar contentView;
        public final TextView extraView;

        /**
         * Same lookup as the quality holder: the root must be the inflated rating layout, and a
         * missing id leaves its field null.
         */
        RatingDialogLayoutBindingViews(View root) {
            this.root = root;
            button = root.findViewById(R.id.new_streaming_rating_dialog_layout_button);
            contentView = root.findViewById(R.id.new_streaming_rating_dialog_layout_content_view);
            extraView = root.findViewById(R.id.new_streaming_rating_dialog_layout_extra_view);
        }

        public View getRoot() {
            return root;
        }
    }
    public static final int CLASS_INIT = 0;
    public static final int INITIAL_VALUE = 0;
    public static final int classInitMarker = 0;
    public static final int clinit = 0;
    public ExoPlayer player;
    public AllRecordModel allRecordModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to this activity; the record it returns may be null, and the
        // next lines handle that case.
        allRecordModel = new ViewModelProvider(this).get(VideoRecordViewModel.class).getSelectedRecordVideo();
        // This local url shadows the url field, which onCreate leaves unset.
        String url = getIntent().getStringExtra("url");
        // The extra wins over the record: with both present, the extra's url plays; with neither,
        // url stays null.
        if (url == null && allRecordModel != null) {
            url = allRecordModel.getFileLink();
        }
        // The title follows the record when there is one, even when the url came from the extra,
        // and otherwise falls back to the title extra.
        player = Players.showVideo(this, url, allRecordModel == null ? getIntent().getStringExtra("title") : allRecordModel.getTitle());
    }

    @Override
    protected void onDestroy() {
        // Frees the player's codecs and buffers; release runs before super.onDestroy.
        player.release();
        super.onDestroy();
    }

    /** A row of the speed sheet (with a tick) or of the quality list was chosen. */
    @Override
    public void onSettingSelected(boolean speed, String item, int position) {
        if (speed) {
            selectedSpeed = item;
            if (speedDialog != null) speedDialog.dismiss();
            // Speed labels are read as numbers after every "x" is removed; for example, "1.5x"
            // becomes 1.5f, and a label that is not numeric makes parseFloat throw
            // NumberFormatException.
            if (player != null) player.setPlaybackSpeed(Float.parseFloat(item.replace("x", "")));
            // Returning here keeps a speed pick from reaching the quality branch.
            return;
        }
        if (qualityDialog != null) qualityDialog.dismiss();
        // The position must index customQualities; a null list or an out-of-range position only
        // closes the dialog.
        if (customQualities != null && position >= 0 && position < customQualities.size()) {
            playStream(customQualities.get(position).getUrl(), false);
        }
    }
}
