/*
 * Shows a pull-to-refresh time-table list with a message panel, and serves as the callback target
 * for several view models and the list adapter. onCreateView binds each required child view, or
 * throws a NullPointerException naming the first missing id. It then gets four fragment-scoped
 * view models, wires refresh to re-fetch the time table, and checks the block list. onResume
 * fetches the time table again. hideErrorView and showToast switch the screen between the list and
 * the message panel. Record callbacks fetch video links, and showRecordRequest turns a fetched
 * Request into a player launch.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.LiveVideoAdapter2;
import app.callbacks.AllRecordView;
import app.callbacks.DetailView;
import app.callbacks.LiveVideoView;
import app.callbacks.RecordItemView;
import app.prinovex.DialogController;
import app.ui.binding.RefreshListBinding;
import app.ui.binding.NoNetworkBinding;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.Progressive;
import com.tornevo.core.model.Request;
import com.tornevo.core.viewmodel.LiveUpcomingViewModel;
import com.tornevo.core.viewmodel.TimeTableViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.tornevo.core.viewmodel.VimeoVideoViewModel;
import com.lets.learn.ajay.sir.R;

import java.util.List;

public class TimeTableVideoFragment extends BaseFragment implements DetailView, LiveVideoView, LiveVideoAdapter2.LiveVideoListener, AllRecordView, RecordItemView {

    public TimeTableViewModel timeTableViewModel;
    public RefreshListBinding binding;
    public LiveUpcomingViewModel liveUpcomingViewModel;
    public VimeoVideoViewModel vimeoVideoViewModel;
    public VideoRecordViewModel videoRecordViewModel;
    public TimeTableVideoFragment fragment;
    public FragmentActivity activity;

    @Override
    public void showToast(String message) {
        // Stops the refresh spinner so a failed fetch does not leave it running, then shows the
        // message panel in place of the list and header.
        binding.refreshLayout.setRefreshing(false);
        ((LinearLayout) binding.headerBinding.contentView).setVisibility(View.VISIBLE);
        ((TextView) binding.headerBinding.messageView).setText(message);
        binding.listView.setVisibility(View.GONE);
        binding.headerLayout.setVisibility(View.GONE);
    }

    /** The view model kept the time table: the list shows it in place of the message panel. */
    @Override
    public void hideErrorView() {
        binding.refreshLayout.setRefreshing(false);
        binding.headerBinding.contentView.setVisibility(View.GONE);
        binding.listView.setVisibility(View.VISIBLE);
        binding.headerLayout.setVisibility(View.VISIBLE);
        // A new adapter is built on every call from the view model's current time table, with this
        // fragment passed as its listener in several roles.
        binding.listView.setAdapter(new LiveVideoAdapter2(activity, this, timeTableViewModel.getTimeTable(), this, this));
    }

    @Override
    public void showLiveVideo(LiveVideoModel liveVideoModel) {
        // Only stores the selection in the view model; nothing is opened here.
        liveUpcomingViewModel.setSelectedLiveVideoModel(liveVideoModel);
    }


    @Override
    public boolean isScreenshotBlocked() {
        // Returns true only when the "ACTIVATE_SCREENSHOT" preference is false or absent and the
        // window lacks FLAG_SECURE. For example, with the preference absent and no FLAG_SECURE
        // set, the result is true; once FLAG_SECURE is set, it is false.
        int flags = activity.getWindow().getAttributes().flags;
        return !prefs.getBoolean("ACTIVATE_SCREENSHOT", false) && (flags & WindowManager.LayoutParams.FLAG_SECURE) == 0;
    }

    @Override
    public void showRecordItem(AllRecordModel item) {
        // Passes the item with true as the third argument.
        vimeoVideoViewModel.fetchVideoLinks(TimeTableVideoFragment.this, item, true);
    }

    @Override
    public void showRecordRequest(AllRecordModel item, Request request) {
        Intent intent = new Intent(context, ExoLiveActivity.class);
        // The stream URL comes from a chain of nested getters, so every link in the chain must be
        // non-null when this runs.
        intent.putExtra("url", request.getFiles().getHls().getCdns().getAkfireInterconnectQuic().getUrl());
        intent.putExtra("title", item.getTitle());
        intent.putExtra("isPremiere", item.getIsPremiere());
        intent.putExtra("chatID", item.getRecordingSchedule());
        intent.putExtra("image", item.getThumbnail());
        intent.putExtra("courseID", item.getCourseId());
        intent.putExtra("liveCourseID", item.getVideoId());
        intent.putExtra("ytFlag", item.getYtFlag());
        intent.putExtra("isVideoSeekable", item.getLiveRewindEnable());
        intent.putExtra("chat_status", item.getChatStatus());
        intent.putExtra("live_quiz_id", item.getLiveQuizId());
        // Started through the context field inherited from BaseFragment.
        context.startActivity(intent);
    }

    @Override
    public void showRecord(AllRecordModel item) {
        // A null item shows "No data found" instead of opening the playback dialog.
        if (item != null) {
            new DialogController(requireContext(), this).playRecord(item);
        } else Toast.makeText(requireContext(), "No data found", Toast.LENGTH_SHORT).show();
    }

    /**
     * Progress data is accepted and ignored.
     */
    @Override
    public void showRecordProgress(AllRecordModel all, List<com.tornevo.core.model.Progressive> progressive) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // The time table is re-fetched on every resume, so returning from the player reloads the
        // list. This uses the fragment field set in onCreateView.
        timeTableViewModel.fetchTimeTable(fragment);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_time_table_video, container, false);

        // i always holds the id being looked up, so a failed lookup can name it in the exception
        // at the end.
        int i = R.id.no_live_class_layout;
        RelativeLayout layout = (RelativeLayout) app.view.ViewFinder.findChildView(rootView, i);
        if (layout != null) {
            i = R.id.no_live_course_image;
            ImageView image = (ImageView) app.view.ViewFinder.findChildView(rootView, i);
            if (image != null) {
                i = R.id.no_network;
                View no_network = app.view.ViewFinder.findChildView(rootView, i);
                if (no_network != null) {
                    NoNetworkBinding no_networkBinding = NoNetworkBinding.bind(no_network);
                    i = R.id.timetable_list;
                    RecyclerView recycler = (RecyclerView) app.view.ViewFinder.findChildView(rootView, i);
                    if (recycler != null) {
                        i = R.id.timetable_swipe_refresh;
                        SwipeRefreshLayout swipe = (SwipeRefreshLayout) app.view.ViewFinder.findChildView(rootView, i);
                        if (swipe != null) {
                            // The binding is built only after all five lookups succeed; the final
                            // argument sets its variant to 1.
                            binding = new RefreshListBinding((LinearLayout) rootView, layout, image, new common.HeaderBinding(no_networkBinding.getRoot()), recycler, swipe, 1);

                            // ViewModelProvider(this) scopes each view model to this fragment, so
                            // the same instances are returned across configuration changes.
                            videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
                            timeTableViewModel = new ViewModelProvider(this).get(TimeTableViewModel.class);
                            liveUpcomingViewModel = new ViewModelProvider(this).get(LiveUpcomingViewModel.class);
                            vimeoVideoViewModel = new ViewModelProvider(this).get(VimeoVideoViewModel.class);
                            // The activity and fragment fields are set here, and the callbacks and
                            // onResume rely on them.
                            activity = getActivity();
                            fragment = this;

                            // A pull gesture re-runs the same time-table fetch as onResume.
                            binding.refreshLayout.setOnRefreshListener(() -> timeTableViewModel.fetchTimeTable(TimeTableVideoFragment.this));
                            liveUpcomingViewModel.checkBlockList(fragment);
                            RefreshListBinding refreshBinding = binding;
                            LinearLayout root;
                            // every layout variant returns the same root view
                            switch (refreshBinding.variant) {
                                case 0:
                                    root = refreshBinding.rootLayout;
                                    break;
                                default:
                                    root = refreshBinding.rootLayout;
                                    break;
                            }
                            return root;
                        }
                    }
                }
            }
        }
        // Converts the failing id into its resource name for the exception message.
        String in = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(in));
    }
}
