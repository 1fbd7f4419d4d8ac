/*
 * Lists the courses of one teacher, with pull-to-refresh, a "no course" view and a no-network
 * view. The teacher ID travels in the arguments under "teacherId"; the String constructor sets it
 * and onCreateView reads it. onCreateView finds the views, creates a fragment-scoped
 * CourseViewModel, starts a fetch with this fragment as the DriveCourseView and immediately
 * renders the view model's current list. Results come back through showDriveCourses, while
 * hideDriveProgress swaps the list for the no-network view. onResume and pull-to-refresh repeat
 * the same fetch.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.CourseAdapter6;
import app.callbacks.DriveCourseView;

import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.lets.learn.ajay.sir.R;

import java.util.List;

public class TeacherCourseFragment extends BaseFragment implements DriveCourseView {
    /**
     * Both host and listener are set to this fragment in onCreateView; host is passed to the
     * adapter and listener to every fetch.
     */
    public TeacherCourseFragment host;
    public LinearLayout noCourseLayout;
    public TeacherCourseFragment listener;
    public RecyclerView courseList;
    public CourseViewModel viewModel;
    public CourseAdapter6 adapter;
    public String teacherId;
    public SwipeRefreshLayout swipeRefresh;
    public LinearLayout noNetworkLayout;

    public TeacherCourseFragment() {
    }

    @Override
    public final void showDriveCourses(List<GoogleDriveCourseModel> list) {
        swipeRefresh.setRefreshing(false);
        // A null list throws here; an empty one shows "no course" and a non-empty one the list,
        // each hiding the other views, so an earlier error or empty view does not stay visible.
        if (list.isEmpty()) {
            courseList.setVisibility(View.GONE);
            noNetworkLayout.setVisibility(View.GONE);
            noCourseLayout.setVisibility(View.VISIBLE);
            return;
        }
        courseList.setVisibility(View.VISIBLE);
        noNetworkLayout.setVisibility(View.GONE);
        noCourseLayout.setVisibility(View.GONE);
        // getActivity() is cast to TeacherDetailsActivity, so this fragment has to be hosted by that
        // activity.
        adapter = new CourseAdapter6((TeacherDetailsActivity) getActivity(), host, list);
        // The adapter and layout manager are rebuilt for every list that arrives.
        RecyclerView recyclerView = courseList;
        getContext();
        // Orientation 1 is LinearLayoutManager.VERTICAL, and the list is not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        courseList.setAdapter(adapter);
        CourseAdapter6 courseAdapter6 = adapter;
        courseAdapter6.notifyDataSetChanged();
    }

    @Override
    public final void hideDriveProgress() {
        swipeRefresh.setRefreshing(false);
        courseList.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void showDriveCourse(GoogleDriveCourseModel googleDriveCourseModel) {
        // The chosen course is stored in the view model; this fragment does not navigate anywhere.
        viewModel.setSelectedGDCourse(googleDriveCourseModel);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The parent is passed only to supply layout params; the view is not attached to it.
        View inflate = layoutInflater.inflate(R.layout.fragment_teacher_course, viewGroup, false);
        // Without arguments, teacherId stays null and is sent as null to every fetch.
        if (getArguments() != null) {
            teacherId = getArguments().getString("teacherId");
        }
        host = this;
        listener = this;
        swipeRefresh = inflate.findViewById(R.id.swipe_layout);
        ((LinearLayout) inflate.findViewById(R.id.main_layout)).setVisibility(View.GONE);
        ((LinearLayout) inflate.findViewById(R.id.teacher_layout)).setVisibility(View.VISIBLE);
        noCourseLayout = inflate.findViewById(R.id.no_course_layout);
        viewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        // teacherId is null when the fragment was made with no arguments.
        viewModel.fetchAllGDCoursesbyTeacherId(listener, teacherId);
        courseList = inflate.findViewById(R.id.course_list);
        noNetworkLayout = inflate.findViewById(R.id.no_network_layout);
        // This runs only after courseList, noNetworkLayout and swipeRefresh are found, because
        // showDriveCourses uses all three. getAllTeacherGDCourse() must return a non-null list
        // here.
        showDriveCourses(viewModel.getAllTeacherGDCourse());
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public final void onRefresh() {
                TeacherCourseFragment fragment = TeacherCourseFragment.this;
                // The refresh makes the same fetch with the same teacherId; the result comes back
                // through showDriveCourses.
                fragment.viewModel.fetchAllGDCoursesbyTeacherId(fragment.listener, fragment.teacherId);
            }
        });
        return inflate;
    }

    @Override
    public final void onDriveRefresh() {
        SwipeRefreshLayout swipeRefreshLayout = swipeRefresh;
        // swipeRefresh is null until onCreateView runs, hence the check.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // onResume runs after onCreateView, so the first display fetches twice: once from
        // onCreateView and once here.
        viewModel.fetchAllGDCoursesbyTeacherId(listener, teacherId);
    }

    public TeacherCourseFragment(String str) {
        // The ID is stored in the arguments, so a fragment rebuilt through the no-arg constructor
        // still finds it in onCreateView.
        Bundle args = new Bundle();
        args.putString("teacherId", str);
        setArguments(args);
    }
}
