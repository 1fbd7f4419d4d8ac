/*
 * Shows the study subjects of one exam as a two-column grid. onCreateView finds the views, and
 * onViewCreated reads the exam id from the arguments, builds the view model and the
 * SubjectAdapter2 over subjects, sets the pull listener and asks for the subjects.
 * FreeCoursesViewModel answers through FreeClassView: showYoutubeStudy refills subjects and
 * switches between the grid and the no-data layout, while hideProgress only stops the spinner. The
 * other FreeClassView results are ignored here.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.SubjectAdapter2;
import app.callbacks.FreeClassView;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.model.YoutubeClassStudyModel;
import com.tornevo.core.viewmodel.FreeCoursesViewModel;
import com.lets.learn.ajay.sir.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The "Content" tab of the free YouTube classes: a grid of the study subjects of the exam given
 * under "examid", with pull-to-refresh (DispatchListener) and a no-data state.
 */
public class TrendingNewsAdapter extends BaseFragment implements FreeClassView {
    public static final int classInitFlag = 0;
    /** Kind of DispatchListener that refreshes this screen. */
    static final int REFRESH_KIND = 10;

    /**
     * Null when the fragment has no arguments; it is passed unchanged to the adapter and the view
     * model.
     */
    public String courseId;
    public FreeCoursesViewModel viewModel;
    /**
     * Final, so it is cleared and refilled rather than replaced; this is the list handed to
     * SubjectAdapter2.
     */
    public final List<YoutubeClassStudyModel> subjects = new ArrayList<>();
    public RecyclerView list;
    public SwipeRefreshLayout refresher;
    public RelativeLayout noDataLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.youtubelivefragment, container, false);
        list = view.findViewById(R.id.eBook_rcv);
        refresher = view.findViewById(R.id.ebookRefresh);
        noDataLayout = view.findViewById(R.id.no_data_layout);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments is checked for null before the exam id is read.
        courseId = getArguments() == null ? null : getArguments().getString("examid");
        viewModel = new ViewModelProvider(this).get(FreeCoursesViewModel.class);
        list.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        list.setAdapter(new SubjectAdapter2(getActivity(), subjects, courseId));
        refresher.setOnRefreshListener(new DispatchListener(this, REFRESH_KIND));
        // The first fetch starts after the adapter is set, so list.getAdapter() is non-null
        // whenever showYoutubeStudy runs.
        viewModel.getYoutubeClassStudy(courseId, this);
    }

    /** Empties the shown subjects before a refetch, so the new result replaces them. */
    public void resetList() {
        subjects.clear();
        // The null checks let resetList run before onCreateView or onViewCreated has set the list
        // and its adapter.
        if (list != null && list.getAdapter() != null) list.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void showYoutubeStudy(List<? extends YoutubeClassStudyModel> models) {
        refresher.setRefreshing(false);
        // Clearing first means the result replaces the old subjects instead of being appended,
        // even when resetList was not called.
        subjects.clear();
        subjects.addAll(models);
        list.getAdapter().notifyDataSetChanged();
        // An empty result hides the grid and shows noDataLayout; a later non-empty result switches
        // them back.
        boolean empty = subjects.isEmpty();
        list.setVisibility(empty ? View.GONE : View.VISIBLE);
        noDataLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void hideProgress() {
        // Only stops the spinner; the shown subjects stay as they were.
        refresher.setRefreshing(false);
    }

    @Override
    public void showFreeClasses(List<? extends FreeClassModel> models) {
    }

    @Override
    public void showYoutubeExamList(List<? extends YoutubeClassExamListModel> models) {
    }
}
