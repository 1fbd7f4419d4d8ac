/*
 * Shows the free course list in a pull-to-refresh list and acts as the view model's callback for
 * the results. The view model is created in onViewCreated and requests the list right away and
 * again on every swipe; the answers come back through showCourseBatch, showEmpty and hideLoading,
 * which switch between the list, a no-course panel and a no-network panel.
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

import app.adapter.CourseListAdapter6;
import app.callbacks.CourseDataView;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.lets.learn.ajay.sir.R;

import java.util.List;

public class FreePaidCourseFragment extends BaseFragment implements CourseDataView {
    public CourseListAdapter6 adapter;
    public RecyclerView courseList;
    public TextView titleView;
    public FreePaidCourseFragment thisFragment;
    public CourseViewModel viewModel;
    public SwipeRefreshLayout swipeLayout;

    public LinearLayout noCourseLayout;
    public LinearLayout noNetworkLayout;

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // thisFragment is set before any fetch so the anonymous refresh listener can pass this
        // fragment as the callback.
        thisFragment = this;
        courseList = v.findViewById(R.id.course_list);
        noNetworkLayout = v.findViewById(R.id.no_network_layout);
        swipeLayout = v.findViewById(R.id.course_swipe_refresh);
        noCourseLayout = v.findViewById(R.id.no_course_layout);
        TextView browseCourse = v.findViewById(R.id.browse_course);
        titleView = v.findViewById(com.razorpay.R.id.title);
        // Scoped to this fragment, so the view model and its selected course live as long as the
        // fragment does.
        viewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        viewModel.fetchFreeCourseList(thisFragment);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            public final void onRefresh() {
                viewModel.fetchFreeCourseList(thisFragment);
            }
        });
        titleView.setText("Free Paid Course");
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflaterFactory, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflaterFactory.inflate(R.layout.fragment_course_free_paid, viewGroup, false);
    }

    @Override
    public void showCourseDetails(CourseModel courseModel) {
        viewModel.setSelectedCourse(courseModel);
    }

    @Override
    public void showEmpty() {
        // Only a MainActivity host is told to retry; under any other activity an empty result does
        // nothing.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).onRetry();
        }
    }

    @Override
    public void showCourseBatch(List<CourseModel> list) {
        // Any result ends the refresh spinner and hides the no-network panel; a null list would
        // throw on size().
        noNetworkLayout.setVisibility(View.GONE);
        swipeLayout.setRefreshing(false);
        if (list.size() > 0) {
            courseList.setVisibility(View.VISIBLE);
            noCourseLayout.setVisibility(View.GONE);
            // The adapter and layout manager are rebuilt on each result, replacing the previous
            // list rather than appending to it.
            adapter = new CourseListAdapter6(getActivity(), list, null);
            courseList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            courseList.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            noCourseLayout.setVisibility(View.VISIBLE);
            courseList.setVisibility(View.GONE);
        }
    }

    @Override
    public void showCourseItems(List<CourseModel> list) {
    }

    @Override
    public void hideLoading() {
        swipeLayout.setRefreshing(false);
        courseList.setVisibility(View.GONE);
        noCourseLayout.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onResume() {
        // Marks the lifecycle callback as handled without running the base implementation.
        super.onResume();
    }
}
