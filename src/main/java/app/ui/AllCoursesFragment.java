/*
 * Shows a vertical list of courses with swipe-to-refresh, an optional "Courses By …" header, and
 * layouts for the empty and no-network states. onCreateView binds the views, gets the
 * CourseViewModel and starts at most one fetch, chosen by teacherId and filterParam. The view
 * model then reports back through the CourseDataView and PaidCourseView callbacks below. Each
 * callback switches which layouts are visible and installs a new adapter. The callbacks use the
 * view fields set in onCreateView, so they only work after it has run.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.CourseListAdapter5;
import app.adapter.TeacherCoursesAdapter2;
import app.callbacks.CourseDataView;
import app.callbacks.PaidCourseView;
import app.input.CourseRefreshListener;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.lets.learn.ajay.sir.R;

import java.util.List;

public class AllCoursesFragment extends BaseFragment implements CourseDataView, PaidCourseView {
    public CourseListAdapter5 courseAdapter;
    public RecyclerView courseList;
    public String filterParam;
    public TextView header;
    public LinearLayout noItemLayout;
    public LinearLayout noNetworkLayout;
    /**
     * Set to this fragment in onCreateView and passed to both adapters as their callback target.
     */
    public AllCoursesFragment listener;
    public SwipeRefreshLayout swipeRefresh;
    public TeacherCoursesAdapter2 teacherCourseAdapter;
    public String teacherId;
    public String teacherName;
    public CourseViewModel viewModel;

    public AllCoursesFragment() {
    }

    /**
     * Only this constructor sets the teacher and filter values; a fragment made with the
     * no-argument constructor keeps them null and starts no fetch.
     */
    public AllCoursesFragment(String teacherId2, String filterParam2, String teacherName2) {
        this.teacherId = teacherId2;
        this.filterParam = filterParam2;
        this.teacherName = teacherName2;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all_up_course, container, false);
        this.listener = this;
        this.courseList = (RecyclerView) view.findViewById(R.id.course_list);
        this.noNetworkLayout = (LinearLayout) view.findViewById(R.id.no_network_layout);
        this.noItemLayout = (LinearLayout) view.findViewById(R.id.no_item_layout);
        this.courseList = (RecyclerView) view.findViewById(R.id.course_list);
        this.swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.course_swipe_refresh);
        this.viewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        TextView textView = (TextView) view.findViewById(R.id.header);
        this.header = textView;
        // Without a teacher name the header keeps whatever visibility the layout gives it.
        if (!(this.teacherName == null)) {
            textView.setText(String.format("Courses By %s:", new Object[]{this.teacherName}));
            this.header.setVisibility(View.VISIBLE);
        }
        // Choice of fetch: ("t1", null, …) asks for the teacher's paid courses, which come back
        // through showPaidCourses. ("t1", "x", …) asks for courses by parameter, which come back
        // through showCourseBatch. A null teacherId or an empty filterParam starts nothing.
        if (this.teacherId != null && this.filterParam == null) {
            this.viewModel.fetchAllCoursesByTeacherId((PaidCourseView) this, this.teacherId);
        } else if (this.teacherId != null) {
            if (this.filterParam != null && !this.filterParam.isEmpty()) {
                this.viewModel.fetchAllCoursesByParam(this, this.filterParam);
            }
        }
        // The spinner a pull starts is stopped again by showCourseBatch, showPaidCourses,
        // hideLoading or hideProgressDialog.
        this.swipeRefresh.setOnRefreshListener(new CourseRefreshListener(this, 17));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showCourseBatch(List<CourseModel> courseList2) {
        this.courseList.setVisibility(View.VISIBLE);
        this.noNetworkLayout.setVisibility(View.GONE);
        this.swipeRefresh.setRefreshing(false);
        // Each batch builds a new adapter that replaces the previous one rather than updating it;
        // the true flag is passed straight to CourseListAdapter5.
        this.courseAdapter = new CourseListAdapter5(getActivity(), this.listener, courseList2, true);
        getContext();
        // The literal 1 is LinearLayoutManager's vertical orientation, and false keeps the items
        // in normal, non-reversed order.
        this.courseList.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        this.courseList.setAdapter(this.courseAdapter);
        this.courseAdapter.notifyDataSetChanged();
    }

    @Override
    public void showCourseDetails(CourseModel course) {
        // The tapped course is only stored on the shared view model; whatever observes that
        // selection acts on it.
        this.viewModel.setSelectedCourse(course);
    }

    @Override
    public void showCourseItems(List<CourseModel> courseItems) {
    }

    @Override
    public void showPaidCourse(TeacherPaidCourseModel course) {
        this.viewModel.setSelectedTeacherCourse(course);
    }

    @Override
    public void showPaidCourses(List<TeacherPaidCourseModel> courses) {
        this.swipeRefresh.setRefreshing(false);
        // For an empty list the header is hidden even when a teacher name is set, and the
        // no-network layout is left as it was.
        if (courses.isEmpty()) {
            this.header.setVisibility(View.GONE);
            this.courseList.setVisibility(View.GONE);
            this.noItemLayout.setVisibility(View.VISIBLE);
            return;
        }
        this.courseList.setVisibility(View.VISIBLE);
        this.noNetworkLayout.setVisibility(View.GONE);
        this.noItemLayout.setVisibility(View.GONE);
        if (this.teacherName != null) {
            this.header.setVisibility(View.VISIBLE);
        }
        // The cast requires getActivity() to return an UpTeacherDetailsActivity; with any other value this
        // throws ClassCastException.
        this.teacherCourseAdapter = new TeacherCoursesAdapter2(getActivity(), this.listener, courses, (UpTeacherDetailsActivity) getActivity());
        getContext();
        this.courseList.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        this.courseList.setAdapter(this.teacherCourseAdapter);
        this.teacherCourseAdapter.notifyDataSetChanged();
    }

    @Override
    public void showEmpty() {
        // Outside MainActivity an empty result changes nothing here.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).showEmpty();
        }
    }

    @Override
    public void hideLoading() {
        this.swipeRefresh.setRefreshing(false);
        // Despite its name, this puts the screen in the no-network state: the list is hidden and
        // the network layout is shown.
        this.courseList.setVisibility(View.GONE);
        this.noNetworkLayout.setVisibility(View.VISIBLE);
    }

    /** The teacher's paid courses arrived: the refresh spinner stops. */
    @Override
    public void hideProgressDialog() {
        this.swipeRefresh.setRefreshing(false);
    }
}
