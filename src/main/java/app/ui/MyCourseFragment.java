/*
 * Shows the user's purchased courses in a pull-to-refresh list, either for one class number or for
 * all classes, and receives results from the view-model as its CourseDataView callback.
 * onCreateView inflates the layout and builds binding, which onViewCreated then uses to start the
 * fetch and wire the listeners. The view-model reports back through showCourseBatch, hideLoading
 * or showEmpty. The list first shows ten courses, and loadMore brings in more as the user scrolls
 * near the end. loadingMore, shared by the scroll listener and loadMore, keeps a second page load
 * from starting while one is pending.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import app.adapter.ClickHandler;
import app.adapter.CourseListAdapter6;
import app.callbacks.CourseDataView;
import app.listeners.DispatchRunnable;
import app.logging.Logger2;
import app.input.CourseRefreshListener;
import app.ui.binding.CourseCardBinding3;
import app.util.AppUtils;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.lets.learn.ajay.sir.R;

import java.util.List;

public class MyCourseFragment extends BaseFragment implements CourseDataView {
    public CourseCardBinding3 binding;
    public CourseViewModel viewModel;
    /**
     * -1 is the sentinel for no class chosen; with it, onViewCreated loads all courses instead of
     * one class's.
     */
    public int classNumber = DEFAULT_CLASS_NUMBER;
    public static final int DEFAULT_CLASS_NUMBER = -1;

    public CourseListAdapter6 courseAdapter;
    public List<CourseModel> courseList;
    /**
     * Boxed Boolean that loadMore sets to true; while it is true, the scroll listener starts no
     * further page load.
     */
    public Boolean loadingMore = false;
    /**
     * Holds this fragment so it can be passed as the view-model callback and to runnables posted
     * from inner code.
     */
    public MyCourseFragment self;

    public MyCourseFragment() {
    }

    public MyCourseFragment(int classNumber) {
        this.classNumber = classNumber;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // self must be set before the fetch calls below, since they receive it as their callback.
        self = this;
        viewModel = new ViewModelProvider(this).get(CourseViewModel.class);

        binding.freeContentLabel.setOnClickListener(new ClickHandler(this, 14));

        // A class number given through the constructor selects the per-class fetch and the refresh
        // listener of kind 29; otherwise all courses are fetched.
        if (classNumber != DEFAULT_CLASS_NUMBER) {
            Logger2.log("MyCourseFragment: Class Number. %s", classNumber);
            viewModel.fetchMyCoursesByClass(classNumber, self);
            ((SwipeRefreshLayout) binding.mainLayout).setOnRefreshListener(new CourseRefreshListener(this, 29));
        } else {
            viewModel.fetchMyCourses(self);
            // Renders whatever getMyCourse returns right now, so an already loaded list can appear
            // without waiting for the fetch callback.
            showCourseBatch(viewModel.getMyCourse());
            ((SwipeRefreshLayout) binding.mainLayout).setOnRefreshListener(new DispatchListener(this, 0));
        }

        ((RecyclerView) binding.enterIcon).addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // load the next page once the list nears its end and not everything is shown yet
                if (AppUtils.isRecyclerNearEnd((RecyclerView) binding.enterIcon) && !loadingMore) {
                    // Pages only while the adapter holds a different number of rows than
                    // courseList. With 25 courses and 10 shown, 10 != 25, so loadMore runs; with 8
                    // courses all shown, 8 == 8 and nothing happens.
                    if (courseAdapter.getItemCount() != courseList.size()) {
                        loadMore();
                    }
                }
            }
        });
    }

    /**
     * Takes a fetched batch, clears the viewLabel state and the refresh spinner, then shows the
     * list, or shows the lockIcon layout when data is null or empty.
     */
    @Override
    public void showCourseBatch(List<CourseModel> data) {
        ((LinearLayout) binding.viewLabel).setVisibility(View.GONE);
        ((SwipeRefreshLayout) binding.mainLayout).setRefreshing(false);

        if (!AppUtils.isNullOrEmptyList(data)) {
            courseList = data;
            ((RecyclerView) binding.enterIcon).setVisibility(View.VISIBLE);
            ((LinearLayout) binding.lockIcon).setVisibility(View.GONE);

            ((RecyclerView) binding.enterIcon).setLayoutManager(
                    new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            // A list longer than ten starts with only the first ten rows; 25 courses show indices
            // 0 to 9. A list of ten or fewer goes to the adapter whole and never pages.
            if (courseList.size() > 10) {
                Logger2.log("Initial 10");
                courseAdapter = new CourseListAdapter6(getActivity());
                courseAdapter.addCourses(courseList.subList(0, 10));
            } else {
                courseAdapter = new CourseListAdapter6(getActivity(), courseList, null);
            }
            ((RecyclerView) binding.enterIcon).setAdapter(courseAdapter);
        } else {
            ((LinearLayout) binding.lockIcon).setVisibility(View.VISIBLE);
            ((RecyclerView) binding.enterIcon).setVisibility(View.GONE);
        }
    }

    /**
     * The null entry added to the adapter's courses list takes one extra row until the kind-8
     * runnable runs on the main thread one second later.
     */
    private void loadMore() {
        // show a loading row, then hand the next page over after a short delay
        courseAdapter.courses.add(null);
        ((RecyclerView) binding.enterIcon).post(new ListScrollRunnable(self, 0));

        // Set before the delayed post, so scroll events during the one-second wait do not queue a
        // second page.
        this.loadingMore = true;
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new DispatchRunnable(self, 8), 1000);
    }

    @Override
    public void showCourseDetails(CourseModel model) {
        viewModel.setSelectedCourse(model);
    }

    @Override
    public void showEmpty() {
        // Only a MainActivity host is asked to retry; under any other activity, an empty result
        // leaves the screen as it is.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).onRetry();
        }
    }

    @Override
    public void showCourseItems(List<CourseModel> data) {
    }

    /**
     * Shows the viewLabel layout in place of both the list and lockIcon; a later showCourseBatch
     * hides it again.
     */
    @Override
    public void hideLoading() {
        ((SwipeRefreshLayout) binding.mainLayout).setRefreshing(false);
        ((RecyclerView) binding.enterIcon).setVisibility(View.GONE);
        ((LinearLayout) binding.lockIcon).setVisibility(View.GONE);
        ((LinearLayout) binding.viewLabel).setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the foreground removes the stored SELECTED_STUDYPASS value; apply writes
        // the change asynchronously.
        AppUtils.getPrefs(context).edit().remove("SELECTED_STUDYPASS").apply();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the fragment framework attaches the returned root itself.
        View view = inflater.inflate(R.layout.fragment_my_course, null, false);
        // missingId always holds the ID being looked up, so when a lookup returns null the
        // exception below names that first missing view and later views are never checked.
        int missingId = R.id.browse_course;
        TextView browseCourse = (TextView) ViewBindings.findChildViewById(view, R.id.browse_course);
        if (browseCourse != null) {
            ConstraintLayout root = (ConstraintLayout) view;
            missingId = R.id.course_list;
            RecyclerView courseRecycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.course_list);
            if (courseRecycler != null) {
                missingId = R.id.course_swipe_refresh;
                SwipeRefreshLayout swipeRefresh =
                        (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.course_swipe_refresh);
                if (swipeRefresh != null) {
                    missingId = R.id.no_corse_image;
                    ImageView noCourseImage = (ImageView) ViewBindings.findChildViewById(view, R.id.no_corse_image);
                    if (noCourseImage != null) {
                        missingId = R.id.no_course_layout;
                        LinearLayout noCourseLayout =
                                (LinearLayout) ViewBindings.findChildViewById(view, R.id.no_course_layout);
                        if (noCourseLayout != null) {
                            missingId = R.id.no_network_layout;
                            LinearLayout noNetworkLayout =
                                    (LinearLayout) ViewBindings.findChildViewById(view, R.id.no_network_layout);
                            if (noNetworkLayout != null) {
                                missingId = R.id.ypu_have_no_purchase;
                                TextView noPurchaseText =
                                        (TextView) ViewBindings.findChildViewById(view, R.id.ypu_have_no_purchase);
                                if (noPurchaseText != null) {
                                    // The root ConstraintLayout fills two argument positions of
                                    // the binding.
                                    binding = new CourseCardBinding3(root, browseCourse, root, courseRecycler,
                                            swipeRefresh, noCourseImage, noCourseLayout, noNetworkLayout,
                                            noPurchaseText);
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
