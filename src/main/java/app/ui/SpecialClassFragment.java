/*
 * Lists special classes in one RecyclerView and switches between that list, a no-network layout
 * and an empty layout. Views are looked up in onViewCreated. Each onResume asks the
 * activity-scoped SpecialClassViewModel for videos, and the answers arrive through the LiveView
 * callbacks. Both result callbacks merge their lists into one LiveVideoAdapter3, with upcoming
 * first, then live, then recorded. The context from onAttach is kept in context3 and cleared in
 * onDetach.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.LiveVideoAdapter3;
import app.callbacks.LiveView;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveStreamModel;
import com.tornevo.core.model.LiveUpcomingRecordedModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.UpcomingLiveModel;
import com.tornevo.core.viewmodel.SpecialClassViewModel;
import com.tornevo.core.activity.StreamingActivity;
import com.lets.learn.ajay.sir.R;

import java.util.ArrayList;
import java.util.List;

public class SpecialClassFragment extends BaseFragment implements LiveView {
    public RecyclerView recyclerView;
    public LinearLayout noNetworkLayout;
    public LinearLayout noItemLayout;
    public TextView headingView;
    /**
     * Set in onAttach and cleared in onDetach, so the dialog, layout manager and intents built
     * from it need the fragment to be attached.
     */
    public Context context3;
    /**
     * Created once per view and handed to every adapter built here.
     */
    public Dialog loadingDialog;
    public SpecialClassViewModel specialClassViewModel;
    public SpecialClassFragment fragment;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fragment = this;
        recyclerView = view.findViewById(R.id.specialClassRecycler);
        noNetworkLayout = view.findViewById(R.id.no_network_layout);
        headingView = view.findViewById(R.id.heading);
        noItemLayout = view.findViewById(R.id.no_item_layout);
        loadingDialog = new Dialog(context3);
        // Scoped to the activity, so any fragment of that activity asking for this class gets the
        // same instance.
        specialClassViewModel = new ViewModelProvider(getActivity()).get(SpecialClassViewModel.class);
        recyclerView.setLayoutManager(new LinearLayoutManager(context3));
        recyclerView.setHasFixedSize(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_special_classes, container, false);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so each return to the screen requests the list again and builds a
        // new adapter.
        specialClassViewModel.getSpecialClassVideos("1000", this);
    }

    @Override
    public void showUpcomingLive(UpcomingLiveModel upcomingLiveModel) {
        List<LiveVideoModel> liveList = upcomingLiveModel.getLive();
        List<LiveVideoModel> upcomingList = upcomingLiveModel.getUpcoming();
        // Both lists must be non-null; when both are empty, the empty view replaces the list.
        if ((liveList.size() == 0 || liveList.isEmpty()) && (upcomingList.size() == 0 || upcomingList.isEmpty())) {
            showEmptyView();
        } else {
            List<LiveVideoModel> liveUpcomingRecordedModels = new ArrayList<>();

            // Upcoming classes come before live ones. Example: 2 upcoming and 1 live give 3 rows,
            // with the 2 upcoming on top.
            liveUpcomingRecordedModels.addAll(upcomingList);
            liveUpcomingRecordedModels.addAll(liveList);



            // Unlike showLiveRecorded, this path does not make recyclerView visible, so it depends
            // on setLiveLoading having shown it.
            LiveVideoAdapter3 adapter =
                    new LiveVideoAdapter3(getContext(), liveUpcomingRecordedModels,
                            loadingDialog, false, fragment);
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void showLiveRecorded(LiveUpcomingRecordedModel model) {

        List<LiveVideoModel> liveList = model.getLive();
        List<LiveVideoModel> upcomingList = model.getUpcoming();
        List<LiveVideoModel> recordedList = model.getRecorded();
        // The empty view appears only when all three lists are empty.
        if ((liveList.size() == 0 || liveList.isEmpty()) && (upcomingList.size() == 0 || upcomingList.isEmpty()) && (recordedList.size() == 0 || recordedList.isEmpty())) {
            showEmptyView();
        } else {
            // Visibility is restored here because an earlier showEmptyView may have hidden the
            // list.
            recyclerView.setVisibility(View.VISIBLE);

            List<LiveVideoModel> liveUpcomingRecordedModels = new ArrayList<>();

            liveUpcomingRecordedModels.addAll(upcomingList);
            liveUpcomingRecordedModels.addAll(liveList);
            // Recorded classes go last, after upcoming and live ones.
            liveUpcomingRecordedModels.addAll(recordedList);


            LiveVideoAdapter3 adapter =
                    new LiveVideoAdapter3(getContext(), liveUpcomingRecordedModels,
                            loadingDialog, false, fragment);
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void setLiveLoading(boolean isLoading) {
        // True shows the list and heading; false shows noNetworkLayout in their place. In both
        // cases the empty layout is hidden.
        if (isLoading) {
            recyclerView.setVisibility(View.VISIBLE);
            headingView.setVisibility(View.VISIBLE);
            noNetworkLayout.setVisibility(View.GONE);
        } else {
            noNetworkLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            headingView.setVisibility(View.GONE);
        }
        noItemLayout.setVisibility(View.GONE);
    }

    /**
     * Both result callbacks use this when no class is available. It also hides the no-network
     * layout, so only one state shows at a time.
     */
    public void showEmptyView() {
        noNetworkLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        headingView.setVisibility(View.GONE);
        noItemLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLiveRecord(AllRecordModel allRecordModel) {
        // The chosen recording is only stored in the view model; nothing is opened here.
        specialClassViewModel.setSelectedRecordVideo(allRecordModel);
    }
    /** Plays the tapped live class: StreamingActivity opens the stream's link under its title. */
    @Override
    public void showLive(LiveStreamModel liveStreamModel) {
        Intent intent = new Intent(context3, StreamingActivity.class);
        intent.putExtra("url", liveStreamModel.getFileLink());
        intent.putExtra("title", liveStreamModel.getTitle());
        startActivity(intent);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored before onViewCreated runs, because that method needs it for the dialog and the
        // layout manager.
        this.context3 = context;
    }
    @Override
    public void onDetach() {
        super.onDetach();
        this.context3 = null;
    }
}
