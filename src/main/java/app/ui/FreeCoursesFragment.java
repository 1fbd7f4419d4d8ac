/*
 * Shows exam entries that have videos, grouped into one list section per category, with an
 * empty-state layout when nothing qualifies. onCreateView inflates the layout and builds the
 * binding, so it must run before onViewCreated, which sets the heading, gets the view model,
 * prepares the RecyclerView and draws any cached entries at once. Each onResume asks the view
 * model for fresh data and passes this fragment as the FreeClassView callback. showYoutubeExamList
 * turns that data into sections and switches between the list and the empty state.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.SectionModel;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.model.YoutubeClassStudyModel;
import com.tornevo.core.viewmodel.FreeCoursesViewModel;
import com.lets.learn.ajay.sir.R;
import app.ui.binding.NoNetworkBinding;
import app.view.ViewFinder;
import app.util.AppUtils;
import app.adapter.SectionAdapter;
import app.callbacks.FreeClassView;
import app.logging.Logger;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class FreeCoursesFragment extends BaseFragment implements FreeClassView {
    /**
     * Assigned only in onCreateView and read by every later callback.
     */
    public NoNetworkBinding binding;
    /**
     * Set only by the one-argument constructor; with the no-argument one it stays null and the
     * heading falls back to "Select Exam".
     */
    public String categoryTitle;
    public FreeCoursesViewModel viewModel ;

    public FreeCoursesFragment() {
    }

    public FreeCoursesFragment(String title) {
        this.categoryTitle=title;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
         super.onViewCreated(view, savedInstanceState);
        binding.title.setText(AppUtils.isNullOrEmpty(this.categoryTitle)?"Select Exam":this.categoryTitle);
        // Scoped to this fragment, so the same view model instance and its cached courses outlive
        // configuration changes.
        viewModel = new ViewModelProvider(this).get(FreeCoursesViewModel.class);
        binding.list.setHasFixedSize(true);
        binding.list.setLayoutManager(new LinearLayoutManager(context));
        // A null or empty cache draws nothing here, leaving the screen as inflated until the fetch
        // in onResume answers.
        if(!AppUtils.isNullOrEmptyList(viewModel.getCachedFreeCourses())) {
            showYoutubeExamList(viewModel.getCachedFreeCourses());
        }
    }

    @Override
    public void hideProgress() {
        binding.list.setVisibility(View.GONE);
        binding.title.setVisibility(View.GONE);
        binding.noItemsLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the data is fetched again each time the fragment returns to the
        // foreground.
        viewModel.getFreeCourses(FreeCoursesFragment.this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_free_course_bottom, container, false);
        // Tracks the lookup in progress, so the exception below names the first required view that
        // is absent.
        int id = R.id.list;
        RecyclerView list = ViewFinder.findChildViewById(root, R.id.list);
        if (list != null) {
            id = R.id.no_items_layout;
            LinearLayout noItemsLayout = ViewFinder.findChildViewById(root, R.id.no_items_layout);
            if (noItemsLayout != null) {
                id = com.razorpay.R.id.title;
                TextView title = ViewFinder.findChildViewById(root, id);
                if (title != null) {
                    // The layout's root must be a NestedScrollView, or this cast throws.
                    binding = new NoNetworkBinding((NestedScrollView) root, list, noItemsLayout, title, 11);
                    return root;
                }
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Renders nothing; this screen draws only the exam list.
     */
    @Override
    public void showFreeClasses(List<? extends FreeClassModel> classList) {

    }

    @Override
    public void showYoutubeStudy(List<? extends YoutubeClassStudyModel> list) {

    }

    @Override
    public void showYoutubeExamList(List<? extends YoutubeClassExamListModel> list) {
        if (!AppUtils.isNullOrEmptyList(list)) {
            // LinkedHashMap keeps categories in the order first seen, so sections appear in input
            // order.
            Map<String, ArrayList<YoutubeClassExamListModel>> map = new LinkedHashMap<>();
            ArrayList<SectionModel> secModelList = new ArrayList<>();
            ArrayList<String> examTitleList = new ArrayList<>();

            // Only exams that have videos are grouped by category and counted
            for (int i = 0; i < list.size(); i++) {
                // An entry whose video count is the string "0" is left out; getTotalvideos must
                // not return null.
                if(!list.get(i).getTotalvideos().equalsIgnoreCase("0")) {
                    if (!map.containsKey(list.get(i).getExam_category()))
                        map.put(list.get(i).getExam_category(), new ArrayList<YoutubeClassExamListModel>());

                    ArrayList<YoutubeClassExamListModel> arrayList = map.get(list.get(i).getExam_category());
                    Objects.requireNonNull(arrayList).add(list.get(i));
                }

                // Example: A (cat1, "3"), B (cat1, "0"), C (cat2, "5") gives sections cat1 [A] and
                // cat2 [C], and titles [A, C].
                if(!list.get(i).getTotalvideos().equalsIgnoreCase("0")) {
                    if(!examTitleList.contains(list.get(i).getExam_name()))
                        examTitleList.add(list.get(i).getExam_name());
                }

            }

            Logger.debug("Exam Title Size : %s", examTitleList.size());
            for (Map.Entry<String, ArrayList<YoutubeClassExamListModel>> exlm : map.entrySet()) {
                secModelList.add(new SectionModel(exlm.getKey(), exlm.getValue()));
            }
            // A new adapter replaces the old one on each call, even when it holds no sections.
            final SectionAdapter adapter = new SectionAdapter(context, secModelList);
            binding.list.setAdapter(adapter);
            // The title list is empty only when every entry had "0" videos, which also leaves the
            // map empty.
            if(examTitleList.isEmpty()) {
                hideProgress();
            } else {
                binding.list.setVisibility(View.VISIBLE);
                binding.title.setVisibility(View.VISIBLE);
                binding.noItemsLayout.setVisibility(View.GONE);
            }
        } else {
            // A null or empty input list also ends in the empty state.
            hideProgress();
        }
    }

}
