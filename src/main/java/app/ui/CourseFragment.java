/*
 * Lists courses in a swipe-to-refresh RecyclerView, picking one data source in onViewCreated: a
 * study pass stored in preferences, a class number from the constructor, the "course_subscription"
 * argument, or the "filter" argument. View-model fetches get this fragment as their
 * CourseDataView. Its showCourseItems, showCourseBatch and hideLoading methods switch between the
 * list, the no-network footer and the empty-state view. With pagination on, the first ten courses
 * show and more are requested as scrolling nears the end. onResume redisplays cached view-model
 * data for the chosen source, and binding must exist from onCreateView before any of this runs.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.PostedActionTask;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.StudyPassDataModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import app.adapter.CourseListAdapter;
import app.adapter.CourseListAdapter5;
import app.adapter.StudyPassAdapter;
import app.callbacks.CourseCategoryView;
import app.callbacks.CourseDataView;
import app.listener.ListenerAdapter;
import app.prinovex.AppConfig;
import app.logging.Logger2;
import app.ui.binding.NoNetworkBinding;
import app.ui.binding.EmptyStateBinding;
import app.ui.binding.TestLayoutBinding;
import app.util.AppUtils;

public class CourseFragment extends BaseFragment implements CourseDataView, CourseCategoryView {

    /**
     * Backing list handed to CourseListAdapter; the paginated path adds its first page into it
     * through addCourses.
     */
    public final ArrayList courseList = new ArrayList();
    public String filter = "";
    public boolean subscriptionOnly;
    public TestLayoutBinding binding;
    public CourseViewModel viewModel;
    public StudyPassDataModel studyPass;
    /**
     * Self reference assigned in onViewCreated and passed to the adapters along with this.
     */
    public CourseFragment courseFragment;
    public CourseListAdapter paginatedAdapter;
    public List<CourseModel> allCourses;
    /**
     * -1 means no class; only the int constructor sets another value, which selects the by-class
     * fetch.
     */
    public int classNumber = -1;
    /**
     * Set TRUE when a page load is queued so further scroll events do not queue another while it
     * is pending.
     */
    public Boolean isLoadingMore = Boolean.FALSE;
    public final boolean paginationEnabled = AppConfig.isPaginationEnabled();
    public final String defaultExamCategory = AppConfig.getDefaultExamCategory();

    public CourseListAdapter5 adapter;

    public CourseFragment() {
    }

    public CourseFragment(int i) {
        classNumber = i;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.courseFragment = this;
        this.viewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        // A null arguments bundle throws here and is swallowed, leaving filter "" and
        // subscriptionOnly false.
        try {
            this.filter = getArguments().getString("filter", "");
            subscriptionOnly = getArguments().getBoolean("course_subscription", false);
        } catch (Exception ignored) {
        }
        // prefs comes from BaseFragment; with no stored value Gson gets null and returns null, so
        // studyPass stays null.
        StudyPassDataModel selectedStudyPass = new Gson().fromJson(prefs.getString("SELECTED_STUDYPASS", null), StudyPassDataModel.class);
        this.studyPass = selectedStudyPass;
        if (selectedStudyPass == null) {
            int i = this.classNumber;
            // Precedence is class number, then subscription, then empty filter, then filter; each
            // branch also binds its own refresh listener.
            if (i != -1) {
                Logger2.debug("AllCourseFragment: Class Number. %s", i);
                onNetworkError();
                this.viewModel.fetchAllCoursesByClass(this.classNumber, this);
                ((SwipeRefreshLayout) binding.container).setOnRefreshListener(new CourseRefreshListener(this, 0));
            } else if (subscriptionOnly) {
                // Cached subscription courses are shown at once, then a fresh fetch is requested.
                showCourseItems(viewModel.getSubscriptionCourses());
                viewModel.fetchSubscriptionCourses(this, false);
                ((SwipeRefreshLayout) binding.container).setOnRefreshListener(new FilteredCourseRefreshListener(this, 0));
            } else if (AppUtils.isNullOrEmpty(this.filter)) {
                // A non-empty cached course list is reused without a network fetch; otherwise
                // fetchAllCourses fills it.
                if (!AppUtils.isNullOrEmptyList(this.viewModel.getAllCourse())) {
                    showCourseBatch(this.viewModel.getAllCourse());
                } else {
                    this.viewModel.fetchAllCourses(this);
                }
                ((SwipeRefreshLayout) binding.container).setOnRefreshListener(new CourseRefreshListener(this, 1));
            } else {
                this.viewModel.fetchFilteredCourses(this, this.filter);
                ((SwipeRefreshLayout) binding.container).setOnRefreshListener(new FilteredCourseRefreshListener(this, 1));
            }
        } else {
            loadStackedCourses(selectedStudyPass.getApiUrl());
        }
        // The scroll listener is added only for an empty filter, and it is added whichever data
        // source was chosen above.
        if (this.paginationEnabled && this.filter.isEmpty()) {
            ((RecyclerView) this.binding.panel).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
                    if (AppUtils.isRecyclerNearEnd((RecyclerView) CourseFragment.this.binding.panel) && !CourseFragment.this.isLoadingMore) {
                        CourseFragment courseFragment = CourseFragment.this;
                        // An adapter count different from the full list size means pages remain;
                        // e.g. 25 courses with 10 shown gives 10 ≠ 25, so another load starts.
                        if (courseFragment.paginatedAdapter != null && courseFragment.allCourses != null
                                && courseFragment.paginatedAdapter.getItemCount() != courseFragment.allCourses.size()) {
                            // A null entry is appended to the adapter's own list before the update
                            // is posted.
                            courseFragment.paginatedAdapter.courses.add(null);
                            ((RecyclerView) courseFragment.binding.panel).post(new AdapterUpdateTask(courseFragment, 0));
                            courseFragment.isLoadingMore = Boolean.TRUE;
                            // A follow-up action is posted to the main looper 500 ms later.
                            new Handler(Looper.getMainLooper()).postDelayed(new PostedActionTask(courseFragment, 23), 500L);
                        }
                    }
                }
            });
        }
    }

    /**
     * Needs studyPass to be non-null; the refresh listener reloads the same URL.
     */
    public final void loadStackedCourses(String str) {
        this.viewModel.fetchStackedCourses(this, str, this.studyPass.getId());
        ((SwipeRefreshLayout) this.binding.container).setOnRefreshListener(new ListenerAdapter(this, str, 8));
    }

    @Override
    public void showCourseItems(List<CourseModel> courseModelList) {
        ((SwipeRefreshLayout) binding.container).setRefreshing(false);

        // Null or empty input hides the list and the no-network footer and shows the empty state.
        if (courseModelList == null || courseModelList.isEmpty()) {
            ((RecyclerView) binding.panel).setVisibility(View.GONE);
            ((NoNetworkBinding) binding.footer).getRoot().setVisibility(View.GONE);
            ((EmptyStateBinding) binding.icon).getRoot().setVisibility(View.VISIBLE);
            onRetry();
        } else {
            ((RecyclerView) binding.panel).setVisibility(View.VISIBLE);
            ((NoNetworkBinding) binding.footer).getRoot().setVisibility(View.GONE);
            ((EmptyStateBinding) binding.icon).getRoot().setVisibility(View.GONE);
            ((RecyclerView) binding.panel).setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
            // A new adapter is built on every call, replacing any earlier one.
            this.adapter = new CourseListAdapter5(this.getActivity(), this.courseFragment, courseModelList, true, this, subscriptionOnly);
            ((RecyclerView) binding.panel).setAdapter(this.adapter);
            this.adapter.notifyDataSetChanged();
            onRetry();
        }
    }

    @Override
    public void showCourseBatch(List<CourseModel> courses) {

        // Stored before the empty check so the scroll listener compares against the latest list,
        // even an empty one.
        this.allCourses = courses;
        ((SwipeRefreshLayout) this.binding.container).setRefreshing(false);
        if (AppUtils.isNullOrEmptyList(courses)) {
            ((RecyclerView) this.binding.panel).setVisibility(View.GONE);
            ((NoNetworkBinding) this.binding.footer).getRoot().setVisibility(View.GONE);
            ((EmptyStateBinding) this.binding.icon).getRoot().setVisibility(View.VISIBLE);
            onRetry();
            return;
        }
        ((RecyclerView) this.binding.panel).setVisibility(View.VISIBLE);
        ((NoNetworkBinding) this.binding.footer).getRoot().setVisibility(View.GONE);
        ((EmptyStateBinding) this.binding.icon).getRoot().setVisibility(View.GONE);
        ((RecyclerView) this.binding.panel).setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        // With a study pass, courses whose exam category contains the filter are excluded (false
        // mode of filterByExamCategory).
        if (AppUtils.hasStudyPass()) {
            StudyPassAdapter studyPassAdapter = new StudyPassAdapter();
            ((RecyclerView) this.binding.panel).setAdapter(studyPassAdapter);
            studyPassAdapter.differ.submitList(filterByExamCategory(courses, false));
        } else if (this.paginationEnabled && this.filter.isEmpty()) {
            // More than 10 courses starts the adapter with the first 10; e.g. 25 courses shows
            // indexes 0–9, and 10 or fewer are passed whole.
            if (courses.size() > 10) {
                this.paginatedAdapter = new CourseListAdapter((ExampurStyleCourseActivity) this.getActivity(), this.courseFragment, this, this.courseList);
                this.paginatedAdapter.addCourses(courses.subList(0, 10));
            } else {
                this.paginatedAdapter = new CourseListAdapter((ExampurStyleCourseActivity) this.getActivity(), this.courseFragment, this, courses, this.courseList);
            }
            ((RecyclerView) this.binding.panel).setAdapter(this.paginatedAdapter);
        } else {
            // Inside this branch the filter is non-empty, so the second argument is always true
            // and only matching categories are kept.
            if (!AppUtils.isNullOrEmpty(this.filter)) {
                this.adapter = new CourseListAdapter5(this.getActivity(), this.courseFragment, filterByExamCategory(courses, !AppUtils.isNullOrEmpty(this.filter)), true, this, subscriptionOnly);
            } else {
                this.adapter = new CourseListAdapter5(this.getActivity(), this.courseFragment, courses, true, this, subscriptionOnly);
            }
            ((RecyclerView) this.binding.panel).setAdapter(this.adapter);
            this.adapter.notifyDataSetChanged();

        }
        onRetry();
    }

    @Override
    public void showCourseCategories(List<? extends CourseCategoryItem> list) {

    }

    /**
     * Shows the no-network footer over a hidden list and stops the refresh spinner.
     */
    @Override
    public void hideLoading() {
        ((SwipeRefreshLayout) binding.container).setRefreshing(false);
        ((RecyclerView) binding.panel).setVisibility(View.GONE);
        ((NoNetworkBinding) binding.footer).getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmpty() {
        // Only a MainActivity host is told; other hosts get no empty-state signal from here.
        if (this.getActivity() instanceof MainActivity) {
            ((MainActivity) this.getActivity()).showNoCourses();
        }
    }

    @Override
    public void showStudyPasses(ArrayList<StudyPassDataModel> studyPassDataModelArrayList) {

    }

    @Override
    public void onResume() {
        super.onResume();
        StudyPassDataModel selectedStudyPass = this.studyPass;
        // Mirrors the setup precedence, except that a class-number fragment redisplays nothing and
        // an unclassed one shows the full cached list even when a filter is set.
        if (selectedStudyPass != null) {
            loadStackedCourses(selectedStudyPass.getApiUrl());
        } else if (this.subscriptionOnly) {
            showCourseItems(this.viewModel.getSubscriptionCourses());
        } else if (this.classNumber == -1) {
            showCourseBatch(this.viewModel.getAllCourse());
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Must run before onViewCreated, which reads binding.container and binding.panel.
        this.binding = TestLayoutBinding.inflateAllCourse(layoutInflater);
        return this.binding.linearRoot();
    }

    /**
     * Case-insensitive substring match of each course's exam category against the filter; true
     * keeps matches, false keeps non-matches. An empty filter is first overwritten in the field
     * with the default category, which changes later filter.isEmpty() checks. E.g. filter "ssc"
     * matches "SSC CGL". In false mode, if the default is also empty, every course is kept.
     */
    public final List<CourseModel> filterByExamCategory(List<CourseModel> list, boolean z) {
        ArrayList<CourseModel> arrayList = new ArrayList<>();
        if (AppUtils.isNullOrEmpty(this.filter)) {
            this.filter = this.defaultExamCategory;
        }
        if (z) {
            for (CourseModel courseModel : list) {
                if (courseModel.getExamCategory().toUpperCase().contains(this.filter.toUpperCase())) {
                    arrayList.add(courseModel);
                }
            }
        } else {
            for (CourseModel courseModel2 : list) {
                if (!courseModel2.getExamCategory().toUpperCase().contains(this.filter.toUpperCase()) || this.filter.isEmpty()) {
                    arrayList.add(courseModel2);
                }
            }
        }
        Logger2.debug("filterCourseList : %s", arrayList.size());
        return arrayList;
    }

    @Override
    public void showCourseDetails(CourseModel courseModel) {
        // Only records the selection in the view model; navigation is not done here.
        this.viewModel.setSelectedCourse(courseModel);
    }
}
