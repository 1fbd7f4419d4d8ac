/*
 * Shows one sub-category of drive courses. It reads "category" and "sub_category" from its
 * arguments, observes the activity-scoped CourseViewModel list for that category, and passes
 * results to a GoogleDriveCoursesObserver built with this fragment and the sub-category. The
 * observer answers through the DriveCourseView callbacks, and only the no-network and
 * course-selection callbacks act here.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.lets.learn.ajay.sir.R;

import app.callbacks.DriveCourseView;

import java.util.ArrayList;
import java.util.List;

public class CourseSubCategoryFragment2 extends BaseFragment implements DriveCourseView {
    public static final int DEFAULT_OFFSET = 0;

    public CourseViewModel courseViewModel;
    public String category = "";
    public RecyclerView recyclerView;
    public LinearLayout noNetworkLayout;

    public CourseSubCategoryFragment2() {
        new ArrayList<>();
        new ArrayList<>();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.course_sub_category_fragment, container, false);
        return view;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = view.findViewById(R.id.recycler);

        // Scoped to the activity, so a course stored by showDriveCourse can be read by other
        // fragments of the same activity.
        courseViewModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);
        noNetworkLayout = view.findViewById(R.id.no_network_layout);



        // Both argument keys must be supplied; if getArguments() returns null this line throws.
        String finalCategory = getArguments().getString("sub_category");
        category = getArguments().getString("category");

        // Observe live data
        courseViewModel.getGDSubCategorizedList(category).observe(getViewLifecycleOwner(), new GoogleDriveCoursesObserver(this,
                finalCategory));
    }


    @Override
    public void hideDriveProgress() {
        // Swaps the list for the no-network layout; nothing in this fragment switches them back.
        recyclerView.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);

    }

    @Override
    public void showDriveCourse(GoogleDriveCourseModel gdc) {
            // Only records the choice in the shared view model; this fragment does nothing else
            // with it.
            courseViewModel.setSelectedGDCourse(gdc);
    }

    @Override
    public void onDriveRefresh() {

    }


    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void showDriveCourses(List<GoogleDriveCourseModel> gdc) {

    }
}
