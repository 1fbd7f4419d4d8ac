/*
 * Shows the user's purchased items in a list, or an empty state reading "No Purchases" when there
 * are none. onCreateView builds the binding first. onViewCreated then creates the view model and
 * an InstructorAdapter tied to the MainActivity host, and asks the view model for the purchased
 * list, which arrives in showStudyPassList.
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

import app.adapter.InstructorAdapter;
import app.callbacks.CourseListView2;
import app.util.AppUtils;
import app.ui.binding.NoNetworkBinding;
import app.ui.binding.EmptyStateBinding;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.StudyPassDataModel;
import com.tornevo.core.viewmodel.StudyPassViewModel;
import com.lets.learn.ajay.sir.R;

import java.util.List;
import androidx.viewbinding.ViewBindings;

public final class StudyPassPurchasesFragment extends BaseFragment implements CourseListView2 {
  public NoNetworkBinding binding;
  public StudyPassViewModel viewModel;
  public InstructorAdapter adapter;

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    this.viewModel = new ViewModelProvider(this).get(StudyPassViewModel.class);
    // The cast means this fragment works only under MainActivity; the true flag is passed on as
    // is.
    this.adapter = new InstructorAdapter((MainActivity) requireActivity(), true);

    binding.listView.setLayoutManager(new LinearLayoutManager(requireContext()));
    RecyclerView recyclerView = binding.listView;
    recyclerView.setAdapter(this.adapter);

    // The fragment itself is the callback, so the results arrive in showStudyPassList.
    this.viewModel.getPurchasedTeachersList(this);
  }

  @Override
  public final void showCourseList(List<? extends CourseModel> courseList) {

  }

  @Override
  public final void showStudyPassList(List<StudyPassDataModel> teachersList) {
    if (!AppUtils.isNullOrEmptyList(teachersList)) {
      binding.listView.setVisibility(View.VISIBLE);
      ((EmptyStateBinding) binding.emptyState).getRoot().setVisibility(View.GONE);

      // The new rows go through addModels. Both branches flip the visibility of the list and the
      // empty state, so only one of them shows.
      this.adapter.addModels(teachersList);
    } else {
      binding.listView.setVisibility(View.GONE);
      ((EmptyStateBinding) binding.emptyState).getRoot().setVisibility(View.VISIBLE);
      (((EmptyStateBinding) binding.emptyState).messageText).setText("No Purchases");
    }

  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflated without a parent, and the root must be a LinearLayout for the cast below.
    View view = inflater.inflate(R.layout.fragment_study_pass_purchases_layout, null, false);
    // id tracks the lookup in progress, so the exception names the first missing view.
    int id = R.id.no_data_layout;
    View noDataView = ViewBindings.findChildViewById(view, R.id.no_data_layout);
    if (noDataView != null) {
      EmptyStateBinding emptyState = EmptyStateBinding.bind(noDataView);
      id = R.id.purchased_teachers_list;
      RecyclerView teachersList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.purchased_teachers_list);
      if (teachersList != null) {
        id = com.razorpay.R.id.title;
        TextView title = (TextView) ViewBindings.findChildViewById(view, com.razorpay.R.id.title);
        if (title != null) {
          // Kept in binding before returning, since onViewCreated and showStudyPassList
          // dereference it.
          LinearLayout root = (LinearLayout) (this.binding = new NoNetworkBinding((LinearLayout) view, emptyState, teachersList, title, 13)).getRoot();
          return root;
        }
      }
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
