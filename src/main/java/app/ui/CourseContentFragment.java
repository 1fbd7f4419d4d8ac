/*
 * Shows a course's free recorded content as a list and opens the matching player or test screen
 * when an item calls back. onViewCreated creates the view models and asks RecordedViewModel for
 * the content, passing this fragment as the callback. Until showRecordsPage fills the list, a
 * please-wait text is shown. Each item's played flag comes from JSON maps kept in shared
 * preferences, and onResume reapplies them to the row last reported through onPositionSelected.
 * Item actions from the adapter are handed to the view models, and callbacks such as
 * showRecordProgress and showTestTitle start the streaming, test or web view activities.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.ClickHandler;
import app.adapter.RecordListAdapter;
import app.callbacks.AllRecordView;
import app.callbacks.HlsQualityView;
import app.callbacks.MyCourseView;
import app.callbacks.PositionView;
import app.callbacks.RecordActionView;
import app.callbacks.RecordItemView;
import app.callbacks.TestView;
import app.input.CourseRefreshListener;
import app.prinovex.AppConfig;
import app.ui.binding.LiveChatBinding2;
import app.util.AppUtils;
import app.util.UserSession;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.activity.TestSectionActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.model.AllConceptModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllTopicModel;
import com.tornevo.core.model.MyCourseStudyModel;
import com.tornevo.core.model.Progressive;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.Request;
import com.tornevo.core.model.StudyPassDataModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.TestUiTypes;
import com.tornevo.core.viewmodel.RecordedViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.tornevo.core.viewmodel.VimeoVideoViewModel;
import com.google.gson.Gson;
import com.lets.learn.ajay.sir.R;
import app.view.ViewFinder;
import app.logging.Logger2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import kotlin.text.StringsKt;

public class CourseContentFragment extends BaseFragment implements MyCourseView, RecordListAdapter.RecordActionListener,TestView, RecordActionView, RecordItemView, PositionView {
    public Dialog loadingDialog;

    public LiveChatBinding2 binding;
    public String courseId, isPurchased;
    public RecordedViewModel recordedViewModel;
    /**
     * Holds the last non-empty, unfiltered list from showRecordsPage, with the same model
     * instances that were passed to the adapter, so onResume can re-mark them without reloading.
     */
    public ArrayList records;
    /**
     * Adapter position last reported through onPositionSelected; onResume refreshes only this row.
     */
    public int selectedPosition = 0;
    public CourseContentFragment contentFragment;
    public TestSeriesViewModel testSeriesViewModel;
    public VideoRecordViewModel videoRecordViewModel;
    public Context context4;
    public Boolean isFolderCourse;
    public VideoQuizViewModel videoQuizViewModel;
    public FragmentActivity activity;
    public VimeoVideoViewModel vimeoViewModel;
    public RecordListAdapter recordAdapter;
    /**
     * Read from AppConfig once per fragment instance; when true, showRecordsPage keeps only items
     * that AppUtils reports as expired.
     */
    public boolean dateFilterEnabled = AppConfig.isDateFilterEnabled();
    /**
     * Becomes the floating button's label unless it contains "interested", in which case the
     * button reads "Join".
     */
    public String joinLabel = AppConfig.getJoinLabel();
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the loading dialog and for intents, and cleared again in onDetach.
        this.context4 = context;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter exists only after a non-empty list has been shown, so a resume before the
        // first load does nothing.
        if (recordAdapter != null) {
            if(isFolderCourse)
                markFolderPlayedVideos(records);
            else
                markPlayedVideos(records);
            recordAdapter.notifyItemChanged(selectedPosition);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The arguments bundle is required here; isFolderCourse becomes false when its key is
        // absent.
        courseId = getArguments().getString("courseid");
        isPurchased = getArguments().getString("isPurchased");
        isFolderCourse = getArguments().getBoolean("isFolderCourse");
        View view = getLayoutInflater().inflate(R.layout.demo_fragment_layout, container, false);
        // id always names the lookup in progress, so the exception at the end reports the first
        // view that was not found.
        int id = R.id.floating_buy;
        Button floatingBuy = (Button) ViewFinder.findChildViewById(view, R.id.floating_buy);
        if (floatingBuy != null) {
            id = R.id.no_data_text;
            TextView noDataText = (TextView) ViewFinder.findChildViewById(view, R.id.no_data_text);
            if (noDataText != null) {
                id = R.id.no_internet_text;
                TextView noInternetText = (TextView) ViewFinder.findChildViewById(view, R.id.no_internet_text);
                if (noInternetText != null) {
                    id = R.id.recycler;
                    RecyclerView recycler = (RecyclerView) ViewFinder.findChildViewById(view, R.id.recycler);
                    if (recycler != null) {
                        id = R.id.swipe_refresh;
                        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewFinder.findChildViewById(view, R.id.swipe_refresh);
                        if (swipeRefresh != null) {
                            id = com.razorpay.R.id.title;
                            TextView title = (TextView) ViewFinder.findChildViewById(view, com.razorpay.R.id.title);
                            if (title != null) {
                                // Reached only when all six views were found; the inflated root
                                // must be a RelativeLayout for the cast to succeed.
                                binding = new LiveChatBinding2((RelativeLayout) view, floatingBuy, noDataText, noInternetText, recycler, swipeRefresh, title);
                                return binding.getRelativeRoot();
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; the resource name of that id goes into the
        // exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = getActivity();
        contentFragment = this;
        ((RecyclerView) binding.chatBinding).setHasFixedSize(true);
        // Each view model is scoped to this fragment through ViewModelProvider(this).
        recordedViewModel = new ViewModelProvider(this).get(RecordedViewModel.class);
        vimeoViewModel = new ViewModelProvider(this).get(VimeoVideoViewModel.class);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        ((RecyclerView) binding.chatBinding).setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // Created once here and handed to the adapter in showRecordsPage.
        loadingDialog = new Dialog(context4);
        binding.chatText.setText(getActivity().getResources().getString(R.string.please_wait_));
        ((TextView) binding.extraBinding).setVisibility(View.GONE);
        ((RecyclerView) binding.chatBinding).setVisibility(View.GONE);
        ((TextView) binding.chatListView).setVisibility(View.GONE);
        binding.chatText.setVisibility(View.VISIBLE);
        // Starts the load with this fragment as the callback, after the please-wait text is made
        // the only visible view.
        recordedViewModel.getFreeContent(courseId,this,isFolderCourse);
        ((SwipeRefreshLayout) binding.chatLayout).setOnRefreshListener(new CourseRefreshListener(this, 23));
        StudyPassDataModel model = AppUtils.getSelectedStudyPass();
        ((Button) binding.commentView).setVisibility((model == null) ? View.VISIBLE : View.GONE);
        ((Button) binding.commentView).setText(joinLabel.contains("interested") ? "Join" : joinLabel);
        ((Button) binding.commentView).setOnClickListener(new ClickHandler(this, 10));
    }

    @Override
    public void showRecordsPage(List<AllRecordModel> list) {
        // A null or empty list shows the no-data text and hides the list and the other text.
        if(!AppUtils.isNullOrEmptyList(list)) {
            records = new ArrayList();
            records.addAll(list);
            // Flags are set before filtering, so every item that survives the filter already
            // carries its played state.
            if (isFolderCourse) {
                markFolderPlayedVideos(list);
            }
            else
                markPlayedVideos(list);
            List<AllRecordModel> filteredList = list;

            if (dateFilterEnabled) {
                filteredList = new ArrayList<>();
                for (AllRecordModel model : list) {
                    Logger2.debug(model.toString());
                    String countDown = model.getDateAndTime();
                    // hh is the 12-hour clock, so the aa AM/PM marker is what tells morning from
                    // evening.
                    String expectedFormat = "dd-MM-yyyy hh:mm aa";
                    if (AppUtils.isDateExpiredWithFormat(countDown, expectedFormat)) {
                        filteredList.add(model);
                    }
                }
            }

            // The adapter gets the filtered list while records keeps the full one; this fragment
            // fills all three listener arguments.
            recordAdapter = new RecordListAdapter(activity, filteredList, loadingDialog, "0", this, this, this, isFolderCourse);
            ((RecyclerView) binding.chatBinding).setAdapter(recordAdapter);
            // The list is shown only while the activity is alive; if it is finishing, the
            // please-wait text stays visible and the list hidden.
            if(!activity.isFinishing()) {
                ((RecyclerView) binding.chatBinding).setLayoutManager(new LinearLayoutManager(getContext()));

                recordAdapter.notifyDataSetChanged();
                binding.chatText.setVisibility(View.GONE);
                ((TextView) binding.chatListView).setVisibility(View.GONE);
                ((RecyclerView) binding.chatBinding).setVisibility(View.VISIBLE);
            }
        } else {
            binding.chatText.setText(getResources().getString(R.string.no_data_available));
            binding.chatText.setVisibility(View.VISIBLE);
            ((TextView) binding.chatListView).setVisibility(View.GONE);
            ((RecyclerView) binding.chatBinding).setVisibility(View.GONE);
        }
    }

    public void markFolderPlayedVideos(List<AllRecordModel> list1) {
        SharedPreferences prefs = AppUtils.getPrefs(activity);
        // A missing preference yields an empty string, which Gson turns into null, hence the null
        // check below; only the map's keys are used.
        HashMap<String, String> playedVideos = new Gson().fromJson(prefs.getString("FOLDER_PLAYED_VIDEO", ""),
                new FolderPlayedVideoMapToken().getType());

        for (AllRecordModel model : list1) {
            // Folder courses key a played video by its id alone.
            String uniqueKey = model.getId();
            if (playedVideos != null && playedVideos.containsKey(uniqueKey)) {
                model.setIs_played("1");
            } else {
                // Set explicitly so a model no longer in the map loses an earlier "1".
                model.setIs_played("0");
            }
        }
    }

    public void markPlayedVideos(List<AllRecordModel> list1) {
        SharedPreferences prefs = AppUtils.getPrefs(activity);
        HashMap<String, String> playedVideos = new Gson().fromJson(prefs.getString("PLAYED_VIDEO", ""),
                new PlayedVideoMapToken().getType());

        for (AllRecordModel model : list1) {
            // Keys combine id and YouTube flag, so id "42" with flag "1" gives "42_1", and the
            // same id with another flag is a separate entry.
            String uniqueKey = model.getId() + "_" + model.getYtFlag();
            if (playedVideos != null && playedVideos.containsKey(uniqueKey)) {
                model.setIs_played("1");
            } else {
                model.setIs_played("0");
            }
        }
    }

    @Override
    public void onDetach() {
        // After detach, code that builds intents or dialogs from context4 receives null.
        this.context4 = null;
        super.onDetach();
    }

    @Override
    public void showRecordRequest(AllRecordModel allRecordModel, Request request) {

    }

    @Override
    public void showRecordProgress(AllRecordModel jwPlayerModel, List<Progressive> jwList) {
        Logger2.debug(jwList.toString());
        // Only the first Progressive entry's URL is used; an empty list throws
        // IndexOutOfBoundsException here.
        jwPlayerModel.setCurrentUrl(jwList.get(0).getUrl());
        // The model is stored as the selected record in VideoRecordViewModel before the launch,
        // since the intent carries no extras.
        saveRecord(jwPlayerModel);
        startActivity(new Intent(context4, StreamingActivity.class));
    }

    @Override
    public void onRecordAction(AllRecordView jwPlayerModel, String type, String requestId, String url) {
        // Forwards the action unchanged, adding whether this is a folder course.
        videoRecordViewModel.getVideoDetailsById(
                jwPlayerModel, type, requestId, url, isFolderCourse
        );
    }

    @Override
    public void showMyRecords(List<AllRecordModel> list) {

    }

    @Override
    public TestPaperModel getQuizResult(String testId) {
        // Always null, and isQuizAttempted below always false, for every test id.
        return null;
    }

    @Override
    public boolean isQuizAttempted(String testId) {
        return false;
    }

    @Override
    public void showTestQuizTitle(QuizTitleModel quizTitleModel) {

    }

    @Override
    public void showTestTitle(TestTitleModel model) {
        // The title is stored in TestSeriesViewModel before any activity starts.
        testSeriesViewModel.setSelectedTestTitle(model);
        onRetry();
        TestUiTypes defaultType = TestUiTypes.DEFAULT;
        String uiType = model.getUiType();
        // A non-empty UI type that matches none of the known types opens in the web view
        boolean isWebViewOpen = false;
        // A null or empty uiType, or one equal to any TestUiTypes value ignoring case, opens a
        // native screen; any other value opens the web view.
        if (!AppUtils.isNullOrEmpty(uiType)) {
            isWebViewOpen = true;
            for (TestUiTypes type : TestUiTypes.values()) {
                if (StringsKt.equals(type.getValue(), uiType, true)) {
                    isWebViewOpen = false;
                    break;
                }
            }
        }
        Intent intent;
        if (isWebViewOpen) {
            intent =  new Intent(activity, WebViewActivity.class);
            // The URL carries the test series id, test id, UI type, current user id, session token
            // and API base URL as query parameters.
            intent.putExtra("url", AppUtils.getBaseUrl()+"test-attempt?testSeriesId="+model.getTestSeriesId()+"&testId="+model.getId()+"&uiType="+model.getUiType()+"&userId="+ UserSession.getInstance().getUserId()+"&token="+ UserSession.getInstance().getToken()+"&baseUrl="+AppUtils.getApiBaseUrl());
            intent.putExtra("is_notification", false);
            intent.putExtra("rotate", false);
            intent.putExtra("hideToolbar", true);
            intent.putExtra("goBack", true);
        } else {
            // TestSectionActivity opens only when showSectionSelector is "1" and the test mode is
            // 1; every other case uses TestActivity.
            if("1".equals(model.getShowSectionSelector()) && testSeriesViewModel.getTestMode() == 1) {
                intent = new Intent(activity, TestSectionActivity.class);
            } else {
                intent = new Intent(activity, TestActivity.class);

            }
        }
        startActivity(intent);
    }

    @Override
    public void showTestTitleStatus(TestTitleModel testTitleModel, boolean isQuiz) {
        // contentFragment is this same fragment, set in onViewCreated.
        videoQuizViewModel.setTestTitleClick(contentFragment, testTitleModel, isPurchased, isQuiz);
    }

    @Override
    public void showTestTitleFlag(TestTitleModel testTitleModel, boolean isSeries) {

    }

    @Override
    public void setVisibleState(String videoId, boolean isQuiz) {
        // Despite the name, this requests the tests for the given title id.
        videoQuizViewModel.fetchTestByTitleId(this, videoId, isQuiz);
    }

    @Override
    public void showToast(String msg) {
        ((SwipeRefreshLayout) binding.chatLayout).setRefreshing(false);
        ((TextView) binding.chatListView).setText(msg);
        // Also stops the refresh spinner, leaving the message text as the only visible view in
        // place of the list.
        binding.chatText.setVisibility(View.GONE);
        ((TextView) binding.chatListView).setVisibility(View.VISIBLE);
        ((TextView) binding.extraBinding).setVisibility(View.GONE);
        ((RecyclerView) binding.chatBinding).setVisibility(View.GONE);
    }

    @Override
    public void setTestsEnabled(boolean isEnabled) {
        // true calls onNetworkError and false calls onRetry, both from the base class.
        if (isEnabled) {
            onNetworkError();
        } else {
            onRetry();
        }
    }

    @Override
    public boolean isScreenshotBlocked() {
        // FLAG_SECURE is read from the hosting window's current attributes.
        int flags = activity.getWindow().getAttributes().flags;
        boolean isSecure = (flags & WindowManager.LayoutParams.FLAG_SECURE) != 0;
        // True only when ACTIVATE_SCREENSHOT is false or absent and the window is not secure;
        // either one alone makes it false.
        return !prefs.getBoolean("ACTIVATE_SCREENSHOT", false) && !isSecure;
    }

    @Override
    public void saveRecord(AllRecordModel model) {
        videoRecordViewModel.setSelectedRecordVideo(model);
    }

    @Override
    public void onPositionSelected(int i) {
        // Recorded so onResume can refresh this row after returning.
        this.selectedPosition = i;
    }

    @Override
    public void showMyCourses(List<MyCourseStudyModel> list) {

    }

    @Override
    public void showError(String s) {

    }

    @Override
    public void showConcepts(List<AllConceptModel> list) {

    }

    @Override
    public void showTimedMessage(String s, int i) {

    }

    /**
     * Drives the pull-to-refresh spinner directly from the flag.
     */
    @Override
    public void setMyCoursesVisible(boolean b) {
        ((SwipeRefreshLayout) binding.chatLayout).setRefreshing(b);
    }

    @Override
    public void showTopics(List<AllTopicModel> list) {

    }

    @Override
    public void fetchMedia(String concatenated, HlsQualityView listener) {
        // Asks VideoRecordViewModel for HLS links, passing both the quality listener and this
        // fragment.
        videoRecordViewModel.getHlsLinks(concatenated, listener, this);
    }

    @Override
    public void showRecordItem(AllRecordModel model) {
        // Requests the item's video links from VimeoVideoViewModel with this fragment as callback.
        vimeoViewModel.fetchVideoLinks(
                this, model, false
        );
    }
}
