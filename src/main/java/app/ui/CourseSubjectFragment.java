/*
 * Shows the subjects of one course and sends a tapped subject to the deepest screen that still
 * offers a choice. `onViewCreated` asks `RecordedViewModel` for subjects, which come back through
 * `showMyCourses`, `showToast` and `setMyCoursesVisible`. Topic and concept lists come back
 * through `showTopics` and `showConcepts`. A single topic triggers a concept fetch and a single
 * concept opens records directly, so the fragment walks down one level at a time. The ids it
 * collects are kept in fields and passed as intent extras to whichever activity opens.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornevo.core.activity.PaidCourseConceptActivity;
import com.tornevo.core.activity.PaidCourseRecordActivity;
import com.tornevo.core.activity.PaidCourseTopicActivity;
import com.tornevo.core.model.AllConceptModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllTopicModel;
import com.tornevo.core.model.MyCourseStudyModel;
import com.tornevo.core.viewmodel.RecordedViewModel;
import com.lets.learn.ajay.sir.R;

import app.adapter.SubjectAdapter3;
import app.callbacks.MyCourseView;
import app.prinovex.AppConfig;
import app.ui.binding.CourseBinding;
import app.util.AppUtils;

import java.util.List;

public class CourseSubjectFragment extends BaseFragment
        implements MyCourseView, SubjectAdapter3.SubjectClickListener {

    public CourseBinding binding;
    public String courseId;
    public String subjectId, topicId, conceptId;
    /**
     * Read once when the fragment is created, so a change in `AppConfig` only shows up in
     * fragments created after it.
     */
    public boolean useLinearLayout = AppConfig.isLinearLayout();
    public RecordedViewModel recordedViewModel;
    /**
     * Stored in `onAttach` and used as the context for the grid layout manager and for every
     * navigation `Intent`.
     */
    public Context context6;
    public String isPurchased;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        context6 = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = CourseBinding.inflate(inflater);
        return binding.getLinearRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both arguments must be present; `courseid` drives every request and `isPurchased` is
        // forwarded unchanged to each screen this fragment opens.
        courseId = getArguments().getString("courseid");
        isPurchased = getArguments().getString("isPurchased");
        // Scoped to this fragment, so the view model and its pending requests live as long as the
        // fragment does.
        recordedViewModel = new ViewModelProvider(this).get(RecordedViewModel.class);
        ((RecyclerView) binding.primaryView).setHasFixedSize(true);
        // Linear mode gives a single-column list; otherwise a three-column grid is used.
        if (useLinearLayout) {
            ((RecyclerView) binding.primaryView).setLayoutManager(new LinearLayoutManager(this.requireContext()));
        } else {
            ((RecyclerView) binding.primaryView).setLayoutManager(new GridLayoutManager(context6, 3));
        }
        ((View) binding.footerView).setVisibility(View.VISIBLE);
        ((TextView) binding.labelView).setText(getActivity().getResources().getString(R.string.please_wait_));
        ((View) binding.footerView).setVisibility(View.GONE);
        ((RecyclerView) binding.primaryView).setVisibility(View.GONE);
        ((TextView) binding.actionView).setVisibility(View.GONE);
        ((TextView) binding.labelView).setVisibility(View.VISIBLE);
        // Results arrive through `showMyCourses`, or through `showToast` when the request fails;
        // until then only the please-wait label is visible.
        recordedViewModel.getCourseSubjects(courseId, this);
        ((SwipeRefreshLayout) binding.extraView).setOnRefreshListener(new DispatchListener(this, 8));
        // Only when `isPurchased` is exactly "0" is a demo lead posted, with fixed second and
        // third arguments.
        if (isPurchased.equals("0")) {
            courseApiService.postDemoLeads(courseId, "1", "2");
        }

    }

    @Override
    public void showMyCourses(List<MyCourseStudyModel> list) {
        // A non-empty list replaces the adapter and shows the list; a null or empty list hides it
        // and shows the no-data message instead.
        if (!AppUtils.isNullOrEmptyList(list)) {
            SubjectAdapter3 adapter = new SubjectAdapter3(getActivity(), list, this);
            ((RecyclerView) binding.primaryView).setAdapter(adapter);
            adapter.notifyDataSetChanged();
            ((TextView) binding.labelView).setVisibility(View.GONE);
            ((TextView) binding.actionView).setVisibility(View.GONE);
            ((RecyclerView) binding.primaryView).setVisibility(View.VISIBLE);
        } else {
            ((TextView) binding.labelView).setText(AppUtils.getStringRes(R.string.no_data_available));
            ((TextView) binding.labelView).setVisibility(View.VISIBLE);
            ((TextView) binding.actionView).setVisibility(View.GONE);
            ((View) binding.footerView).setVisibility(View.GONE);
            ((RecyclerView) binding.primaryView).setVisibility(View.GONE);
        }

    }

    /**
     * Lets the view model drive the pull-to-refresh spinner while a subject request is in flight.
     */
    @Override
    public void setMyCoursesVisible(boolean isvisible) {
        ((SwipeRefreshLayout) binding.extraView).setRefreshing(isvisible);
    }

    @Override
    public void showTopics(List<AllTopicModel> list) {
        try {
            if (!AppUtils.isNullOrEmptyList(list)) {
                // With exactly one topic the topic screen is skipped: its id is stored, any
                // earlier `conceptId` is cleared, and the concept request's answer comes back
                // through `showConcepts`.
                if (list.size() == 1) {
                    topicId = list.get(0).getTopicid();
                    conceptId = null;
                    recordedViewModel.getAllConcepts(courseId, subjectId, list.get(0).getTopicid(), this);
                } else {
                    openTopicActivity();
                }
            } else {
                // Both an empty result and an exception fall back to the topic screen, so a tap
                // always leads somewhere.
                openTopicActivity();
            }
        } catch (Exception e) {
            e.printStackTrace();
            openTopicActivity();
        }
    }

    @Override
    public void showConcepts(List<AllConceptModel> list) {
        try {
            if (!AppUtils.isNullOrEmptyList(list)) {
                // One concept goes straight to records with that concept id; several open the
                // concept picker. For example, one topic with zero concepts opens records with
                // `topicId` set and `conceptId` null.
                if (list.size() == 1) {
                    conceptId = list.get(0).getConceptid();
                    openRecordActivity();
                } else {
                    openConceptActivity();
                }
            } else {
                openRecordActivity();
            }
        } catch (Exception e) {
            e.printStackTrace();
            openRecordActivity();
        }
    }

    @Override
    public void showRecordsPage(List<AllRecordModel> list) {

    }

    @Override
    public void showMyRecords(List<AllRecordModel> list) {

    }


    /**
     * Replaces the list with the message text and stops the refresh spinner, so an error never
     * leaves the spinner running.
     */
    @Override
    public void showToast(String message) {
        ((SwipeRefreshLayout) binding.extraView).setRefreshing(false);
        ((TextView) binding.actionView).setText(message);
        ((TextView) binding.labelView).setVisibility(View.GONE);
        ((TextView) binding.actionView).setVisibility(View.VISIBLE);
        ((View) binding.footerView).setVisibility(View.GONE);
        ((RecyclerView) binding.primaryView).setVisibility(View.GONE);

    }

    public void openConceptActivity() {
        // The guard matters because these calls come from asynchronous callbacks, and
        // `Fragment.startActivity` throws when the fragment is not attached to an activity.
        if (isAdded()) {
            Intent intent = new Intent(context6, PaidCourseConceptActivity.class);
            intent.putExtra("courseid", courseId);
            intent.putExtra("subjectid", subjectId);
            intent.putExtra("topicid", topicId);
            intent.putExtra("isPurchased", isPurchased);
            startActivity(intent);
        }
    }

    public void openTopicActivity() {
        if (isAdded()) {
            Intent intent = new Intent(context6, PaidCourseTopicActivity.class);
            intent.putExtra("courseid", courseId);
            intent.putExtra("subjectid", subjectId);
            intent.putExtra("isPurchased", isPurchased);
            startActivity(intent);
        }
    }

    public void openRecordActivity() {
        if (isAdded()) {
            Intent intent = new Intent(context6, PaidCourseRecordActivity.class);
            intent.putExtra("courseid", courseId);
            intent.putExtra("subjectid", subjectId);
            intent.putExtra("topicid", topicId);
            intent.putExtra("conceptid", conceptId);
            intent.putExtra("isPurchased", isPurchased);
            startActivity(intent);
        }
    }
}
