/*
 * Shows a course's live, upcoming and recorded classes in three lists and routes taps on them to
 * four view models. onViewCreated reads the course arguments and asks LiveUpcomingViewModel for
 * live and upcoming classes. Unless the app is restricted, it also asks for previous recordings.
 * The callbacks showUpcoming and showRecords then fill the lists and switch sections on or off.
 * Played marks come from JSON maps in shared preferences and are applied again in onResume. The
 * isFolderCourse flag selects the folder variant of both the class request and the played-mark
 * lookup.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.LiveVideoAdapter;
import app.adapter.LiveVideoAdapter4;
import app.adapter.RecordListAdapter;
import app.callbacks.AllRecordView;
import app.callbacks.HlsQualityView;
import app.callbacks.LiveVideoView;
import app.callbacks.PositionView;
import app.callbacks.RecordActionView;
import app.callbacks.RecordItemView;
import app.callbacks.TestView;
import app.callbacks.UpcomingView;
import app.prinovex.AppConfig;
import app.prinovex.DialogController;
import app.ui.binding2.CardListBinding;
import app.util.AppUtils;

import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.VideoQuizAttemptActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.Progressive;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.Request;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.UpcomingLiveModel;
import com.tornevo.core.viewmodel.LiveUpcomingViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.tornevo.core.viewmodel.VimeoVideoViewModel;
import com.google.gson.Gson;
import com.lets.learn.ajay.sir.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LiveUpcomingCourseFragment extends BaseFragment implements UpcomingView, LiveVideoView, RecordActionView, AllRecordView, RecordItemView, RecordListAdapter.RecordActionListener, TestView, PositionView, LiveVideoAdapter.LiveVideoActionListener {

    public static final int DEFAULT_POSITION = 0;

    /**
     * Read from the arguments. It selects getNewCourseLive over getLiveUpcomingClass and the
     * folder played-key format, and it is passed with every record request.
     */
    public boolean isFolderCourse = false;

    public CardListBinding binding;

    public LiveUpcomingViewModel liveUpcomingViewModel;
    public VideoRecordViewModel videoRecordViewModel;
    public VimeoVideoViewModel vimeoVideoViewModel;
    public VideoQuizViewModel videoQuizViewModel;

    /**
     * Self reference, handed to the block-list check and to LiveVideoAdapter.
     */
    public LiveUpcomingCourseFragment fragment;
    /**
     * Holds the same record objects as the adapter's list, since addAll copies references, so
     * marking them played in onResume changes the rows the adapter shows. It stays null until
     * showRecords gets a non-empty list.
     */
    public ArrayList liveRecords;

    public RecordListAdapter recordAdapter;
    /**
     * Row last reported through onPositionSelected. onResume rebinds only this row, and it stays 0
     * until a selection arrives.
     */
    public int selectedPosition = DEFAULT_POSITION;
    public String courseId, isPurchased;

    public FragmentActivity activity;

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        activity = getActivity();
        fragment = this;
        // getArguments() must be non-null here. Missing string keys come back null, and a missing
        // isFolderCourse reads as false.
        courseId = getArguments().getString("courseid");
        isPurchased = getArguments().getString("isPurchased");
        isFolderCourse = getArguments().getBoolean("isFolderCourse");

        // All four view models are scoped to this fragment, so none of them outlives it.
        liveUpcomingViewModel = new ViewModelProvider(this).get(LiveUpcomingViewModel.class);
        vimeoVideoViewModel = new ViewModelProvider(this).get(VimeoVideoViewModel.class);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);

        // Each list gets its own linear layout manager: cardContainer holds live classes,
        // thumbnailView upcoming ones, and cardLayout recordings.
        binding.cardContainer.setLayoutManager(new LinearLayoutManager(context));
        binding.cardContainer.setHasFixedSize(true);

        binding.thumbnailView.setLayoutManager(new LinearLayoutManager(context));
        binding.thumbnailView.setHasFixedSize(true);

        binding.cardLayout.setLayoutManager(new LinearLayoutManager(context));
        binding.cardLayout.setHasFixedSize(true);

        if (isFolderCourse) {
            liveUpcomingViewModel.getNewCourseLive(courseId, this);

        } else {
            liveUpcomingViewModel.getLiveUpcomingClass(courseId, this);
        }

        // The initial load and pull-to-refresh pass "0"; only the badgeView click passes "1".
        if (!AppConfig.isRestricted()) {
            liveUpcomingViewModel.getPreviousLiveVideos(courseId, isFolderCourse, this, "0");
        }

        liveUpcomingViewModel.checkBlockList(fragment);

        // Pull-to-refresh repeats the class and recording requests but not the block-list check.
        // showUpcoming stops the refresh spinner.
        binding.imageView.setOnRefreshListener(() -> {
            if (isFolderCourse) {
                liveUpcomingViewModel.getNewCourseLive(courseId, this);
            } else {
                liveUpcomingViewModel.getLiveUpcomingClass(courseId, this);
            }

            if (!AppConfig.isRestricted()) {
                liveUpcomingViewModel.getPreviousLiveVideos(courseId, isFolderCourse, this, "0");
            }
        });

        binding.badgeView.setOnClickListener(v1 -> liveUpcomingViewModel.getPreviousLiveVideos(courseId, isFolderCourse, this, "1"));
    }

    public void markFolderPlayed(List<AllRecordModel> list) {
        // Folder keys are the bare record id, while markPlayed adds ytFlag to the key. A record
        // counts as played only if its key is present; stored values are ignored. Example: id "42"
        // is played when the map holds "42".
        HashMap<String, String> map = new Gson().fromJson(AppUtils.getPrefs(activity).getString("FOLDER_PLAYED_VIDEO", ""), new FolderPlayedVideoMapType().getType());
        for (AllRecordModel model : list) {
            String key = model.getId();
            // A null map, when nothing was stored or nothing parsed, marks every record unplayed.
            if (map == null || !map.containsKey(key)) {
                model.setIs_played("0");
            } else {
                model.setIs_played("1");
            }
        }
    }

    public void markPlayed(List<AllRecordModel> list) {
        HashMap<String, String> map = new Gson().fromJson(AppUtils.getPrefs(activity).getString("PLAYED_VIDEO", ""), new PlayedVideoMapType().getType());
        for (AllRecordModel model : list) {
            // Example: id "42" with ytFlag "1" is looked up as "42_1", so the same id with another
            // ytFlag is tracked separately.
            String key = model.getId() + "_" + model.getYtFlag();
            if (map == null || !map.containsKey(key)) {
                model.setIs_played("0");
            } else {
                model.setIs_played("1");
            }
        }
    }

    @Override
    public void setUpcomingLoading(boolean isLoading) {
        // While loading, all list sections are hidden and infoLayout is shown. When loading ends
        // they come back, with the two recordings sections shown only when the app is not
        // restricted.
        if (isLoading) {
            binding.infoLayout.setVisibility(View.VISIBLE);
            binding.titleView.setVisibility(View.GONE);
            binding.cardContainer.setVisibility(View.GONE);
            binding.durationView.setVisibility(View.GONE);
            binding.thumbnailView.setVisibility(View.GONE);
            binding.priceView.setVisibility(View.GONE);
            binding.cardLayout.setVisibility(View.GONE);
        } else {
            binding.titleView.setVisibility(View.VISIBLE);
            binding.cardContainer.setVisibility(View.VISIBLE);
            binding.durationView.setVisibility(View.VISIBLE);
            binding.thumbnailView.setVisibility(View.VISIBLE);

            if (!AppConfig.isRestricted()) {
                binding.priceView.setVisibility(View.VISIBLE);
                binding.cardLayout.setVisibility(View.VISIBLE);
            }

            binding.infoLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showRecords(List<AllRecordModel> allRecordModelList) {
        // A null or empty list, or a null activity, hides the recordings section and keeps the
        // earlier adapter and liveRecords as they were.
        if (AppUtils.isNullOrEmptyList(allRecordModelList) || activity == null) {
            binding.priceView.setVisibility(View.GONE);
            binding.cardLayout.setVisibility(View.GONE);
            return;
        }

        // A fresh copy is kept so that onResume can mark played state again.
        liveRecords = new ArrayList();
        liveRecords.addAll(allRecordModelList);

        if (isFolderCourse) {
            markFolderPlayed(allRecordModelList);
        } else {
            markPlayed(allRecordModelList);
        }

        binding.infoLayout.setVisibility(View.GONE);
        binding.priceView.setVisibility(View.VISIBLE);

        binding.cardLayout.setVisibility(View.VISIBLE);

        // Every call builds a new adapter that replaces any earlier one; this fragment is passed
        // for all three callback parameters.
        recordAdapter = new RecordListAdapter(activity, allRecordModelList, new Dialog(activity),
                isPurchased, this, this, this,
                isFolderCourse);

        binding.cardLayout.setAdapter(recordAdapter);

        // "View more" is offered only when a full page of records was returned
        if ((!AppConfig.isRestricted()) && allRecordModelList.size() >= 10) {
            binding.badgeView.setVisibility(View.VISIBLE);
        } else {
            binding.badgeView.setVisibility(View.GONE);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // There is nothing to refresh before the first non-empty showRecords, because
        // recordAdapter and liveRecords are set together.
        if (recordAdapter != null) {

            if (isFolderCourse) {
                markFolderPlayed(liveRecords);
            } else {
                markPlayed(liveRecords);
            }

            // Only the row at selectedPosition is rebound now; other rows show new marks when they
            // are next bound.
            recordAdapter.notifyItemChanged(selectedPosition);
        }
    }

    @Override
    public void showRecord(AllRecordModel allRecordModel) {
        // A null record only shows a toast; otherwise DialogController handles playback with this
        // fragment as its callback.
        if (allRecordModel != null) {
            DialogController dialogController = new DialogController(requireContext(), this);
            dialogController.playRecord(allRecordModel);
        } else
            Toast.makeText(requireContext(), "No data found", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showTimedMessage(String videoId, int playTime) {
        videoRecordViewModel.updateVideoViews(this, videoId, playTime);
    }

    @Override
    public void onVideoWatch(AllRecordView allRecordView, String videoId, String mediaId, String liveCourseId) {
        // onVideoWatch and onRecordAction make the same request, and this fragment adds its
        // isFolderCourse flag.
        videoRecordViewModel.getVideoDetailsById(allRecordView, videoId, mediaId, liveCourseId, isFolderCourse);
    }

    @Override
    public void onRecordAction(AllRecordView view, String videoId, String mediaId, String liveCourseId) {
        videoRecordViewModel.getVideoDetailsById(view, videoId, mediaId, liveCourseId, isFolderCourse);
    }

    @Override
    public void showRecordRequest(AllRecordModel allRecordModel, Request request) {
        Intent intent = new Intent(context, ExoLiveActivity.class);
        // The stream URL is read through a long chain of the request's HLS CDN data; a null at any
        // step throws NullPointerException before the activity starts.
        intent.putExtra("url", request.getFiles().getHls().getCdns().getAkfireInterconnectQuic().getUrl());
        intent.putExtra("title", allRecordModel.getTitle());
        intent.putExtra("isPremiere", allRecordModel.getIsPremiere());
        intent.putExtra("chatID", allRecordModel.getRecordingSchedule());
        intent.putExtra("image", allRecordModel.getThumbnail());
        intent.putExtra("courseID", allRecordModel.getCourseId());
        intent.putExtra("liveCourseID", allRecordModel.getVideoId());
        intent.putExtra("ytFlag", allRecordModel.getYtFlag());
        intent.putExtra("isVideoSeekable", allRecordModel.getLiveRewindEnable());
        intent.putExtra("chat_status", allRecordModel.getChatStatus());
        intent.putExtra("live_quiz_id", allRecordModel.getLiveQuizId());
        context.startActivity(intent);
    }

    @Override
    public boolean isQuizAttempted(String quizId) {
        // This always reports "not attempted", and getQuizResult always returns null, so callers
        // here never get attempt data.
        return false;
    }

    @Override
    public void showError(String quizId) {
        // The incoming id is used as a quiz title id for the fetch.
        videoQuizViewModel.fetchQuizByTitleId(this, quizId);
    }

    @Override
    public void showRecordItem(AllRecordModel allRecordModel) {
        vimeoVideoViewModel.fetchVideoLinks(this, allRecordModel, true);
    }

    @Override
    public void setVisibleState(String tId, boolean isVisible) {
        videoQuizViewModel.fetchTestByTitleId(this, tId, isVisible);
    }

    @Override
    public void showTestTitle(TestTitleModel testTitleModel) {

    }

    @Override
    public void showTestTitleStatus(TestTitleModel testTitleModel, boolean isVisible) {
        // Click handling for a test title is left to the view model, which also receives the
        // purchase state and the visibility flag.
        videoQuizViewModel.setTestTitleClick(this, testTitleModel, isPurchased, isVisible);
    }

    @Override
    public void fetchMedia(String attachmentUrl, HlsQualityView view) {
        videoRecordViewModel.getHlsLinks(attachmentUrl, view, this);
    }

    @Override
    public void showLiveVideo(LiveVideoModel liveVideoModel) {
        // The chosen live class is only stored in the view model; nothing is opened here.
        liveUpcomingViewModel.setSelectedLiveVideoModel(liveVideoModel);
    }

    @Override
    public void onPositionSelected(int position) {
        selectedPosition = position;
    }

    @Override
    public void showTestQuizTitle(QuizTitleModel quizTitleModel) {
        Intent intent = new Intent(getActivity(), VideoQuizAttemptActivity.class);
        intent.putExtra("quizTitleModel", quizTitleModel);
        startActivity(intent);
    }

    @Override
    public void saveRecord(AllRecordModel allRecordModel) {
        liveUpcomingViewModel.setSelectedRecordVideo(allRecordModel);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent. The binding must exist before onViewCreated, which uses it
        // right away.
        binding = CardListBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public boolean isScreenshotBlocked() {
        // Returns true only when the ACTIVATE_SCREENSHOT preference is unset or false and the
        // window lacks FLAG_SECURE. Example: a window with FLAG_SECURE set gives false whatever
        // the preference says. The activity must be non-null here.
        final int flags = activity.getWindow().getAttributes().flags;
        return !prefs.getBoolean("ACTIVATE_SCREENSHOT", false) && ((flags & WindowManager.LayoutParams.FLAG_SECURE) == 0);
    }

    @Override
    public TestPaperModel getQuizResult(String s) {
        return null;
    }

    @Override
    public void showTestTitleFlag(TestTitleModel testTitleModel, boolean b) {

    }

    @Override
    public void setTestsEnabled(boolean b) {

    }

    @Override
    public void showRecordProgress(AllRecordModel allRecordModel, List<Progressive> list) {

    }

    @Override
    public void showUpcoming(UpcomingLiveModel upcomingLiveModel) {
        binding.imageView.setRefreshing(false);
        // Four cases follow from the two list sizes: both empty, only upcoming, only live, or
        // both. Both lists must be non-null. Each case shows its own sections, and every case
        // except the first hides infoLayout.
        if (upcomingLiveModel.getLive().size() == 0 && upcomingLiveModel.getUpcoming().size() == 0) {
            // This is checked before setUpcomingLoading(true) hides cardLayout, so a recordings
            // list that was already visible can be shown again afterwards.
            boolean recordsShown = recordAdapter != null && binding.cardLayout.getVisibility() == View.VISIBLE;
            setUpcomingLoading(true);
            if (recordsShown) {
                binding.infoLayout.setVisibility(View.GONE);
                binding.priceView.setVisibility(View.VISIBLE);
                binding.cardLayout.setVisibility(View.VISIBLE);
            }
        } else if (upcomingLiveModel.getUpcoming().size() > 0 && upcomingLiveModel.getLive().size() == 0) {
            // Each update builds new adapters, so earlier adapters and their row state are
            // dropped.
            LiveVideoAdapter4 upcomingAdapter = new LiveVideoAdapter4(activity, upcomingLiveModel.getUpcoming());

            binding.durationView.setVisibility(View.VISIBLE);
            binding.thumbnailView.setVisibility(View.VISIBLE);
            binding.thumbnailView.setAdapter(upcomingAdapter);

            binding.cardContainer.setVisibility(View.GONE);
            binding.titleView.setVisibility(View.GONE);
            binding.infoLayout.setVisibility(View.GONE);
        } else if (upcomingLiveModel.getUpcoming().size() == 0 && upcomingLiveModel.getLive().size() > 0) {
            LiveVideoAdapter liveAdapter = new LiveVideoAdapter(activity, fragment, upcomingLiveModel.getLive(),
                    isPurchased, this, this);

            binding.titleView.setVisibility(View.VISIBLE);
            binding.cardContainer.setVisibility(View.VISIBLE);
            binding.cardContainer.setAdapter(liveAdapter);

            binding.thumbnailView.setVisibility(View.GONE);
            binding.durationView.setVisibility(View.GONE);
            binding.infoLayout.setVisibility(View.GONE);
        } else if (upcomingLiveModel.getUpcoming().size() > 0 && upcomingLiveModel.getLive().size() > 0) {
            LiveVideoAdapter liveAdapter = new LiveVideoAdapter(activity, fragment, upcomingLiveModel.getLive(),
                    isPurchased, this, this);
            binding.cardContainer.setAdapter(liveAdapter);

            LiveVideoAdapter4 upcomingAdapter = new LiveVideoAdapter4(activity, upcomingLiveModel.getUpcoming());
            binding.thumbnailView.setAdapter(upcomingAdapter);

            binding.cardContainer.setVisibility(View.VISIBLE);
            binding.thumbnailView.setVisibility(View.VISIBLE);

            binding.titleView.setVisibility(View.VISIBLE);
            binding.durationView.setVisibility(View.VISIBLE);

            binding.infoLayout.setVisibility(View.GONE);
        }
    }
}
