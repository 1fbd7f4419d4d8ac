package com.tornevo.core.activity;

import androidx.recyclerview.widget.RecyclerView;
import app.callbacks.UpcomingView;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.UpcomingLiveModel;
import com.tornevo.core.viewmodel.LiveUpcomingViewModel;
import java.util.ArrayList;
import java.util.List;

public class PreviousLiveActivity extends CustomAppCompatActivity implements UpcomingView {
    public static int INITIAL_VALUE;
    public String courseId;
    public boolean isLoading;
    /** Sent as the folder-wise flag of the previous-live request. */
    public boolean subjectId;
    public LiveUpcomingViewModel viewModel;
    /** The previous live classes shown; the list's adapter (a RecordListAdapter, null until set up) shows this list. */
    public final ArrayList<AllRecordModel> records = new ArrayList<>();
    public RecyclerView.Adapter<?> adapter;

    @Override
    public void showUpcoming(UpcomingLiveModel upcoming) { }

    /** Appends a page of previous live classes to the list. */
    @Override
    public void showRecords(List<AllRecordModel> records) {
        isLoading = false;
        if (records != null) this.records.addAll(records);
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    @Override
    public void setUpcomingLoading(boolean loading) {
        isLoading = loading;
    }
}
