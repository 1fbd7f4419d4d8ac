/*
 * Lists the courses of one category and sub-category, taken from a CourseViewModel shared at
 * activity scope. onViewCreated reads "category" and "sub_category" from the arguments and asks
 * the view model for all courses. If any exist, it hands them with both names to a
 * CategorizedCourseAdapter; a null or empty list leaves the views as inflated. The CourseDataView
 * callbacks record a selected course in the view model, ask a MainActivity host to retry, or
 * switch to the no-network layout.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.lets.learn.ajay.sir.R;

import app.adapter.CategorizedCourseAdapter;
import app.callbacks.CourseDataView;

import java.util.ArrayList;
import java.util.List;

public class CourseSubCategoryFragment extends BaseFragment implements CourseDataView{
    public CourseViewModel viewModel;
    public RecyclerView recyclerView;
    public LinearLayout linearLayout;
    /**
     * Defaults to an empty string and is replaced by the "category" argument in onViewCreated.
     */
    public String category;

    public CourseSubCategoryFragment() {
        new ArrayList<>();
        new ArrayList<>();
        category = "";
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.course_sub_category_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.recycler);
        // Scoped to the activity, not the fragment, so this fragment gets the same CourseViewModel
        // instance, with its courses and selected course, as the activity and any other fragment
        // that asks for it there.
        viewModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);
        linearLayout = view.findViewById(R.id.no_network_layout);
        Bundle bundle = getArguments();
        String subCategory = bundle.getString("sub_category");
        category = bundle.getString("category");
        List<CourseModel> courseModelList = viewModel.getAllCourse();
        
        // When the list is null or empty nothing is changed here, so both views keep the
        // visibility set in the layout.
        if (courseModelList != null && !courseModelList.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            linearLayout.setVisibility(View.GONE);
            // The host is cast to CategorizedCourseActivity, so this fragment must be shown inside
            // that activity.
            CategorizedCourseActivity activity = (CategorizedCourseActivity) getActivity();
            String categoryName = category;
            String name = subCategory;
            
            // A sub-category of "All" in any letter case is passed to the adapter as an empty
            // name; for example, "all" and "ALL" both become "".
            if (name.equalsIgnoreCase("All")) {
                name = "";
            }

            CategorizedCourseAdapter adapter = new CategorizedCourseAdapter(activity, this, this, courseModelList, categoryName, name);
            getContext();
            // Orientation 1 is LinearLayoutManager.VERTICAL, and false means the items are not
            // reversed.
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void showCourseItems(List<CourseModel> courseModels) {
    }

    @Override
    public void showCourseBatch(List<CourseModel> courseModels) {
    }

    @Override
    public void showEmpty() {
        
        // Only a MainActivity host is asked to retry; under any other host the call does nothing.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).onRetry();
        }
    }

    @Override
    public void hideLoading() {
        // Shows the no_network_layout panel in place of the list; both fields must already be set
        // by onViewCreated.
        recyclerView.setVisibility(View.GONE);
        linearLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCourseDetails(CourseModel model) {
        viewModel.setSelectedCourse(model);
    }
}
