/*
 * Lists one teacher's paid courses in the teacher details screen. The view model fetch starts when
 * the view is created, on each resume and on each swipe refresh, with this fragment as the
 * PaidCourseView callback. showPaidCourses and hideProgressDialog then switch between the course
 * list, the empty view and the no-network view. The hosting activity must be a
 * TeacherDetailsActivity once courses are shown, because it is cast to one for the adapter.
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

import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.lets.learn.ajay.sir.R;

import java.util.List;

import app.adapter.TeacherCoursesAdapter;
import app.callbacks.PaidCourseView;

public class TeacherCoursesFragment extends BaseFragment implements PaidCourseView
{
    public String teacherId;
    public TeacherCoursesAdapter courseAdapter;
    public CourseViewModel courseViewModel;
    public SwipeRefreshLayout swipeLayout;
    public LinearLayout noCourseLayout;
    public RecyclerView courseList;
    public LinearLayout noNetworkLayout;
    /**
     * parentFragment and teacherFragment both point to this fragment once onCreateView runs;
     * before that they are null.
     */
    public TeacherCoursesFragment parentFragment;
    public TeacherCoursesFragment teacherFragment;

    /**
     * The system recreates the fragment with this constructor and the arguments the other one set;
     * made with it and no arguments, teacherId stays null, and that null is what gets passed to the
     * view model fetch.
     */
    public TeacherCoursesFragment() {
    }

    /**
     * The id is kept in the arguments rather than in a field, so a fragment the system recreates
     * still reads it in onCreateView.
     */
    public TeacherCoursesFragment(String teacherId) {
        Bundle args = new Bundle();
        args.putString("teacher_id", teacherId);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_teacher_course, container, false);
        // The same key as TeacherDetailsActivity's intent, whose extras that activity gives as the
        // arguments.
        if (getArguments() != null) {
            teacherId = getArguments().getString("teacher_id");
        }
        parentFragment = this;
        teacherFragment = this;
        swipeLayout = rootView.findViewById(R.id.swipe_layout);
        ((LinearLayout) rootView.findViewById(R.id.main_layout)).setVisibility(View.GONE);
        ((LinearLayout) rootView.findViewById(R.id.teacher_layout)).setVisibility(View.VISIBLE);
        noCourseLayout = rootView.findViewById(R.id.no_course_layout);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        courseViewModel.fetchAllCoursesByTeacherId(teacherFragment, teacherId);

        courseList = rootView.findViewById(R.id.course_list);
        noNetworkLayout = rootView.findViewById(R.id.no_network_layout);
        // Draws whatever list the view model already holds before the fetch answers; that list
        // must not be null, because showPaidCourses calls isEmpty on it.
        showPaidCourses(courseViewModel.getAllTeacherPaidCourse());

        // A refresh only starts a new fetch; the spinner stops when the view model calls back into
        // showPaidCourses or hideProgressDialog, both of which clear it.
        swipeLayout.setOnRefreshListener(() -> {
            courseViewModel.fetchAllCoursesByTeacherId(teacherFragment, teacherId);
        });
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume follows onCreateView, so the list is requested twice when the fragment first
        // appears.
        courseViewModel.fetchAllCoursesByTeacherId(teacherFragment, teacherId);
    }

    /**
     * Stops the spinner and shows the no-network view in place of the list; noCourseLayout is left
     * as it was.
     */
    @Override
    public void hideProgressDialog() {
        swipeLayout.setRefreshing(false);
        courseList.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPaidCourses(List<TeacherPaidCourseModel> paidCourses) {
        swipeLayout.setRefreshing(false);
        // An empty list shows the no-course view and a non-empty one the list, each hiding the
        // other views, so an earlier error or empty view does not stay visible.
        if (paidCourses.isEmpty()) {
            courseList.setVisibility(View.GONE);
            noNetworkLayout.setVisibility(View.GONE);
            noCourseLayout.setVisibility(View.VISIBLE);
        } else {
            courseList.setVisibility(View.VISIBLE);
            noNetworkLayout.setVisibility(View.GONE);
            noCourseLayout.setVisibility(View.GONE);
            // A new adapter and layout manager are built for every non-empty result, rather than
            // the old adapter being updated.
            courseAdapter = new TeacherCoursesAdapter(getActivity(), parentFragment, paidCourses, (TeacherDetailsActivity) getActivity());
            RecyclerView recyclerView = courseList;
            getContext();
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            courseList.setAdapter(courseAdapter);
            courseAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void showPaidCourse(TeacherPaidCourseModel teacherPaidCourseModel) {
        // Only records the chosen course in the view model as the selected teacher course.
        courseViewModel.setSelectedTeacherCourse(teacherPaidCourseModel);
    }
}
