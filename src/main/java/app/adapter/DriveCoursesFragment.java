/*
 * Builds the course list from the view model's getAllGDCourses stream and routes each tap by the
 * course's state. onCreateView wires the list, the adapter and the observer. Every emission goes
 * through showCourses, which replaces the shared courses list that the adapter reads by position.
 * The adapter picks one of two holders per row through isPublished. Only published rows get a tap
 * handler that calls openCourse, which either hands the id to the host activity or stores the
 * course in the view model before swapping in the detail fragment.
 */
package app.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lets.learn.ajay.sir.R;
import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

import java.util.ArrayList;
import java.util.List;

import adapter.LayoutClickListener;
import app.ui.BaseFragment;
import app.ui.CouponFragment;
import app.util.AppUtils;

/**
 * Lists the recorded (Google Drive) courses. A course with a published date is a row whose tap
 * opens it: a bought one in the host's course screen, any other in its detail screen
 * ({@link CouponFragment}); a course not yet published is a row that only says it is not live yet.
 */
public class DriveCoursesFragment extends BaseFragment {

    /**
     * Taken from getActivity in onCreateView; openCourse checks its type to decide whether the
     * host itself can show a bought course.
     */
    public FragmentActivity activity;
    public CourseViewModel courseViewModel;
    public RecyclerView recyclerView;
    public TextView emptyText;
    /**
     * Owned by the fragment and read by the adapter by position. showCourses replaces it wholesale
     * and never edits single items, so the adapter only ever gets full refreshes.
     */
    public final List<GoogleDriveCourseModel> courses = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_drive_courses, container, false);
        activity = getActivity();
        recyclerView = root.findViewById(R.id.drive_courses_list);
        emptyText = root.findViewById(R.id.drive_courses_empty);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(new CoursesAdapter());
        // Scoped to this fragment through ViewModelProvider(this), so the course saved in
        // openCourse lives in this fragment's view model store; the false argument is passed
        // through as is.
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        // Observing with the view lifecycle owner stops updates once the view is destroyed, so
        // showCourses never writes to a detached list or text view.
        courseViewModel.getAllGDCourses(false).observe(getViewLifecycleOwner(), this::showCourses);
        return root;
    }

    /** Shows the courses, or the no-data text when there are none. */
    public void showCourses(List<GoogleDriveCourseModel> list) {
        // Clearing before adding keeps the list equal to the latest emission; an empty emission
        // leaves it empty and shows the no-data text.
        courses.clear();
        courses.addAll(list);
        // A full refresh is needed because replacing the data can change the view type at every
        // position.
        recyclerView.getAdapter().notifyDataSetChanged();
        emptyText.setVisibility(courses.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** A course is out once the server gives it a published date. */
    public static boolean isPublished(GoogleDriveCourseModel course) {
        return !AppUtils.isNullOrEmpty(course.getPublishedAt());
    }

    /** Opens a published course: a bought one in the host's course screen, any other in its detail screen. */
    public void openCourse(GoogleDriveCourseModel course) {
        // Both conditions must hold: a paid flag other than exactly "1", or a host that is not
        // GoogleDriveCourseActivity, falls through to the detail screen. The "0" is forwarded
        // unchanged.
        if ("1".equals(course.getIsPaid()) && activity instanceof GoogleDriveCourseActivity) {
            ((GoogleDriveCourseActivity) activity).openCourseDetails(course.getId(), "0");
            return;
        }
        // Saved in the view model before the swap; replace targets this fragment's own container
        // id, and the back stack entry lets Back bring the list back.
        courseViewModel.setSelectedGDCourse(course);
        getParentFragmentManager().beginTransaction().replace(getId(), new CouponFragment())
                .addToBackStack(null).commit();
    }

    /** A course row; a tap anywhere on it clicks {@link #clickView}. */
    public static class ClickableHolder extends RecyclerView.ViewHolder {
        public final View clickView;
        public final TextView name;
        public final TextView teacherName;
        public final ImageView thumbnail;

        public ClickableHolder(View itemView) {
            super(itemView);
            clickView = itemView.findViewById(R.id.course_button);
            name = itemView.findViewById(R.id.name);
            teacherName = itemView.findViewById(R.id.teacher_name);
            thumbnail = itemView.findViewById(R.id.thumbnail);
            // Every row hides its share area. The whole row and clickView get separate listeners,
            // so subclasses and the adapter only ever set the one on clickView.
            itemView.findViewById(R.id.share_layout).setVisibility(View.GONE);
            itemView.setOnClickListener(new LayoutClickListener(this, 0));
        }
    }

    /** The row of a course not published yet; its button says the video is not live now. */
    public static final class RecordViewHolder extends ClickableHolder {
        public final DriveCoursesFragment this$0;

        public RecordViewHolder(DriveCoursesFragment fragment, View itemView) {
            super(itemView);
            this$0 = fragment;
            // Set once at creation: unpublished rows keep this listener for life, because
            // onBindViewHolder skips RecordViewHolder and never replaces it.
            clickView.setOnClickListener(new RecordVideoNotLiveClickListener(this));
        }
    }

    /** Published courses get an open row (type 1), the others a not-live row (type 0). */
    public final class CoursesAdapter extends RecyclerView.Adapter<ClickableHolder> {

        @Override
        public int getItemViewType(int position) {
            // Example: a course whose publishedAt is null or empty gets type 0 and a
            // RecordViewHolder; any non-empty date gets type 1 and a plain ClickableHolder.
            return isPublished(courses.get(position)) ? 1 : 0;
        }

        @Override
        public ClickableHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.element_google_drive_course, parent, false);
            // Both types inflate the same layout; only the holder class differs, and with it the
            // listener on clickView.
            return viewType == 1 ? new ClickableHolder(row) : new RecordViewHolder(DriveCoursesFragment.this, row);
        }

        @Override
        public void onBindViewHolder(ClickableHolder holder, int position) {
            GoogleDriveCourseModel course = courses.get(position);
            holder.name.setText(course.getTitle());
            holder.teacherName.setText(course.getTeacherName());
            AppUtils.loadImageInto(holder.itemView.getContext(), holder.thumbnail, course.getThumbnail());
            // Published rows get a fresh listener on every bind because a recycled holder may have
            // shown another course; the lambda captures this position's course.
            if (!(holder instanceof RecordViewHolder)) {
                holder.clickView.setOnClickListener(v -> openCourse(course));
            }
        }

        @Override
        public int getItemCount() {
            return courses.size();
        }
    }
}
