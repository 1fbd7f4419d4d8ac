/*
 * Shows recent classes in a paged list. The first page is requested at offset 0, and further pages
 * are requested whenever the list scrolls near its end, with a null placeholder row shown while a
 * page loads. recordedViewModel delivers each page to showRecordList, which removes the
 * placeholder, marks each record as played or not from a JSON map in shared preferences, and
 * appends the records to the adapter. The fragment is also the callback for the adapter and the
 * quiz and video view models, turning their results into a streaming or quiz activity launch. The
 * last list received is kept in records and replayed in onResume.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import app.adapter.RecordListAdapter;
import app.callbacks.AllRecordView;
import app.callbacks.HlsQualityView;
import app.callbacks.PositionView;
import app.callbacks.RecordActionView;
import app.callbacks.RecordItemView;
import app.callbacks.RecordListView;
import app.callbacks.TestView;
import app.ui.binding.RefreshListBinding;
import app.ui.binding2.NoNetworkLayoutBinding;
import common.HeaderBinding;
import app.util.AppUtils;

import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.VideoQuizAttemptActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.Progressive;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.Request;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.RecordedViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.tornevo.core.viewmodel.VimeoVideoViewModel;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.lets.learn.ajay.sir.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Passed three times to the RecordListAdapter constructor and as the callback of the view model
 * requests below.
 */
public final class RecentClassesFragment extends BaseFragment implements RecordListView, RecordListAdapter.RecordActionListener, TestView, RecordActionView,
        RecordItemView, PositionView {

    /**
     * Used both as the offset of the first page request and as the index of the first Progressive
     * entry in showRecordProgress.
     */
    public static final int FIRST_PAGE = 0;
    public FragmentActivity activity;
    public RefreshListBinding binding;
    public Dialog dialog;
    public RecordedViewModel recordedViewModel;
    public VideoQuizViewModel videoQuizViewModel;
    public VideoRecordViewModel videoRecordViewModel;
    public RecordListAdapter adapter;
    /**
     * Last list delivered to showRecordList. It stays null until the first response, which is how
     * onResume tells that no data has arrived yet.
     */
    public List<? extends AllRecordModel> records;
    /**
     * True from the moment a placeholder row is added until the next page arrives, and blocks
     * further load-more requests in the meantime.
     */
    public boolean isLoadingMore;
    public VimeoVideoViewModel vimeoVideoViewModel;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = requireActivity();
        recordedViewModel = new ViewModelProvider(this).get(RecordedViewModel.class);
        videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        vimeoVideoViewModel = new ViewModelProvider(this).get(VimeoVideoViewModel.class);
        this.dialog = new Dialog(context);
        binding.listView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new RecordListAdapter(activity, new ArrayList<>(), this.dialog, "1", this, this, this, false);
        binding.listView.setAdapter(adapter);

        recordedViewModel.getRecentClasses(this, FIRST_PAGE);
        binding.refreshLayout.setOnRefreshListener(() -> {
            // Clears the rows and resets isLoadingMore before requesting offset 0 again. A
            // placeholder left from an unfinished load then no longer blocks scrolling, and the
            // reloaded first page is not appended after old rows.
            adapter.records.clear();
            adapter.notifyDataSetChanged();
            isLoadingMore = false;
            recordedViewModel.getRecentClasses(this, FIRST_PAGE);
        });

        binding.listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Without the isLoadingMore check, each scroll event near the end would add
                // another placeholder and send another request.
                if (!AppUtils.isRecyclerNearEnd(binding.listView) || isLoadingMore) return;
                // placeholder item while the next page loads
                adapter.records.add(null);
                adapter.notifyItemInserted(adapter.getItemCount() - 1);
                isLoadingMore = true;
                // The offset is the number of real rows, because getItemCount() - 1 excludes the
                // placeholder just added. With 20 loaded records the count is 21, so offset 20 is
                // requested.
                recordedViewModel.getRecentClasses(RecentClassesFragment.this, adapter.getItemCount() - 1);
            }
        });

    }

    @Override
    public void setVisibleState(String key, boolean isVisible) {

    }

    @Override
    public void showRecordList(@NonNull List<? extends AllRecordModel> list) {
        records = list;
        binding.refreshLayout.setRefreshing(false);
        // The empty state is shown only when the response is empty and the adapter has no rows. An
        // empty page during load-more still gets past this check, because the placeholder counts
        // as a row, and the placeholder is then removed below.
        if (AppUtils.isNullOrEmptyList(list) && adapter.getItemCount() == 0) {
            hideRecords();
            return;
        }
        binding.listView.setVisibility(View.VISIBLE);
        binding.headerLayout.setVisibility(View.GONE);
        // Removes the placeholder row added by the scroll listener before the new page is
        // appended, so it never stays between pages.
        if (isLoadingMore) {
            adapter.removeLastItem();
            isLoadingMore = false;
        }

        markPlayedVideos(list);
        adapter.addRecords((List<AllRecordModel>) list);
    }

    @Override
    public void showRecordProgress(AllRecordModel model, List<Progressive> list) {
        // Both arguments must be non-null, and list needs at least one entry, since its first
        // entry's URL becomes the current URL.
        Objects.requireNonNull(model);
        Objects.requireNonNull(list);
        model.setCurrentUrl(list.get(FIRST_PAGE).getUrl());
        // Uses the thumbnail when it is non-empty; otherwise it derives the image URL from the
        // file link through AppUtils.extractYoutubeId.
        String imageUrl = !AppUtils.isNullOrEmpty(model.getThumbnail()) ? model.getThumbnail() :
                AppUtils.extractYoutubeId(AppUtils.extractYoutubeId(model.getFileLink()));
        model.setImageUrl(imageUrl);
        saveRecord(model);
        Intent intent = new Intent(context, StreamingActivity.class);
        startActivity(intent);
    }

    @Override
    public void showTestTitle(TestTitleModel model) {

    }

    @Override
    public void showTestTitleFlag(TestTitleModel testTitleModel, boolean flag) {

    }

    @Override
    public void showTestTitleStatus(TestTitleModel testTitleModel, boolean isPurchased) {

    }

    @Override
    public void setTestsEnabled(boolean flag) {
        if (flag) {
            onNetworkError();
        } else {
            onRetry();
        }
    }

    @Override
    public void showError(String message) {
        videoQuizViewModel.fetchQuizByTitleId(this, message);
    }

    @Override
    public void showRecordRequest(AllRecordModel model, Request request) {

    }

    @Override
    public void showRecordItem(AllRecordModel model) {
        vimeoVideoViewModel.fetchVideoLinks(this, model, false);
    }

    @Override
    public void onPositionSelected(int adapterPosition) {

    }

    @Override
    public void saveRecord(AllRecordModel record) {
        videoRecordViewModel.setSelectedRecordVideo(record);
    }

    @Override
    public boolean isScreenshotBlocked() {
        int flags = activity.getWindow().getAttributes().flags;
        // Returns true only when the ACTIVATE_SCREENSHOT preference is false or absent and the
        // window lacks FLAG_SECURE. For example, with the preference set to true the result is
        // false whatever the flags are.
        return !prefs.getBoolean("ACTIVATE_SCREENSHOT", false) && (flags & WindowManager.LayoutParams.FLAG_SECURE) == 0;
    }

    @Override
    public void hideRecords() {
        binding.listView.setVisibility(View.GONE);
        binding.headerLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTestQuizTitle(QuizTitleModel quizTitleModel) {
        Intent intent = new Intent(context, VideoQuizAttemptActivity.class);
        intent.putExtra("quizTitleModel", quizTitleModel);
        startActivity(intent);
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
    public void fetchMedia(String url, HlsQualityView callback) {
        videoRecordViewModel.getHlsLinks(url, callback, this);
    }

    @Override
    public void onRecordAction(AllRecordView recordView, String id, String streamUrl, String currentUrl) {
        videoRecordViewModel.getVideoDetailsById(recordView, id, streamUrl, currentUrl, false);
    }

    @Override
    public void showTimedMessage(String message, int duration) {
        videoRecordViewModel.updateVideoViews(this, message, duration);
    }

    @SuppressLint("InflateParams")
    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recent_classes, null, false);
        // id tracks the lookup in progress so that the exception names the first missing child.
        // no_network is a nested layout, bound separately and wrapped in a HeaderBinding.
        int id = R.id.no_data_layout;
        RelativeLayout noDataLayout = ViewBindings.findChildViewById(view, R.id.no_data_layout);
        if (noDataLayout != null) {
            id = R.id.no_live_course_image;
            ImageView noLiveCourseImage = ViewBindings.findChildViewById(view, R.id.no_live_course_image);
            if (noLiveCourseImage != null) {
                id = R.id.no_network;
                View noNetworkView = ViewBindings.findChildViewById(view, R.id.no_network);
                if (noNetworkView != null) {
                    NoNetworkLayoutBinding noNetwork = NoNetworkLayoutBinding.bind(noNetworkView);
                    id = R.id.recycler;
                    RecyclerView recycler = ViewBindings.findChildViewById(view, R.id.recycler);
                    if (recycler != null) {
                        id = R.id.swipe_refresh;
                        SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(view, R.id.swipe_refresh);
                        if (swipeRefresh != null) {
                            // The root must be a LinearLayout; another root type throws
                            // ClassCastException here.
                            LinearLayout root = (LinearLayout) view;
                            binding = new RefreshListBinding(root, noDataLayout, noLiveCourseImage, new HeaderBinding(noNetwork.getRoot()), recycler, swipeRefresh, 0);
                            return root;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Nothing is redrawn before the first response has been stored.
        if (records == null) return;
        // Runs on the stored list so played markers pick up videos
        // played since it arrived.
        binding.refreshLayout.setRefreshing(false);
        if (AppUtils.isNullOrEmptyList(records) && adapter.getItemCount() == 0) {
            hideRecords();
            return;
        }
        binding.listView.setVisibility(View.VISIBLE);
        binding.headerLayout.setVisibility(View.GONE);
        // When rows are already shown, only the played markers are recomputed on records and the
        // adapter is redrawn. records is not appended again, which would duplicate the rows.
        if (adapter.getItemCount() != 0) {
            markPlayedVideos(records);
            adapter.notifyDataSetChanged();
            return;
        }

        // Reached when the adapter is empty but records is not, and fills the adapter from the
        // stored list.
        markPlayedVideos(records);
        adapter.addRecords((List<AllRecordModel>) records);
    }

    /**
     * Subclassing TypeToken captures the full generic type HashMap<String, String>. getType()
     * hands that type to Gson, so Gson builds a map of strings instead of losing the type
     * parameters to erasure.
     */
    public static final class PlayedVideosType extends TypeToken<HashMap<String, String>> {
    }

    public void markPlayedVideos(List<? extends AllRecordModel> list) {
        Gson gson = new Gson();
        SharedPreferences PREFS = AppUtils.getPrefs(activity);

        // The stored value is a JSON object keyed by played record ids. Only the keys are checked,
        // and the values are ignored.
        String json = PREFS.getString("PLAYED_VIDEO", "");
        PlayedVideosType type = new PlayedVideosType();
        HashMap<String, String> hashMap = gson.fromJson(json, type.getType());

        // A null map marks every record "0". Example: with the key "7" and records whose getId()
        // is "7" and "9", the first gets is_played "1" and the second "0".
        for (AllRecordModel record : list) {
            if (hashMap == null || !hashMap.containsKey(record.getId())) {
                record.setIs_played("0");
                continue;
            }
            record.setIs_played("1");
        }
    }
}
