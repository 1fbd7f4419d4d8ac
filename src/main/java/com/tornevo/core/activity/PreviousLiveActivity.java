/*
 * Lists a course's past live classes and lets each one be played, watched for progress, or opened
 * as a quiz or test. The adapter is built around the records list before the first request, so
 * every page that LiveUpcomingViewModel hands back through showRecords is appended to the list the
 * adapter already shows. The adapter's actions come back through the implemented callbacks, which
 * hand them to VideoRecordViewModel (details, view time, HLS links) or VideoQuizViewModel (quizzes
 * and tests). The folder flag read from the intent goes with both the list request and each
 * video-details request.
 */
package com.tornevo.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.RecordListAdapter;
import app.callbacks.AllRecordView;
import app.callbacks.HlsQualityView;
import app.callbacks.PositionView;
import app.callbacks.RecordActionView;
import app.callbacks.UpcomingView;
import app.input.CourseRefreshListener;
import app.prinovex.AppConfig;
import com.lets.learn.ajay.sir.R;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.UpcomingLiveModel;
import com.tornevo.core.viewmodel.LiveUpcomingViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import java.util.ArrayList;
import java.util.List;

/** A course's past live classes ("courseid"; the course list's "isPurchased" and "isFolderCourse"), pulled to refresh; a class plays as in the course. */
public class PreviousLiveActivity extends TestHostActivity implements UpcomingView, RecordActionView, PositionView,
        RecordListAdapter.RecordActionListener {
    public static int INITIAL_VALUE;
    public String courseId;
    /**
     * Set through setUpcomingLoading and cleared when a page arrives in showRecords.
     */
    public boolean isLoading;
    /** Sent as the folder-wise flag of the previous-live request. */
    public boolean subjectId;
    public LiveUpcomingViewModel viewModel;
    /** The previous live classes shown; the list's adapter (a RecordListAdapter, null until set up) shows this list. */
    public final ArrayList<AllRecordModel> records = new ArrayList<>();
    public RecyclerView.Adapter<?> adapter;
    public VideoRecordViewModel videoRecordViewModel;
    public VideoQuizViewModel videoQuizViewModel;
    public SwipeRefreshLayout refresh;
    /**
     * The last position the adapter reported through onPositionSelected.
     */
    public int selectedPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_previous_live);
        // This is null if the caller passed no "courseid", and it is sent to the server as it
        // stands.
        courseId = getIntent().getStringExtra("courseid");
        subjectId = getIntent().getBooleanExtra("isFolderCourse", false);
        viewModel = new ViewModelProvider(this).get(LiveUpcomingViewModel.class);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        RecyclerView list = findViewById(R.id.previous_live_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter shares the records list, so appending to records and notifying is enough to
        // show new rows. This activity fills three of its listener roles, and "isPurchased" is
        // passed on as a raw string.
        adapter = new RecordListAdapter(this, records, new Dialog(this), getIntent().getStringExtra("isPurchased"), this, this, this, subjectId);
        list.setAdapter(adapter);
        refresh = findViewById(R.id.previous_live_refresh);
        // Pull-to-refresh goes through the shared listener with code 9.
        refresh.setOnRefreshListener(new CourseRefreshListener(this, 9));
        // When AppConfig turns previous live off, no request is made and the list stays empty for
        // the life of the screen.
        if (!AppConfig.isPreviousLiveDisabled()) {
            viewModel.getPreviousLiveVideos(courseId, subjectId, this, "0");
        }
    }

    /**
     * Upcoming classes are not shown on this screen, so the callback ignores them.
     */
    @Override
    public void showUpcoming(UpcomingLiveModel upcoming) { }

    /** Appends a page of previous live classes to the list. */
    @Override
    public void showRecords(List<AllRecordModel> records) {
        // Both the loading flag and the spinner are cleared before the null check, so an empty
        // answer still ends the refresh.
        isLoading = false;
        refresh.setRefreshing(false);
        // Rows are only ever appended here. For example, two pages of 10 give 20 rows, so any
        // reset before a reload has to happen outside this method.
        if (records != null) this.records.addAll(records);
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    @Override
    public void setUpcomingLoading(boolean loading) {
        isLoading = loading;
    }

    @Override
    public void showTimedMessage(String videoId, int playTime) {
        videoRecordViewModel.updateVideoViews(this, videoId, playTime);
    }

    @Override
    public void onRecordAction(AllRecordView view, String videoId, String mediaId, String liveCourseId) {
        videoRecordViewModel.getVideoDetailsById(view, videoId, mediaId, liveCourseId, subjectId);
    }

    @Override
    public void onPositionSelected(int position) {
        selectedPosition = position;
    }

    /**
     * Despite its name, this fetches the quiz for the given title id.
     */
    @Override
    public void showError(String quizId) {
        videoQuizViewModel.fetchQuizByTitleId(this, quizId);
    }

    @Override
    public void setVisibleState(String testTitleId, boolean attempt) {
        videoQuizViewModel.fetchTestByTitleId(this, testTitleId, attempt);
    }

    @Override
    public void saveRecord(AllRecordModel record) {
        viewModel.setSelectedRecordVideo(record);
    }

    /**
     * True only when the ACTIVATE_SCREENSHOT preference is false (or absent) and the window lacks
     * FLAG_SECURE. For example, preference false and flag unset gives true, while the flag being
     * set gives false whatever the preference says.
     */
    @Override
    public boolean isScreenshotBlocked() {
        int flags = getWindow().getAttributes().flags;
        return !app.util.AppUtils.getPrefs(this).getBoolean("ACTIVATE_SCREENSHOT", false) && (flags & WindowManager.LayoutParams.FLAG_SECURE) == 0;
    }

    @Override
    public void fetchMedia(String mediaId, HlsQualityView callback) {
        videoRecordViewModel.getHlsLinks(mediaId, callback, this);
    }

    /**
     * No stored result is kept on this screen, so every caller gets null.
     */
    @Override
    public TestPaperModel getQuizResult(String quizTitleId) {
        return null;
    }

    /**
     * Every quiz counts as not attempted here.
     */
    @Override
    public boolean isQuizAttempted(String quizTitleId) {
        return false;
    }
}
