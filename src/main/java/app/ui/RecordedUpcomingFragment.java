/*
 * Lists a course's recorded and upcoming classes in two lists and routes record, quiz and video
 * actions from those lists to view models. onAttach stores the context that onViewCreated reads
 * resources from, so the views are set up only after attachment. loadData then asks
 * RecordedUpcomingViewModel for the classes, and showData fills both lists, marking recorded
 * videos already played according to a JSON map kept in preferences. onResume re-applies those
 * marks and rebinds the row at selectedTab, which the adapter reports through onPositionSelected.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.LiveVideoAdapter4;
import app.adapter.RecordListAdapter;
import app.callbacks.AllRecordView;
import app.callbacks.HlsQualityView;
import app.callbacks.PositionView;
import app.callbacks.RecordActionView;
import app.callbacks.TestView;
import app.callbacks.VideoQuizView;
import app.logging.Logger2;
import app.util.AppUtils;
import com.tornevo.core.activity.VideoQuizAttemptActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.RecordedUpcomingDataModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.RecordedUpcomingViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.google.gson.Gson;
import com.lets.learn.ajay.sir.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import androidx.fragment.app.FragmentActivity;

public class RecordedUpcomingFragment extends BaseFragment implements VideoQuizView, RecordActionView, TestView, RecordListAdapter.RecordActionListener, PositionView {
    public static final int INITIAL_TAB = 0;

    public RecyclerView recordedList, upcomingList;
    public TextView noInternetText, noDataText, titleText;
    public Context context;

    /**
     * Read from the arguments in onCreateView; isPurchased and isFolderCourse are passed on to the
     * record adapter and to video-detail requests.
     */
    public String courseId, isPurchased;
    public Boolean isFolderCourse;
    public SwipeRefreshLayout refreshLayout;
    public Resources resources;
    public RecordedUpcomingViewModel recordedViewModel;
    public VideoQuizViewModel quizViewModel;
    public VideoRecordViewModel videoRecordViewModel;
    public FragmentActivity activity;
    /**
     * The same list object the recorded adapter shows, kept so onResume can re-mark played items
     * in place.
     */
    public List<AllRecordModel> records;
    /**
     * Adapter position last reported through onPositionSelected, and the row rebound in onResume.
     */
    public int selectedTab = 0;
    public Dialog progressDialog6;
    public RecordedUpcomingFragment fragment;
    public RecordListAdapter recordedAdapter;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        this.courseId = getArguments().getString("courseid");
        this.isPurchased = getArguments().getString("isPurchased");
        this.isFolderCourse = getArguments().getBoolean("isFolderCourse");
        this.videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);

        return inflater.inflate(R.layout.recorded_upcoming_layout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // context is set in onAttach, which runs before the view is created.
        this.resources = context.getResources();
        this.activity = getActivity();
        this.fragment = this;

        this.recordedList = view.findViewById(R.id.recordedRecycler);
        this.upcomingList = view.findViewById(R.id.upcomingRecycler);
        this.noInternetText = view.findViewById(R.id.ebookNoInternet);
        this.noDataText = view.findViewById(R.id.ebookNoData);
        this.titleText = view.findViewById(com.razorpay.R.id.title);
        this.refreshLayout = view.findViewById(R.id.ebookRefresh);
        this.recordedList.setHasFixedSize(true);
        this.upcomingList.setHasFixedSize(true);
        // A single dialog that is handed to the recorded adapter.
        progressDialog6 = new Dialog(getContext());

        this.recordedViewModel = new ViewModelProvider(this).get(RecordedUpcomingViewModel.class);
        this.quizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);

        recordedList.setLayoutManager(new LinearLayoutManager(getContext()));
        upcomingList.setLayoutManager(new LinearLayoutManager(getContext()));

        loadData();
        // Pull-to-refresh repeats the same network check and request as the first load.
        refreshLayout.setOnRefreshListener(this::loadData);
    }

    public void loadData() {
        // When offline, the refresh spinner is stopped, only the no-internet message stays
        // visible, and no request is made.
        if (!AppUtils.isNetworkConnected(getContext())) {
            refreshLayout.setRefreshing(false);
            noInternetText.setText(resources.getString(R.string.no_internet_));
            noDataText.setVisibility(View.GONE);
            noInternetText.setVisibility(View.VISIBLE);
            titleText.setVisibility(View.GONE);
            recordedList.setVisibility(View.GONE);
            upcomingList.setVisibility(View.GONE);
        } else {
            recordedViewModel.getRecordedUpcomingClasses(this, this.courseId);
        }
    }

    public void showData(RecordedUpcomingDataModel classesModel)
    {
        Logger2.log("Hi : " + classesModel.getRecorded().size() + " :: " + classesModel.getUpcoming().size());

        // Each empty list is hidden on its own; when both are empty, the no-data message replaces
        // them as well.
        if (classesModel.getUpcoming().isEmpty() && classesModel.getRecorded().isEmpty())
            showNoData(true);

        if (classesModel.getRecorded().isEmpty())
            recordedList.setVisibility(View.GONE);

        if (classesModel.getUpcoming().isEmpty())
            upcomingList.setVisibility(View.GONE);

        if (!classesModel.getRecorded().isEmpty()) {
            records = new ArrayList<AllRecordModel>();
            // The recorded list is reversed in place, so records, markPlayedVideos and the adapter
            // all see the same reversed list; for example, items A, B, C from the server show as
            // C, B, A.
            Collections.reverse(classesModel.getRecorded());
            records = classesModel.getRecorded();
            markPlayedVideos(classesModel.getRecorded());
            recordedAdapter = new RecordListAdapter(activity, classesModel.getRecorded(), progressDialog6, isPurchased, this, null, fragment, isFolderCourse);
            recordedList.setAdapter(recordedAdapter);
        }

        if (!classesModel.getUpcoming().isEmpty()) {
            // The upcoming title is shown only when there is at least one upcoming class.
            titleText.setVisibility(View.VISIBLE);
            LiveVideoAdapter4 adapter = new LiveVideoAdapter4(getContext(), classesModel.getUpcoming());
            upcomingList.setAdapter(adapter);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void showError(String message) {
        // The incoming string is passed unchanged to fetchQuizByTitleId as its id argument.
        quizViewModel.fetchQuizByTitleId(fragment, message);
    }

    @Override
    public void onDetach() {
        // Cleared on detach, so the context-dependent setup in onViewCreated works only while the
        // fragment is attached.
        this.context = null;
        super.onDetach();
    }

    @Override
    public void setTestsEnabled(boolean value) {
        // true calls onNetworkError and false calls onRetry, both inherited from the base
        // fragment.
        if (value) onNetworkError();
        else onRetry();
    }

    public void setLoading(boolean isLoading) {
        refreshLayout.setRefreshing(isLoading);
        // While loading, both lists and the title are hidden behind a please-wait message; when
        // loading ends, both lists are made visible again.
        if (isLoading) {
            noDataText.setText(getActivity().getResources().getString(R.string.please_wait_));
            titleText.setVisibility(View.GONE);
            recordedList.setVisibility(View.GONE);
            upcomingList.setVisibility(View.GONE);
            noInternetText.setVisibility(View.GONE);
            noDataText.setVisibility(View.VISIBLE);

        } else {
            noDataText.setVisibility(View.GONE);
            noInternetText.setVisibility(View.GONE);
            recordedList.setVisibility(View.VISIBLE);
            upcomingList.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void showTimedMessage(String message, int flag) {
        videoRecordViewModel.updateVideoViews(fragment, message, flag);
    }

    @Override
    public void saveRecord(AllRecordModel modelV) {
        videoRecordViewModel.setSelectedRecordVideo(modelV);
    }

    public void markPlayedVideos(List<AllRecordModel> vdList) {

        // PLAYED_VIDEO holds a JSON object whose keys mark played videos; only the keys are
        // checked.
        String playedVideos = AppUtils.getPrefs(activity).getString("PLAYED_VIDEO", "");
        HashMap<String, String> items = new Gson().fromJson(playedVideos, new PlayedVideoTypeToken().getType());

        for (AllRecordModel m : vdList) {
            // The key is the id and getYtFlag joined by an underscore, so id 42 with flag 1 gives
            // "42_1".
            String itemh = m.getId() + "_" + m.getYtFlag();
            // If the map parsed to null, every video is marked "0".
            if (items != null && items.containsKey(itemh)) {
                m.setIs_played("1");
            } else {
                m.setIs_played("0");
            }
        }
    }

    @Override
    public void showTestQuizTitle(QuizTitleModel quizTitleModel) {
        // Opens the quiz attempt screen, with the quiz title model passed as an extra.
        Intent quizIntent = new Intent(activity, VideoQuizAttemptActivity.class);
        quizIntent.putExtra("quizTitleModel", quizTitleModel);
        startActivity(quizIntent);
    }

    @Override
    public void onPositionSelected(int itemPosition) {
        this.selectedTab = itemPosition;
    }


    @Override
    public boolean isScreenshotBlocked() {
        int flags = activity.getWindow().getAttributes().flags;
        boolean isSecure = (flags & WindowManager.LayoutParams.FLAG_SECURE) != 0;
        // True only when the ACTIVATE_SCREENSHOT preference is false or missing and the window
        // does not already carry FLAG_SECURE.
        return !prefs.getBoolean("ACTIVATE_SCREENSHOT", false) && !isSecure;
    }

    @Override
    public void onResume() {
        // marks the lifecycle callback as handled, as the base implementation does
        super.onResume();
        // recordedAdapter exists only after showData found recorded classes, so records is
        // non-null here; all marks are recomputed, but only the row at selectedTab is rebound.
        if(recordedAdapter != null) {
            markPlayedVideos(records);
            recordedAdapter.notifyItemChanged(selectedTab);
        }
    }

    public void showNoData(boolean isNoData) {
        // The parameter is not read; every call shows the no-data message and hides everything
        // else.
        noDataText.setText(resources.getString(R.string.no_data_available));
        noInternetText.setVisibility(View.GONE);
        noDataText.setVisibility(View.VISIBLE);
        titleText.setVisibility(View.GONE);
        recordedList.setVisibility(View.GONE);
        upcomingList.setVisibility(View.GONE);
    }

    @Override
    public void showTestTitle(TestTitleModel testTitleModel) {

    }

    @Override
    public void showTestTitleStatus(TestTitleModel testTitleModel, boolean quizFinished) {

    }

    @Override
    public void showTestTitleFlag(TestTitleModel testTitleModel, boolean quizFinished) {

    }

    @Override
    public TestPaperModel getQuizResult(String quizId) {
        return null;
    }

    @Override
    public boolean isQuizAttempted(String id) {
        return false;
    }

    @Override
    public void setVisibleState(String state, boolean isAvailable) {

    }

    @Override
    public void onRecordAction(AllRecordView view, String id, String type, String isFree) {
        // isFolderCourse from the arguments is sent along with the record request.
        this.videoRecordViewModel.getVideoDetailsById(view, id, type, isFree, isFolderCourse);
    }

    @Override
    public void fetchMedia(String mediaId, HlsQualityView view) {
        // This fragment is passed as well as the quality view.
        this.videoRecordViewModel.getHlsLinks(mediaId, view, this);
    }
}
