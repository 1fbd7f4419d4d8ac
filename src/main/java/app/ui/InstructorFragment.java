/*
 * Shows an instructor's profile area with that instructor's courses, and searches within them.
 * onCreateView inflates the layout and checks that every required view exists, storing them in an
 * ItemCardBinding that the other methods use. onViewCreated reads the "Teacher_ID" argument, finds
 * the views and wires the click and editor listeners. Each onResume asks CourseViewModel for the
 * instructor's courses and the selected instructor. Results come back through the view interfaces
 * this class implements. Only a few of these act: showCourseDetails, hideLoading, showCourseBatch,
 * showMessage and showCourseList. performSearch sends the typed text with the teacher id to
 * SearchViewModel, and onDestroyView blanks the stored current instructor.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CourseListAdapter5;
import app.callbacks.CourseDataView;
import app.callbacks.CourseDetailView;
import app.callbacks.CourseListView;
import app.callbacks.DiscountModelView;
import app.callbacks.SearchResultsView;
import app.listeners.EditorActionListener;
import app.logging.Logger;
import app.validation.InputValidator;
import app.ui.binding.ItemCardBinding;
import app.util.AppUtils;
import app.view.ViewFinder;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.PDFNotesDynamicListDataModel;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.SearchRequestModel;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.SearchViewModel;
import com.lets.learn.ajay.sir.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * One class serves as the callback for both view models, so each interface method must exist even
 * where it has nothing to do.
 */
public class InstructorFragment extends BaseFragment implements CourseDetailView, DiscountModelView, CourseDataView,
        SearchResultsView, CourseListView {

    /**
     * Replaced by a new adapter on each batch or search result, never updated in place.
     */
    public CourseListAdapter5 courseAdapter;
    public FragmentActivity activity;
    public CircleImageView pictureView;
    public TextView nameView;
    public TextView headlineView;
    public TextView featuresView;

    public CourseViewModel courseViewModel;
    /**
     * Read from the "Teacher_ID" argument and sent with both the course request and every search
     * request.
     */
    public String teacherId;
    public RecyclerView courseRecycler;
    public SearchViewModel searchViewModel;
    /**
     * Passed as the numeric position argument of each SearchRequestModel built in performSearch.
     */
    public static final int defaultPosition = 0;
    /**
     * Set in onCreateView, which Android runs before onViewCreated, so the binding is ready when
     * the listeners are wired.
     */
    public ItemCardBinding binding;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Throws NullPointerException if the fragment was created without arguments. A missing key
        // only leaves teacherId null.
        teacherId = getArguments().getString("Teacher_ID");
        activity = getActivity();
        // Looked up by id from the inflated root. The other methods use this field rather than the
        // binding to show and hide the list.
        courseRecycler = view.findViewById(R.id.course_recycler);
        // Scoped to this fragment, so the selected course stored in showCourseDetails lives only
        // as long as the fragment does.
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        searchViewModel = new ViewModelProvider(this).get(SearchViewModel.class);

        nameView = view.findViewById(R.id.name);
        pictureView = view.findViewById(R.id.picture);
        headlineView = view.findViewById(R.id.headline);
        final TextView durationView = view.findViewById(R.id.duration);
        featuresView = view.findViewById(R.id.features);
        final SharedPreferences.Editor editor = getContext().getSharedPreferences("login-check", Context.MODE_PRIVATE).edit();

        ((LinearLayout) binding.containerLayout).setVisibility(View.GONE);
        ((FrameLayout) binding.sideLayout).setOnClickListener(new RetryClickListener(this, 0));

        ((EditText) binding.inputView).setOnEditorActionListener(new EditorActionListener(this, 4));

        ((FrameLayout) binding.frameView).setOnClickListener(new RetryClickListener(this, 1));
    }

    /**
     * Loads the instructor's courses and the selected instructor. Runs the base onResume first.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this screen reloads both the course list and the
        // instructor.
        courseViewModel.getInstructorCourses(this, teacherId);
        courseViewModel.getSelectedInstructor(this);
    }

    @Override
    public void showCourseDetails(CourseModel model) {
        // Only records the selection in the view model; no screen is opened here.
        courseViewModel.setSelectedCourse(model);
    }

    @Override
    public void showCourses(List<CourseModel> list) {
    }

    @Override
    public void showCourse(CourseModel model) {
    }

    @Override
    public void hideLoading() {
        // Hides the list; showCourseBatch or showCourseList makes it visible again.
        courseRecycler.setVisibility(View.GONE);
    }

    @Override
    public void setLoading(boolean loading) {

    }

    @Override
    public void showDiscount(DiscountModel model) {

    }

    /**
     * Shows the list (hideLoading hid it) and replaces the adapter with a new one for each batch. Nested scrolling is turned off because
     * the list is built inside a ScrollView root.
     */
    @Override
    public void showCourseBatch(List<CourseModel> list) {
        courseRecycler.setVisibility(View.VISIBLE);
        courseRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        courseRecycler.setHasFixedSize(true);
        courseRecycler.setNestedScrollingEnabled(false);
        // Keeps up to 20 off-screen rows bound, so scrolling back does not rebind them.
        courseRecycler.setItemViewCacheSize(20);
        courseAdapter = new CourseListAdapter5(getActivity(), this, list, false);
        courseRecycler.setAdapter(courseAdapter);
        courseAdapter.notifyDataSetChanged();
    }


    /**
     * Swaps which of the binding's two frames is visible, shows the text as a toast and hides the
     * list.
     */
    @Override
    public void showMessage(String content) {
        ((FrameLayout) binding.sideLayout).setVisibility(View.GONE);
        ((FrameLayout) binding.frameView).setVisibility(View.VISIBLE);
        Toast.makeText(activity, content, Toast.LENGTH_SHORT).show();
        courseRecycler.setVisibility(View.GONE);
    }

    @Override
    public void showCourseList(List<CourseModel> listResults) {
        ((FrameLayout) binding.sideLayout).setVisibility(View.GONE);
        ((FrameLayout) binding.frameView).setVisibility(View.VISIBLE);
        // A null or empty result shows "No Results Found" and hides the list. Any other result
        // builds the list the same way showCourseBatch does.
        if (AppUtils.isNullOrEmptyList(listResults)) {
            Toast.makeText(activity, "No Results Found", Toast.LENGTH_SHORT).show();
            courseRecycler.setVisibility(View.GONE);
        } else {
            courseRecycler.setVisibility(View.VISIBLE);
            courseRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
            courseRecycler.setHasFixedSize(true);
            courseRecycler.setNestedScrollingEnabled(false);
            courseRecycler.setItemViewCacheSize(20);
            courseAdapter = new CourseListAdapter5(getActivity(), this, listResults, false);
            courseRecycler.setAdapter(courseAdapter);
            courseAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        // Blanks "CURRENT_INSTRUCTOR" in the AppUtils preferences before the base teardown runs.
        // An instructor screen opened later starts with no stored value.
        AppUtils.getPrefs(getContext()).edit().putString("CURRENT_INSTRUCTOR", "").apply();
        super.onDestroyView();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's layout parameters are not resolved against a
        // container.
        View view = inflater.inflate(R.layout.fragment_instructor, null, false);
        // id is updated before each lookup, so the exception names the first view that is missing.
        // For example, a missing search field reports search_text.
        int id = R.id.clear;
        FrameLayout clearButton = (FrameLayout) ViewFinder.findChildViewById(view, R.id.clear);
        if (clearButton != null) {
            id = R.id.course_recycler;
            RecyclerView recycler = (RecyclerView) ViewFinder.findChildViewById(view, R.id.course_recycler);
            if (recycler != null) {
                id = R.id.course_search_layout;
                LinearLayout searchLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.course_search_layout);
                if (searchLayout != null) {
                    id = R.id.features;
                    TextView features = (TextView) ViewFinder.findChildViewById(view, R.id.features);
                    if (features != null) {
                        id = R.id.header;
                        ImageView header = (ImageView) ViewFinder.findChildViewById(view, R.id.header);
                        if (header != null) {
                            id = R.id.headline;
                            TextView headline = (TextView) ViewFinder.findChildViewById(view, R.id.headline);
                            if (headline != null) {
                                id = R.id.name;
                                TextView name = (TextView) ViewFinder.findChildViewById(view, R.id.name);
                                if (name != null) {
                                    id = R.id.name_ll;
                                    LinearLayout nameLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.name_ll);
                                    if (nameLayout != null) {
                                        id = R.id.picture;
                                        CircleImageView picture = (CircleImageView) ViewFinder.findChildViewById(view, R.id.picture);
                                        if (picture != null) {
                                            id = R.id.plans;
                                            TextView plans = (TextView) ViewFinder.findChildViewById(view, R.id.plans);
                                            if (plans != null) {
                                                id = R.id.search;
                                                FrameLayout searchButton = (FrameLayout) ViewFinder.findChildViewById(view, R.id.search);
                                                if (searchButton != null) {
                                                    id = R.id.search_text;
                                                    EditText searchText = (EditText) ViewFinder.findChildViewById(view, R.id.search_text);
                                                    if (searchText != null) {
                                                        // The layout's root must be a ScrollView, or this
                                                        // cast throws ClassCastException.
                                                        ScrollView root = (ScrollView) view;
                                                        binding = new ItemCardBinding(root, clearButton, recycler, searchLayout, features, header,
                                                                headline, name, nameLayout, picture, plans, searchButton, searchText);
                                                        return root;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    /**
     * Does nothing but show a toast when the input field is empty. Otherwise the request is built
     * from the typed text and the teacher id, with page position defaultPosition.
     */
    public final void performSearch() {
        if (!InputValidator.isEmpty((EditText) binding.inputView)) {
            SearchRequestModel requestModel = new SearchRequestModel(
                    ((EditText) binding.inputView).getText().toString(),
                    "Dashboard", "", "", "", defaultPosition, teacherId);
            Logger.log(requestModel.toString());
            // The response arrives through this fragment's SearchResultsView callbacks, with
            // showCourseList among them, which fills the list.
            searchViewModel.search(this, requestModel, true);
        } else {
            Toast.makeText(activity, getResources().getString(R.string.please_enter_text_to_search_), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * The callbacks from here on have empty bodies, so calls through them leave the screen
     * unchanged.
     */
    @Override
    public void onDataEmpty() {}

    @Override
    public void showRecordedVideos(List<AllRecordModel> list) {}

    @Override
    public void showYoutubeClasses(List<AllRecordYoutubeClassModel> list) {}

    @Override
    public void showTestSeries(List<TestSeriesModel> list) {}

    @Override
    public void showStudyMaterials(List<StudyModel> list) {}

    @Override
    public void onRequestFinished() {}

    @Override
    public void showPdfNotes(List<PDFNotesDynamicListDataModel> list) {}

    @Override
    public void showOtherCourses(List<CourseModel> list) {}

    @Override
    public void showTestSeriesDetails(TestSeriesModel model) {}

    @Override
    public void showProducts(List<ProductDataItem> list) {}

    /**
     * Only defers to the base class, as onPause and onDestroy do.
     */
    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void showProgress() {}

    @Override
    public void onCourseStart() {}

    @Override
    public void onCourseEnd() {}

    @Override
    public void hideLoading2() {}

    @Override
    public void showRetry() {}

    @Override
    public void showEmpty() {}

    @Override
    public void showCourseItems(List<CourseModel> models) {}

    @Override
    public void showRecords(List<AllRecordModel> records) {}

    @Override
    public void showTestSeriesItem(TestSeriesModel item) {}

    @Override
    public void showStudies(List<StudyModel> studies) {}

    @Override
    public void showStudyList(List<StudyModel> items) {}

    @Override
    public void showQuizSeries(List<QuizTestSeriesDataModel> quizSeries) {}

    @Override
    public void showQuizItem(QuizTestSeriesDataModel item) {}

    @Override
    public void showNoItems() {}

    @Override
    public void showStudyMaterialList(List<StudyModel> list) {}

    @Override
    public void onRetry() {}

    public void hideProgress() {}

    public void showQuizTestSeries(List<QuizTestSeriesDataModel> list) {}

    public void onSelectionCleared() {}

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void showQuizTestSeriesDetails(QuizTestSeriesDataModel model) {}
}
