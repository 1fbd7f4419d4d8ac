/*
 * Shows the result of a finished OMR test: score, an optional rank, an accuracy bar, time taken,
 * question counts and a button for the solution PDF. onCreateView inflates the layout, looks up
 * each required child view in a fixed order and wraps them in an OmrResultOverviewBinding.
 * onViewCreated then fills those views from testOmrModel, resultOverviewModel and rank. It
 * dereferences all three fields without checks, so the host must assign testOmrModel and
 * resultOverviewModel before the view is created. The solution PDF comes from the selected test
 * PDF in the view model.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.util.AppUtils;
import app.adapter.LockClickListener;
import app.ui.binding.OmrResultOverviewBinding;
import app.view.ViewFinder;

import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.model.TestOmrResultOverviewModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.viewmodel.TestOmrViewModel;
import com.lets.learn.ajay.sir.R;

import java.util.Locale;

public final class OmrResultOverviewFragment extends BaseFragment {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Assigned in onCreateView and read in onViewCreated, so it is non-null only after the layout
     * has been inflated successfully.
     */
    public OmrResultOverviewBinding binding;
    public TestOmrViewModel testOmrViewModel;
    public TestOmrModel testOmrModel;
    public TestOmrResultOverviewModel resultOverviewModel;
    /**
     * Shown in the rank row only when non-null and non-empty; otherwise the whole rank row is
     * hidden.
     */
    public String rank;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment; its selected test PDF decides whether the solution button is
        // shown.
        testOmrViewModel = new ViewModelProvider(this).get(TestOmrViewModel.class);
        final String time;
        // Time is worked out only when both strings are present; both are parsed with
        // Long.parseLong, so non-numeric text throws NumberFormatException.
        if (!AppUtils.isNullOrEmpty(testOmrModel.getTime()) && !AppUtils.isNullOrEmpty(testOmrModel.getTimeRemaining())) {
            // Test time is given in minutes, remaining time in seconds
            long timeTaken = Long.parseLong(testOmrModel.getTime()) * 60 - Long.parseLong(testOmrModel.getTimeRemaining());
            // Worked example: time "30" and remaining "600" give 1800 - 600 = 1200 seconds, so 0
            // hours, 20 minutes and 0 seconds, which formats as "20 Minutes : 00 Seconds".
            long hours = timeTaken / 3600;
            long minutes = (timeTaken % 3600) / 60;
            long seconds = timeTaken % 60;
            // When all three parts are zero the string stays empty, which hides the time row
            // further down.
            if (hours != 0 || minutes != 0 || seconds != 0) {
                if (hours == 0) {
                    time = String.format(Locale.getDefault(), "%02d Minutes : %02d Seconds", minutes, seconds);
                } else if (minutes == 0) {
                    time = String.format(Locale.getDefault(), "%02d Hours : %02d Seconds", hours, seconds);
                } else {
                    // E.g. 3725 seconds gives 1 hour, 2 minutes and 5 seconds, shown as "01 Hours
                    // : 02 Minutes : 05 Seconds".
                    time = String.format(Locale.getDefault(), "%02d Hours : %02d Minutes : %02d Seconds", hours, minutes, seconds);
                }
            } else {
                time = "";
            }
        } else {
            time = "";
        }
        binding.score.setText(String.valueOf(resultOverviewModel.getScore()));
        if (!AppUtils.isNullOrEmpty(rank)) {
            binding.rankNumber.setText(rank);
            binding.rankParent.setVisibility(View.VISIBLE);
        } else binding.rankParent.setVisibility(View.GONE);
        binding.accuracy.setText(resultOverviewModel.getAccuracy() + "% Accuracy");
        // With a max of 100 the accuracy value maps directly onto the bar as a percentage.
        binding.accuracyPercentage.setMax(100);
        binding.outOf.setText("Out of " + resultOverviewModel.getMaxScore());
        if (AppUtils.isNullOrEmpty(time)) (binding.timeTaken).setVisibility(View.GONE);
        else {
            binding.timeTaken.setVisibility(View.VISIBLE);
            binding.timeTaken.setText("Time Taken - " + time);
        }
        // The accuracy is cast to int because setProgress takes an int.
        binding.accuracyPercentage.setProgress((int) resultOverviewModel.getAccuracy());
        binding.totalQuestions.setText(testOmrModel.getQuestions());
        binding.correctAnswers.setText(String.valueOf(resultOverviewModel.getCorrect()));
        binding.incorrectAnswers.setText(String.valueOf(resultOverviewModel.getIncorrect()));
        binding.unattemptedAnswers.setText(String.valueOf(resultOverviewModel.getUnattempted()));
        final TestPdfModel testPdfModel = testOmrViewModel.getSelectedTestPdfModel();
        // The solution button appears only when a test PDF is selected and it has a non-empty
        // solution PDF. The click is handed to LockClickListener with this fragment, the model and
        // the code 17.
        if (testPdfModel != null && !AppUtils.isNullOrEmpty(testPdfModel.getSolutionPdf())) {
            binding.solutionPdf.setVisibility(View.VISIBLE);
            binding.solutionPdf.setOnClickListener(new LockClickListener(this, testPdfModel, 17));
        } else (binding.solutionPdf).setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
          // Inflated with no parent and without attaching; the root is later cast to LinearLayout
          // for the binding.
          final View view = inflater.inflate(R.layout.fragment_omr_result_overview_layout, null, false);
        // id always holds the ID of the view currently being looked up, so the exception below
        // names the first one that is missing.
        int id = R.id.accuracy;
        // Each lookup runs only if the previous one found its view. The order only decides which
        // missing ID is reported.
        TextView accuracy = (TextView) ViewFinder.findView(view, R.id.accuracy);
        if (accuracy != null) {
            id = R.id.accuracy_percentage;
            ProgressBar accuracyPercentage = (ProgressBar) ViewFinder.findView(view, R.id.accuracy_percentage);
            if (accuracyPercentage != null) {
                id = R.id.correct_answers;
                TextView correctAnswers = (TextView) ViewFinder.findView(view, R.id.correct_answers);
                if (correctAnswers != null) {
                    id = R.id.incorrect_answers;
                    TextView incorrectAnswers = (TextView) ViewFinder.findView(view, R.id.incorrect_answers);
                    if (incorrectAnswers != null) {
                        id = R.id.out_of;
                        TextView outOf = (TextView) ViewFinder.findView(view, R.id.out_of);
                        if (outOf != null) {
                            id = R.id.rank_number;
                            TextView rankNumber = (TextView) ViewFinder.findView(view, R.id.rank_number);
                            if (rankNumber != null) {
                                id = R.id.rank_parent;
                                LinearLayout rankParent = (LinearLayout) ViewFinder.findView(view, R.id.rank_parent);
                                if (rankParent != null) {
                                    id = R.id.score;
                                    TextView score = (TextView) ViewFinder.findView(view, R.id.score);
                                    if (score != null) {
                                        id = R.id.share;
                                        LinearLayout share = (LinearLayout) ViewFinder.findView(view, R.id.share);
                                        if (share != null) {
                                            id = R.id.solution_pdf;
                                            Button solutionPdf = (Button) ViewFinder.findView(view, R.id.solution_pdf);
                                            if (solutionPdf != null) {
                                                id = R.id.time_taken;
                                                TextView timeTaken = (TextView) ViewFinder.findView(view, R.id.time_taken);
                                                if (timeTaken != null) {
                                                    id = R.id.total_questions;
                                                    TextView totalQuestions = (TextView) ViewFinder.findView(view, R.id.total_questions);
                                                    if (totalQuestions != null) {
                                                        id = R.id.unattempted_answers;
                                                        TextView unattemptedAnswers = (TextView) ViewFinder.findView(view, R.id.unattempted_answers);
                                                        if (unattemptedAnswers != null) {
                                                            // The binding is built only when all thirteen child
                                                            // views were found, and its root is returned as the
                                                            // fragment's view.
                                                            binding = new OmrResultOverviewBinding((LinearLayout) view, accuracy, accuracyPercentage, correctAnswers, incorrectAnswers, outOf, rankNumber, rankParent, score, share, solutionPdf, timeTaken, totalQuestions, unattemptedAnswers);
                                                            return binding.getRoot();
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
        }
        // Reached only when one of the views above is missing from the layout
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
