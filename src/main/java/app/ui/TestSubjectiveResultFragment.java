/*
 * Builds the result screen of one subjective test. onCreateView inflates the layout and looks up
 * each required child view. It then fills them from the TestSubjectiveResultModel held by the
 * fragment-scoped TestSubjectiveViewModel, and returns the bare layout when no result is held.
 * Dates are reparsed into a short display form, each optional row is shown only when its data or
 * config flag allows, and the result, solution and video buttons get click listeners only when
 * their links exist. The test model comes from the constructor or else from the view model.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.adapter.LockClickListener;
import adapter.LayoutClickListener;
import app.adapter.ClickHandler;
import app.adapter.DispatchClickListener;
import app.ui.binding.TestSubjectiveResultBinding;
import app.callbacks.SubjectiveView;
import app.prinovex.AppConfig;
import app.util.AppUtils;
import app.view.ViewFinder;

import com.tornevo.core.activity.TestSubjectiveActivity;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestSubjectiveResultModel;
import com.tornevo.core.viewmodel.TestSubjectiveViewModel;
import com.lets.learn.ajay.sir.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Objects;

public class TestSubjectiveResultFragment extends BaseFragment {
    public static final int INITIAL_INDEX = 0;
    /**
     * Created in onCreateView from a ViewModelProvider scoped to this fragment; it supplies the
     * result to display and, for a fragment built without arguments, the selected test.
     */
    public TestSubjectiveViewModel viewModel;
    /**
     * Assigned only after every required view is found; until onCreateView completes it is null.
     */
    public TestSubjectiveResultBinding binding;

    public SubjectiveView navigator;
    /**
     * Its solutions-video link decides whether the video button appears, so it is read whenever a
     * result is present.
     */
    public TestSubjectiveModel subjectiveModel;
    /**
     * Set in onCreateView by casting the host; a host activity of any other type throws
     * ClassCastException there.
     */
    public TestSubjectiveActivity activity;
    /**
     * Read once when the fragment is constructed, so a later config change does not affect an
     * existing instance.
     */
    public boolean showDetailedResult = AppConfig.isDetailedResultEnabled();

    /**
     * With this constructor, used when the system recreates the fragment, navigator stays null and
     * subjectiveModel is read from the view model's selected test.
     */
    public TestSubjectiveResultFragment() {
    }

    /**
     * The navigator passed here receives the count in onResume; the test model passed here is kept
     * even if the view model selects another.
     */
    public TestSubjectiveResultFragment(SubjectiveView navigator, TestSubjectiveModel subjectiveModel) {
        this.navigator = navigator;
        this.subjectiveModel = subjectiveModel;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passes 2 to the navigator; a recreated fragment has none.
        if (this.navigator != null) {
            this.navigator.showSubjectiveCount(2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the container only supplies layout parameters and the fragment
        // machinery attaches the returned view.
        View view = inflater.inflate(R.layout.fragment_test_subjective_result, container, false);
        // Each lookup stores its id here before searching, so after any break the value left is
        // the id named in the exception below.
        int id;
        // Every required view must be present; otherwise the id of the first missing one is reported
        missingId:
        {
            id = R.id.attempted_on;
            TextView attemptedOnView = (TextView) ViewFinder.findChildViewById(view, id);
            if (attemptedOnView == null) break missingId;
            id = R.id.marks_obtained;
            TextView marksObtainedView = (TextView) ViewFinder.findChildViewById(view, id);
            if (marksObtainedView == null) break missingId;
            id = R.id.rank;
            TextView rankView = (TextView) ViewFinder.findChildViewById(view, id);
            if (rankView == null) break missingId;
            id = R.id.rank_layout;
            LinearLayout rankLayout = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (rankLayout == null) break missingId;
            id = R.id.remarks;
            TextView remarksView = (TextView) ViewFinder.findChildViewById(view, id);
            if (remarksView == null) break missingId;
            id = R.id.remarks_layout;
            LinearLayout remarksLayout = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (remarksLayout == null) break missingId;
            id = R.id.result_date;
            TextView resultDateView = (TextView) ViewFinder.findChildViewById(view, id);
            if (resultDateView == null) break missingId;
            id = R.id.result_date_layout;
            LinearLayout resultDateLayout = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (resultDateLayout == null) break missingId;
            id = R.id.section_layout_1;
            LinearLayout sectionLayout1 = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (sectionLayout1 == null) break missingId;
            id = R.id.section_layout_2;
            LinearLayout sectionLayout2 = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (sectionLayout2 == null) break missingId;
            id = R.id.section_layout_3;
            LinearLayout sectionLayout3 = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (sectionLayout3 == null) break missingId;
            id = R.id.section_layout_4;
            LinearLayout sectionLayout4 = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (sectionLayout4 == null) break missingId;
            id = R.id.section_layout_5;
            LinearLayout sectionLayout5 = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (sectionLayout5 == null) break missingId;
            id = R.id.section_marks_1;
            TextView sectionMarks1 = (TextView) ViewFinder.findChildViewById(view, id);
            if (sectionMarks1 == null) break missingId;
            id = R.id.section_marks_2;
            TextView sectionMarks2 = (TextView) ViewFinder.findChildViewById(view, id);
            if (sectionMarks2 == null) break missingId;
            id = R.id.section_marks_3;
            TextView sectionMarks3 = (TextView) ViewFinder.findChildViewById(view, id);
            if (sectionMarks3 == null) break missingId;
            id = R.id.section_marks_4;
            TextView sectionMarks4 = (TextView) ViewFinder.findChildViewById(view, id);
            if (sectionMarks4 == null) break missingId;
            id = R.id.section_marks_5;
            TextView sectionMarks5 = (TextView) ViewFinder.findChildViewById(view, id);
            if (sectionMarks5 == null) break missingId;
            id = R.id.section_name_1;
            TextView sectionName1 = (TextView) ViewFinder.findChildViewById(view, id);
            if (sectionName1 == null) break missingId;
            id = R.id.section_name_2;
            TextView sectionName2 = (TextView) ViewFinder.findChildViewById(view, id);
            if (sectionName2 == null) break missingId;
            id = R.id.section_name_3;
            TextView sectionName3 = (TextView) ViewFinder.findChildViewById(view, id);
            if (sectionName3 == null) break missingId;
            id = R.id.section_name_4;
            TextView sectionName4 = (TextView) ViewFinder.findChildViewById(view, id);
            if (sectionName4 == null) break missingId;
            id = R.id.section_name_5;
            TextView sectionName5 = (TextView) ViewFinder.findChildViewById(view, id);
            if (sectionName5 == null) break missingId;
            id = R.id.top_scorers;
            TextView topScorersView = (TextView) ViewFinder.findChildViewById(view, id);
            if (topScorersView == null) break missingId;
            id = R.id.view_result;
            TextView viewResultView = (TextView) ViewFinder.findChildViewById(view, id);
            if (viewResultView == null) break missingId;
            id = R.id.view_solution;
            TextView viewSolutionView = (TextView) ViewFinder.findChildViewById(view, id);
            if (viewSolutionView == null) break missingId;
            id = R.id.view_solution_video;
            TextView viewSolutionVideoView = (TextView) ViewFinder.findChildViewById(view, id);
            if (viewSolutionVideoView == null) break missingId;

            // The inflated root is cast to LinearLayout, so the layout's root element must be one.
            binding = new TestSubjectiveResultBinding((LinearLayout) view, attemptedOnView,
                    marksObtainedView, rankView, rankLayout, remarksView, remarksLayout,
                    resultDateView, resultDateLayout, sectionLayout1, sectionLayout2,
                    sectionLayout3, sectionLayout4, sectionLayout5, sectionMarks1, sectionMarks2,
                    sectionMarks3, sectionMarks4, sectionMarks5, sectionName1, sectionName2,
                    sectionName3, sectionName4, sectionName5, topScorersView, viewResultView,
                    viewSolutionView, viewSolutionVideoView);
            this.viewModel = new ViewModelProvider(this).get(TestSubjectiveViewModel.class);
            this.activity = (TestSubjectiveActivity) getActivity();
            // Only a null model is replaced, so one given to the constructor wins over the view
            // model's selection.
            if (subjectiveModel == null) subjectiveModel = viewModel.getSelectedTestSubjective();

            // A fragment recreated with its screen is built while the screen fetches the result
            // anew (none is held then); it stays unfilled, and the screen shows the result again
            // once it answers.
            final TestSubjectiveResultModel resultModel = viewModel.getTestSubjectiveResult();
            // Returning here leaves every view in its inflated state, with no click listeners
            // attached.
            if (resultModel == null) return binding.root;

            // Both stay empty when the source value is missing, all-zero or fails to parse, which
            // later hides the matching text view.
            String attemptedOn = "";
            String resultOn = "";

            // The parse pattern expects a date followed by a time with seconds; the output keeps
            // only day, abbreviated month name and four-digit year, with the month name in the
            // device's default locale.
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
            DateFormat newFormat = new SimpleDateFormat("dd MMM yyyy");
            // One try covers both parses: if the attempt date fails, the result date is never
            // parsed and both stay empty; if only the result date fails, the attempt date is kept.
            try {
                // An all-zero timestamp is treated like a missing one and produces no date.
                if (AppUtils.isNullOrEmpty(resultModel.getAttemptDatetime()) || resultModel.getAttemptDatetime().equals("0000-00-00 00:00:00"))
                    attemptedOn = "";
                else
                    attemptedOn = newFormat.format(df.parse(resultModel.getAttemptDatetime()));

                if (AppUtils.isNullOrEmpty(resultModel.getResultDatetime()) || resultModel.getResultDatetime().equals("0000-00-00 00:00:00"))
                    resultOn = "";
                else
                    resultOn = newFormat.format(df.parse(resultModel.getResultDatetime()));
            } catch (ParseException e) {
                // A parse failure is only printed; rendering continues with the unparsed dates
                // hidden.
                e.printStackTrace();
            }

            binding.marksObtained.setText(resultModel.getMarksObtained());

            // Visibility here applies to the text views only; the result-date row around them is
            // shown or hidden from config further down.
            binding.attemptedOn.setVisibility(AppUtils.isNullOrEmpty(attemptedOn) ? View.GONE : View.VISIBLE);
            binding.resultDate.setVisibility(AppUtils.isNullOrEmpty(resultOn) ? View.GONE : View.VISIBLE);

            binding.attemptedOn.setText(attemptedOn);
            binding.resultDate.setText(resultOn);

            // A section row appears only when both its name and its marks are non-empty; a section
            // with a name but empty marks, for example, stays hidden. The same rule repeats for
            // the other four rows.
            if (AppUtils.isNullOrEmpty(resultModel.getSection1Name()) || AppUtils.isNullOrEmpty(resultModel.getSection1Marks())) {
                binding.sectionLayout1.setVisibility(View.GONE);
            } else {
                binding.sectionLayout1.setVisibility(View.VISIBLE);
                binding.sectionName1.setText(resultModel.getSection1Name());
                binding.sectionMarks1.setText(resultModel.getSection1Marks());
            }

            if (AppUtils.isNullOrEmpty(resultModel.getSection2Name()) || AppUtils.isNullOrEmpty(resultModel.getSection2Marks())) {
                binding.sectionLayout2.setVisibility(View.GONE);
            } else {
                binding.sectionLayout2.setVisibility(View.VISIBLE);
                binding.sectionName2.setText(resultModel.getSection2Name());
                binding.sectionMarks2.setText(resultModel.getSection2Marks());
            }

            if (AppUtils.isNullOrEmpty(resultModel.getSection3Name()) || AppUtils.isNullOrEmpty(resultModel.getSection3Marks())) {
                binding.sectionLayout3.setVisibility(View.GONE);
            } else {
                binding.sectionLayout3.setVisibility(View.VISIBLE);
                binding.sectionName3.setText(resultModel.getSection3Name());
                binding.sectionMarks3.setText(resultModel.getSection3Marks());
            }

            if (AppUtils.isNullOrEmpty(resultModel.getSection4Name()) || AppUtils.isNullOrEmpty(resultModel.getSection4Marks())) {
                binding.sectionLayout4.setVisibility(View.GONE);
            } else {
                binding.sectionLayout4.setVisibility(View.VISIBLE);
                binding.sectionName4.setText(resultModel.getSection4Name());
                binding.sectionMarks4.setText(resultModel.getSection4Marks());
            }

            // The layout has five fixed section rows, so at most five sections can appear.
            if (AppUtils.isNullOrEmpty(resultModel.getSection5Name()) || AppUtils.isNullOrEmpty(resultModel.getSection5Marks())) {
                binding.sectionLayout5.setVisibility(View.GONE);
            } else {
                binding.sectionLayout5.setVisibility(View.VISIBLE);
                binding.sectionName5.setText(resultModel.getSection5Name());
                binding.sectionMarks5.setText(resultModel.getSection5Marks());
            }

            // The button is shown, with a DispatchClickListener built from this fragment and the
            // result model, only when a result PDF link exists; otherwise it is hidden and gets no
            // listener.
            if (AppUtils.isNullOrEmpty(resultModel.getResultPdfLink())) {
                binding.viewResult.setVisibility(View.GONE);
            } else {
                binding.viewResult.setVisibility(View.VISIBLE);
                binding.viewResult.setOnClickListener(new DispatchClickListener(this, resultModel, 23));
            }

            // Same pattern for the solution PDF, using a LockClickListener built from this
            // fragment and the result model.
            if (AppUtils.isNullOrEmpty(resultModel.getSolutionPdfLink())) {
                binding.viewSolution.setVisibility(View.GONE);
            } else {
                binding.viewSolution.setVisibility(View.VISIBLE);
                binding.viewSolution.setOnClickListener(new LockClickListener(this, resultModel, 18));
            }

            // This link is read from the test model rather than from the result, so it relies on
            // subjectiveModel having been set above.
            if (AppUtils.isNullOrEmpty(subjectiveModel.getSolutionsVideo())) {
                binding.viewSolutionVideo.setVisibility(View.GONE);
            } else {
                binding.viewSolutionVideo.setVisibility(View.VISIBLE);
                binding.viewSolutionVideo.setOnClickListener(new LayoutClickListener(this, 24));
            }
            // The row is hidden only when config is loaded and HIDE_TEST_SUBJECTIVE_RESULT_DATE is
            // exactly "1"; with no loaded config it is shown.
            boolean hideResultDate = AppConfig.instance.isConfigLoaded() ? Objects.equals("1", AppConfig.instance.getConfig().getTest().getHIDE_TEST_SUBJECTIVE_RESULT_DATE()) : false;
            if (hideResultDate) {
                binding.resultDateLayout.setVisibility(View.GONE);
            } else binding.resultDateLayout.setVisibility(View.VISIBLE);
            // The remarks and rank rows each appear only when their value is non-empty.
            if (AppUtils.isNullOrEmpty(resultModel.getRemark())) {
                binding.remarksLayout.setVisibility(View.GONE);
            } else {
                binding.remarksLayout.setVisibility(View.VISIBLE);
                binding.remarks.setText(resultModel.getRemark());
            }
            if (AppUtils.isNullOrEmpty(resultModel.getRank())) {
                binding.rankLayout.setVisibility(View.GONE);
            } else {
                binding.rankLayout.setVisibility(View.VISIBLE);
                binding.rank.setText(resultModel.getRank());
            }
            // This only ever turns the view on; with the flag false the layout's visibility
            // stands, while the listener below is attached either way.
            if (showDetailedResult) binding.topScorers.setVisibility(View.VISIBLE);

            binding.topScorers.setOnClickListener(new ClickHandler(this, 25));
            return binding.root;
        }
        // Reached only through a break; getResourceName turns the numeric id into its resource
        // name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
