/*
 * Shows a swipe-to-refresh list of courses for one category tab. It picks the data source from a
 * stored study pass selection, the course_subscription argument and whether a category name was
 * given. onViewCreated starts a fetch on CourseViewModel, passing this fragment as the view to
 * report back to, and at once shows whatever the view model already holds. showCourseBatch and
 * showCourseItems rebuild the RecyclerView adapter on every call. onResume repeats the same source
 * choice, so the list is redrawn from the view model each time the fragment returns. The binding
 * is created in onCreateView, and every other method assumes it exists.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.StudyPassDataModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.google.gson.Gson;

import app.adapter.CategorizedCourseAdapter;
import app.adapter.CourseListAdapter;
import app.adapter.CourseListAdapter5;
import app.adapter.StudyPassAdapter;
import app.callbacks.CourseCategoryView;
import app.callbacks.CourseDataView;
import app.prinovex.AppConfig;
import app.logging.Logger2;
import app.ui.binding.NoNetworkBinding;
import app.ui.binding.TestLayoutBinding;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class CourseListFragment extends BaseFragment implements CourseDataView, CourseCategoryView {

    public TestLayoutBinding binding;
    /**
     * Passed only to CourseListAdapter in trending mode, and replaced with a new empty list in
     * onViewCreated.
     */
    public ArrayList<CourseModel> courseList = new ArrayList<>();
    /**
     * Read once when the fragment is constructed; when true, showCourseBatch uses
     * CourseListAdapter on the unfiltered courses.
     */
    public boolean trendingEnabled = AppConfig.isExampurStyleEnabled();
    /**
     * Self-reference assigned in onViewCreated and handed to the view model and adapters; it is
     * null until then.
     */
    public CourseListFragment fragment;
    public StudyPassDataModel studyPassData;
    public CourseViewModel courseViewModel;
    /**
     * Comes from the "course_subscription" argument; it stays false when there are no arguments.
     */
    public boolean subscriptionMode;
    /**
     * Null after the no-arg constructor, and a null or empty value selects the all-courses source.
     */
    public String categoryName;

    public CourseListFragment() {
    }

    /**
     * The name serves as the filter key for the view model's category lookups and for
     * filterCourses.
     */
    public CourseListFragment(String categoryName) {
        this.categoryName = categoryName;
    }

    /**
     * Leaves categoryName null, so this instance takes the same all-courses path as the no-arg
     * constructor.
     */
    public CourseListFragment(CourseCategoryItem category) {
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle s) {
        super.onViewCreated(v, s);
        // getArguments() can be null, and the resulting exception is swallowed so the default of
        // false is kept.
        try {
            subscriptionMode = getArguments().getBoolean("course_subscription", false);
        } catch (Exception ignored) {
        }
        this.fragment = this;
        binding.caption.setVisibility(View.VISIBLE);
        ((TextView) binding.caption).setVisibility(View.GONE);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        prefs = AppUtils.getPrefs(getActivity());
        courseList = new ArrayList<>();
        // With no stored selection the string is null, Gson returns null for it, and the regular
        // branch below runs.
        String studyPass = prefs.getString("SELECTED_STUDYPASS", null);
        studyPassData = new Gson().fromJson(studyPass, StudyPassDataModel.class);
        if (studyPassData == null) {
            // The fetch starts first; the show call below then draws cached data until the fetched
            // result arrives.
            if (subscriptionMode) {
                courseViewModel.fetchSubscriptionCourses(fragment, false);
            } else {
                courseViewModel.fetchAllCourses(fragment);
            }

            // Each branch stops the spinner at once and re-fetches. The named-category branch also
            // re-fetches all courses rather than only that category.
            if (subscriptionMode) {
                showCourseItems(courseViewModel.getSubcriptionCategoryCourses(categoryName));
                ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) binding.container).setOnRefreshListener(() -> {
                    ((SwipeRefreshLayout) binding.container).setRefreshing(false);
                    courseViewModel.fetchSubscriptionCourses(fragment, false);
                });
            } else if (AppUtils.isNullOrEmpty(categoryName)) {
                showCourseBatch(courseViewModel.getAllCourse());
                ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) binding.container).setOnRefreshListener(() -> {
                    ((SwipeRefreshLayout) binding.container).setRefreshing(false);
                    courseViewModel.fetchAllCourses(fragment);
                });
            } else {
                showCourseBatch(courseViewModel.getCategoryCourses(categoryName));
                ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) binding.container).setOnRefreshListener(() -> {
                    ((SwipeRefreshLayout) binding.container).setRefreshing(false);
                    courseViewModel.fetchAllCourses(fragment);
                });
            }
        } else {
            studyPassData.getApiUrl();

            // With a study pass nothing is fetched, so a refresh only redraws from the view model.
            showCourseBatch(courseViewModel.getStudyPassCategoryCourses(categoryName));
            ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) binding.container).setOnRefreshListener(() -> {
                ((SwipeRefreshLayout) binding.container).setRefreshing(false);
                showCourseBatch(courseViewModel.getStudyPassCategoryCourses(categoryName));
            });
        }

    }

    /**
     * With a category, this keeps courses whose exam category matches it, ignoring case. With a
     * null or empty category it keeps only courses whose featured flag is "1". For example,
     * category "" with flags "1", "0", "1" keeps two courses. A null exam category never matches; a
     * null featured flag throws.
     */
    public List<CourseModel> filterCourses(List<CourseModel> allCourses, String category) {
        List<CourseModel> batches = new ArrayList<>();
        if (!AppUtils.isNullOrEmpty(category)) {
            for (CourseModel course : allCourses) {
                if (category.equalsIgnoreCase(course.getExamCategory())) {
                    batches.add(course);
                }
            }
        } else {
            for (CourseModel singleBatch : allCourses) {
                if (singleBatch.getIsFeatured().equals("1")) {
                    batches.add(singleBatch);
                }
            }
        }
        return batches;
    }

    /**
     * Builds a new CourseListAdapter5 on every call, with categoryName and subscriptionMode. It is
     * used for subscription mode in onViewCreated and onResume.
     */
    @Override
    public void showCourseItems(List<CourseModel> courses) {
        ((SwipeRefreshLayout) binding.container).setRefreshing(false);
        ((RecyclerView) binding.panel).setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        RecyclerView.Adapter courseListAdapter = new CourseListAdapter5(getActivity(), fragment, courses, categoryName, this,
                subscriptionMode);
        ((RecyclerView) binding.panel).setAdapter(courseListAdapter);
        courseListAdapter.notifyDataSetChanged();
    }

    /**
     * Adapter choice: with a study pass, StudyPassAdapter gets the courses filtered by
     * categoryName. Otherwise, in trending mode, CourseListAdapter gets all courses. Otherwise the
     * featured courses go to CourseListAdapter5 when any exist, else the full list does. For
     * example, flags "0" and "0" give no featured courses, so both courses are shown with
     * categoryName.
     */
    @Override
    public void showCourseBatch(final List<CourseModel> courses) {
        ((SwipeRefreshLayout) binding.container).setRefreshing(false);
        try {
            RecyclerView recyclerView = (RecyclerView) binding.panel;
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            RecyclerView.Adapter<?> adapter;
            if (AppUtils.hasStudyPass()) {

                // With an empty categoryName, filterCourses keeps only the featured courses, so
                // this adapter then shows those alone.
                adapter = new StudyPassAdapter();
                ((RecyclerView) binding.panel).setAdapter(adapter);

                ((StudyPassAdapter) adapter).differ.submitList(filterCourses(courses, categoryName));

            } else {
                if (trendingEnabled) {
                    // The host activity is cast here, so a different host throws
                    // ClassCastException and control passes to the catch below.
                    adapter = new CourseListAdapter((ExampurStyleCourseActivity) getActivity(), fragment, courses, categoryName,
                            this, courseList);
                    ((RecyclerView) binding.panel).setAdapter(adapter);
                    ((CourseListAdapter) adapter).notifyDataSetChanged();
                } else {
                    // filterCourses(courses, "") runs three times here. For flags "1", "0", "1"
                    // each run yields two courses, so the log shows 2 and the featured branch is
                    // taken.
                    Logger2.log("Trending - %s", filterCourses(courses, "").size());
                    if (!AppUtils.isNullOrEmptyList(filterCourses(courses, ""))) {
                        adapter = new CourseListAdapter5(getActivity(), fragment, filterCourses(courses, ""), this,
                                subscriptionMode, true);
                        ((RecyclerView) binding.panel).setAdapter(adapter);
                        ((CourseListAdapter5) adapter).notifyDataSetChanged();
                    } else {
                        adapter = new CourseListAdapter5(getActivity(), fragment, courses, categoryName, this, subscriptionMode);
                        ((RecyclerView) binding.panel).setAdapter(adapter);
                        ((CourseListAdapter5) adapter).notifyDataSetChanged();
                    }
                }
            }
        } catch (Exception e) {
            // This catches any failure above, such as the cast or a null featured flag. The
            // fallback adapter is set only when the host is CategorizedCourseActivity; otherwise
            // the list keeps whatever adapter it already had.
            if (getActivity() instanceof CategorizedCourseActivity) {
                RecyclerView.Adapter adapter = new CategorizedCourseAdapter((CategorizedCourseActivity) getActivity(), fragment,
                        this, courses, categoryName);
                ((RecyclerView) binding.panel)
                        .setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
                ((RecyclerView) binding.panel).setAdapter(adapter);
                ((CategorizedCourseAdapter) adapter).notifyDataSetChanged();

            }
            e.printStackTrace();
        }

    }

    @Override
    public void showCourseCategories(List<? extends CourseCategoryItem> categories) {

    }

    @Override
    public void showStudyPasses(ArrayList<StudyPassDataModel> arrayList) {
    }

    /**
     * Only records the selection on the view model.
     */
    @Override
    public void showCourseDetails(CourseModel course) {
        courseViewModel.setSelectedCourse(course);
    }

    /**
     * Stops the spinner, hides the list and shows the no-network footer.
     */
    @Override
    public void hideLoading() {
        ((SwipeRefreshLayout) binding.container).setRefreshing(false);
        ((RecyclerView) binding.panel).setVisibility(View.GONE);
        ((NoNetworkBinding) binding.footer).getRoot().setVisibility(View.VISIBLE);
    }

    /**
     * Acts only when the host is MainActivity; any other host sees no change.
     */
    @Override
    public void showEmpty() {
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).showEmptyCourses();
        }
    }

    /**
     * Mirrors the source choice in onViewCreated without fetching, so on first display the list is
     * drawn twice from cached data.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (studyPassData != null) {
            showCourseBatch(courseViewModel.getStudyPassCategoryCourses(categoryName));
        } else {
            if (subscriptionMode) {
                showCourseItems(courseViewModel.getSubcriptionCategoryCourses(categoryName));
            } else if (AppUtils.isNullOrEmpty(categoryName)) {
                showCourseBatch(courseViewModel.getAllCourse());
            } else {
                showCourseBatch(courseViewModel.getCategoryCourses(categoryName));
            }
        }
    }

    /**
     * The binding must be set here, because onViewCreated and every callback read
     * binding.container and binding.panel.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup,
            @Nullable Bundle savedInstanceState) {
        binding = TestLayoutBinding.inflateAllCourse(inflater);
        return binding.linearRoot();
    }

}
