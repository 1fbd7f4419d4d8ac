/*
 * Shows a paged list of free folder courses, loading pages through a FolderCourseViewModel that
 * calls back into showCourseFilter with each page. onCreateView builds the binding; onViewCreated
 * picks one of two adapters by the new-UI flag, asks for the first page at offset 0 and installs a
 * scroll listener. Scrolling near the end appends a null footer, sets loadingMore and asks for the
 * page after the loaded courses. showCourseFilter then removes the footer, clears loadingMore and
 * appends the page, or shows the empty state. Taps store the course on the view model and open a
 * detail activity.
 */
package app.ui;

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

import app.adapter.CourseAdapter2;
import app.adapter.CourseAdapter3;
import app.callbacks.CourseFilterView;
import app.prinovex.AppConfig;
import app.listeners.PaymentFlowActivity;
import app.view.ViewFinder;
import app.util.AppUtils;

import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.activity.FolderCourseExploreActivity;
import com.tornevo.core.activity.FolderCourseTabContentsActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.lets.learn.ajay.sir.R;

import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.EmptyStateBinding;

import java.util.List;

public final class FolderFreeCourseFragment extends BaseFragment implements CourseFilterView, CourseAdapter3.CourseListener, CourseAdapter2.CourseClickListener {
    /**
     * Only one of courseAdapter and newUICourseAdapter is created, chosen by newUiEnabled; the
     * other stays null, so every access must branch on the same flag.
     */
    public CourseAdapter3 courseAdapter;
    public CourseAdapter2 newUICourseAdapter;
    public String title = "";
    public EmptyStateBinding binding;
    public PaymentFlowActivity activity;
    public FolderCourseViewModel folderCourseViewModel;
    /**
     * True while a page request is pending; it keeps the scroll listener from sending another
     * request.
     */
    public boolean loadingMore;
    /**
     * Set once an empty page arrives and reset only in onViewCreated, so paging stops for the life
     * of the view.
     */
    private boolean noMoreCourses;
    /**
     * Read from AppConfig once, at construction, so a later change to the setting only affects new
     * fragment instances.
     */
    public final boolean newUiEnabled;

    public FolderFreeCourseFragment() {
        this.newUiEnabled = AppConfig.isNewUiEnabled();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
        // The hosting activity must be a PaymentFlowActivity, or this cast throws
        // ClassCastException.
        activity = (PaymentFlowActivity) requireActivity();

        // title is a public field that must be set before the view is created; if it is null or
        // empty, the fixed heading is used.
        if (!AppUtils.isNullOrEmpty(title)) {
            binding.title.setText(title);
        } else {
            binding.title.setText("Folder Free Courses");
        }

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));

        if (newUiEnabled) {
            newUICourseAdapter = new CourseAdapter2(activity, this, false, this);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
            binding.recyclerView.setAdapter(newUICourseAdapter);
        } else {
            courseAdapter = new CourseAdapter3(this, true);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
            binding.recyclerView.setAdapter(courseAdapter);
        }

        // Both flags are reset so that a recreated view pages again from the start.
        loadingMore = false;
        noMoreCourses = false;
        folderCourseViewModel.getFolderFreeCourse(0, this);

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                // A request fires only near the end of the list, with no request pending and the
                // end not yet reached; loadingMore is set in the same pass, so repeated scroll
                // events do not stack requests.
                if (AppUtils.isRecyclerNearEnd(binding.recyclerView) && !loadingMore && !noMoreCourses) {
                    // a null item serves as the loading footer
                    if (newUiEnabled) {
                        newUICourseAdapter.courses.add(null);
                        newUICourseAdapter.notifyItemInserted(newUICourseAdapter.getItemCount() - 1);
                    } else {
                        courseAdapter.courses.add(null);
                        courseAdapter.notifyItemInserted(courseAdapter.getItemCount() - 1);
                    }
                    FolderFreeCourseFragment.this.loadingMore = true;
                    if (newUiEnabled) {
                        // The offset is the count minus the footer just added, which is the number
                        // of real courses: with 20 loaded, the count is 21 after the footer, so
                        // the next page is requested from 20.
                        folderCourseViewModel.getFolderFreeCourse(newUICourseAdapter.getItemCount() - 1, FolderFreeCourseFragment.this);
                    } else {
                        folderCourseViewModel.getFolderFreeCourse(courseAdapter.getItemCount() - 1, FolderFreeCourseFragment.this);
                    }
                }
            }
        });
    }

    @Override
    public void onCourseSelected(CourseModel courseModel) {
        // The course is set on the view model before the activity starts, and the intent carries
        // no extras.
        folderCourseViewModel.setSelectedCourse(courseModel);
        startActivity(new Intent(activity, FolderCourseTabContentsActivity.class));
    }

    @Override
    public void onCourseClick(CourseModel course) {
        folderCourseViewModel.setSelectedCourse(course);
        // The new UI opens the explore screen and the old UI the detail screen; both rely on the
        // selection stored just before.
        if (newUiEnabled) {
            startActivity(new Intent(requireContext(), FolderCourseExploreActivity.class));
        } else {
            startActivity(new Intent(requireContext(), FolderCourseDetailActivity.class));
        }
    }

    @Override
    public void onCourseInfo(CourseModel courseModel) {

    }

    @Override
    public void onCourseDetailsClick(CourseModel course) {
        folderCourseViewModel.setSelectedCourse(course);
        startActivity(new Intent(requireContext(), FolderCourseTabContentsActivity.class));
    }

    /**
     * Hides the list and shows the no-data view, titled No Courses.
     */
    public final void showEmptyState() {
        binding.recyclerView.setVisibility(View.GONE);
        ((EmptyStateBinding) binding.noData).getRootView().setVisibility(View.VISIBLE);
        (((EmptyStateBinding) binding.noData).title).setText("No Courses");
    }

    /**
     * Receives each page from the view model. A null or empty page while the adapter is empty
     * shows the empty state. A later empty page still reaches the footer removal below, because
     * the footer keeps the count above zero, and then appends nothing.
     */
    @Override
    public void showCourseFilter(List<? extends CourseModel> courses) {
        // An empty page is the end of the list; no further page is asked for.
        if (AppUtils.isNullOrEmptyList(courses))
            noMoreCourses = true;
        if (newUiEnabled) {
            if (AppUtils.isNullOrEmptyList(courses) && newUICourseAdapter.getItemCount() == 0) {
                showEmptyState();
                return;
            }

            binding.recyclerView.setVisibility(View.VISIBLE);
            ((EmptyStateBinding) binding.noData).getRootView().setVisibility(View.GONE);

            // drop the loading footer
            if (newUICourseAdapter.getItemCount()!=0 && newUICourseAdapter.courses.get(newUICourseAdapter.getItemCount() - 1) == null){
                // The last item is removed only when it is the loading footer. On the first page
                // the adapter is empty and nothing is removed.
                int position = newUICourseAdapter.getItemCount() - 1;
                newUICourseAdapter.courses.remove(position);
                // After the removal the count equals the index that was removed, so the count is
                // passed as the removed position.
                newUICourseAdapter.notifyItemRemoved(newUICourseAdapter.getItemCount());
                // Apart from the reset when the view is created, this is the only place loadingMore
                // is cleared, so scrolling can request the next page only after a result arrives.
                loadingMore = false;
            }

            // Runs even for an empty final page, once the footer is gone.
            newUICourseAdapter.addCourses(courses);
        } else {
            // The old-UI branch repeats the same steps on courseAdapter.
            if (AppUtils.isNullOrEmptyList(courses) && courseAdapter.getItemCount() == 0) {
                showEmptyState();
                return;
            }

            binding.recyclerView.setVisibility(View.VISIBLE);
            ((EmptyStateBinding) binding.noData).getRootView().setVisibility(View.GONE);

            // drop the loading footer
            if (courseAdapter.getItemCount()!=0 && courseAdapter.courses.get(courseAdapter.getItemCount() - 1) == null){
                int position = courseAdapter.getItemCount() - 1;
                courseAdapter.courses.remove(position);
                courseAdapter.notifyItemRemoved(courseAdapter.getItemCount());
                loadingMore = false;
            }

            courseAdapter.addCourses(courses);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent, so no container layout params are applied to the root.
        View inflate = inflater.inflate(R.layout.fragment_folder_free_course_layout, null, false);

        // i holds the id being looked up, so when a view is missing the exception names the first
        // one not found.
        int i = R.id.courses_recycler;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findViewInChildren(inflate, R.id.courses_recycler);
        if (recyclerView != null) {
            i = R.id.no_data;
            View noData = ViewFinder.findViewInChildren(inflate, R.id.no_data);
            if (noData != null) {
                EmptyStateBinding bind = EmptyStateBinding.bind(noData);
                i = com.razorpay.R.id.title;
                TextView title = (TextView) ViewFinder.findViewInChildren(inflate, com.razorpay.R.id.title);
                if (title != null) {
                    // binding is assigned inside this expression, so it is set before the root is
                    // returned and before onViewCreated reads it.
                    LinearLayout root = (LinearLayout) (binding = new EmptyStateBinding((LinearLayout) inflate, recyclerView, bind, title, 12)).getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    return root;
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
