/*
 * Lists the test series of one course and routes a tapped series to the right test screen.
 * onViewCreated reads the course id and the purchase and folder flags from the arguments, then
 * asks TestSeriesViewModel for the course's series, again on each swipe-to-refresh; the series
 * come back through showTestSeries, while hideTestSeriesLoader shows the no-network layout. A tap
 * stores the selection in the view model, logs an analytics event and requests that series'
 * subjects, and showSubjects picks an activity by how many subjects arrived. onCreateView must
 * succeed first, since every later method uses the binding it builds.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.CourseTestSeriesAdapter;
import app.callbacks.SubjectListView;
import app.callbacks.TestSeriesView;
import app.prinovex.TestSeriesAnalytics;
import app.util.AppUtils;
import com.tornevo.core.activity.NewTestTitleActivity;
import com.tornevo.core.activity.TestSeriesSubjectActivity;
import com.tornevo.core.model.CourseTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesSubjectDataModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.lets.learn.ajay.sir.R;
import app.ui.binding.EmptyStateBinding;
import app.logging.Logger2;
import org.jetbrains.annotations.NotNull;
import app.view.ViewFinder;

import java.util.List;

public final class CourseTestSeriesFragment extends BaseFragment implements TestSeriesView, CourseTestSeriesAdapter.OnTestSeriesSelectedListener, SubjectListView {

    /**
     * Set to "-1" when the arguments cannot be read.
     */
    public String courseId;
    /**
     * Kept as a string and may be null; analytics logs null as "0".
     */
    private String isPurchased;

    public TestSeriesViewModel viewModel;
    private CourseTestSeriesAdapter adapter;
    private EmptyStateBinding binding;
    public boolean isFolderCourse;

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // requireArguments throws when no arguments were set, and that lands in the catch below;
        // fields assigned before the failure keep their values, while later ones stay at their
        // defaults.
        try{
            this.courseId = requireArguments().getString("courseid");
            String testSeriesId = requireArguments().getString("testid");
            this.isPurchased = requireArguments().getString("isPurchased");
            this.isFolderCourse = requireArguments().getBoolean("isFolderCourse",false);
        }catch(Exception e){
            Logger2.error(e);
            courseId = "-1";
        }
        viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);

        adapter = new CourseTestSeriesAdapter(this, this);

        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));

        viewModel.fetchTestSeriesByCourseID(this, courseId, isFolderCourse);

        // Refresh repeats the same request with the same id and folder flag.
        binding.swipeRefresh.setOnRefreshListener(() -> viewModel.fetchTestSeriesByCourseID(this, courseId,isFolderCourse));

    }

    @Override
    public void showSubjects(List<TestSeriesSubjectDataModel> subjects) {
        // No subjects: opens the test title screen with no subject id and an int testid of -1.
        if(AppUtils.isNullOrEmptyList(subjects)){
            Intent intent = new Intent(getActivity(), NewTestTitleActivity.class);
            intent.putExtra("isPurchased", isPurchased);
            intent.putExtra("testid", -1);
            startActivity(intent);
        }
        else if(subjects.size()<2){
            Intent intent = new Intent(getActivity(), NewTestTitleActivity.class);
            intent.putExtra("isPurchased", isPurchased);
            intent.putExtra("subjectId", subjects.get(0).getSubjectid());
            intent.putExtra("testid", -1);
            startActivity(intent);
        }
        else{
            // Two or more subjects open the subject picker instead, passing only type "course".
            Intent intent = new Intent(getActivity(), TestSeriesSubjectActivity.class);
            intent.putExtra("type", "course");
            startActivity(intent);
        }
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the root gets no layout params from the container.
        View view = inflater.inflate(R.layout.course_test_series_layout, null, false);
        // missingId always holds the id being looked up, so the exception names the first required
        // view not found; for example, a missing swipe_refresh yields its resource name.
        int missingId = R.id.no_network_layout;
        LinearLayout noNetworkLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.no_network_layout);
        if (noNetworkLayout != null) {
            missingId = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewFinder.findChildViewById(view, R.id.swipe_refresh);
            if (swipeRefresh != null) {
                missingId = R.id.test_series_recycler;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, R.id.test_series_recycler);
                if (recyclerView != null) {
                    // The root must be a RelativeLayout for this cast to hold.
                    binding = new EmptyStateBinding((RelativeLayout) view, noNetworkLayout, swipeRefresh, recyclerView, 9);
                    return binding.getRoot();
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void hideTestSeriesLoader() {
        // Stops the refresh spinner and swaps the list for the no-network layout.
        binding.swipeRefresh.setRefreshing(false);
        binding.recyclerView.setVisibility(View.GONE);
        binding.noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTestSeries(@NotNull List<CourseTestSeriesDataModel> list) {
        binding.noNetworkLayout.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.swipeRefresh.setRefreshing(false);
        // The list is emptied and refilled with a notify after each step, so the adapter shows
        // exactly the new items.
        adapter.seriesList.clear();
        adapter.notifyDataSetChanged();
        adapter.seriesList.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onTestSeriesSelected(CourseTestSeriesDataModel t) {
        viewModel.setSelectedCourseTestSeries(t);

        TestSeriesAnalytics testSeriesAnalytics = new TestSeriesAnalytics(context);
        // A null purchase flag is logged as "0".
        testSeriesAnalytics.logEvent(isPurchased == null ? "0":isPurchased,TestSeriesAnalytics.Type.TestSeries,t.getId());

        // Passes this fragment, which implements SubjectListView, so the subjects can reach
        // showSubjects.
        viewModel.fetchTestSeriesSubject(CourseTestSeriesFragment.this,t.getId());
    }
}
