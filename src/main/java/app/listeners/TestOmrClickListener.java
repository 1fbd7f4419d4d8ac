/*
 * Handles taps on the OMR test screen, with the branch fixed by the action code given at
 * construction: 0 saves the current answer and moves on, 1 fills in and shows the submit summary,
 * 2 passes the tap on to the card image, and any other code opens the selected test PDF in
 * PdfViewerActivity. Every branch reads the activity's binding and testOmrViewModel again at each
 * access, so both must be set before a tap arrives. An unset one raises Kotlin's
 * UninitializedPropertyAccessException, and a missing selected PDF or OMR model fails a
 * checkNotNull with a NullPointerException.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.TestOmrAdapter;
import app.ui.binding.PdfBinding;
import app.ui.binding.PdfProductBinding;
import app.util.AppUtils;
import app.util.DateFormatUtils;
import app.util.GridSpacingDecoration;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.TestOmrMainActivity;
import com.tornevo.core.model.TestOmrAttemptModel;
import com.tornevo.core.model.TestOmrAttemptState;
import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.viewmodel.TestOmrViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class TestOmrClickListener implements View.OnClickListener {
    /**
     * Screen whose binding and view model every branch reads and changes; it is held for as long
     * as the listener lives.
     */
    public final TestOmrMainActivity activity;
    /**
     * 0, 1 and 2 select their own branches, and any other value falls through to the PDF viewer
     * launch in the default branch.
     */
    public final int action;

    /**
     * Both arguments are stored without checks, so an out-of-range action is not rejected but goes
     * to the default branch.
     */
    public TestOmrClickListener(TestOmrMainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    /**
     * Runs on each tap, and the view argument is ignored. Only action decides what happens, and
     * each branch returns once its work is done.
     */
    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                TestOmrMainActivity testOmrMainActivity = this.activity;
                // checkNotNullParameter throws a NullPointerException when activity is null, and
                // every branch starts with this check.
                Intrinsics.checkNotNullParameter(testOmrMainActivity, "this$0");
                TestOmrViewModel testOmrViewModel = testOmrMainActivity.testOmrViewModel;
                if (testOmrViewModel != null) {
                    // Passes the activity to the view model, which decides what saving and moving
                    // to the next question involve.
                    testOmrViewModel.saveAndNextQuestion(testOmrMainActivity);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("testOmrViewModel");
                    // This throw is never reached because the call above always throws. It only
                    // marks the end of the branch for the compiler.
                    throw null;
                }
            }
            case 1: {
                // Shows the submit summary: marks scheme, attempt counts and the answer sheet
                TestOmrMainActivity testOmrMainActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(testOmrMainActivity2, "this$0");
                PdfBinding pdfBinding = testOmrMainActivity2.binding;
                if (pdfBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((PdfProductBinding) pdfBinding.adapterRef).getButtonLayer().setVisibility(View.VISIBLE);
                PdfBinding pdfBinding2 = testOmrMainActivity2.binding;
                if (pdfBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView = (TextView) ((PdfProductBinding) pdfBinding2.adapterRef).badge;
                TestOmrViewModel testOmrViewModel2 = testOmrMainActivity2.testOmrViewModel;
                if (testOmrViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testOmrViewModel");
                    throw null;
                }
                // The badge text is whatever getQuestions returns for the selected PDF, and
                // checkNotNull throws when no PDF is selected.
                TestPdfModel selectedTestPdfModel = testOmrViewModel2.getSelectedTestPdfModel();
                Intrinsics.checkNotNull(selectedTestPdfModel);
                textView.setText(selectedTestPdfModel.getQuestions());
                TestOmrViewModel testOmrViewModel3 = testOmrMainActivity2.testOmrViewModel;
                if (testOmrViewModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testOmrViewModel");
                    throw null;
                }
                TestPdfModel selectedTestPdfModel2 = testOmrViewModel3.getSelectedTestPdfModel();
                Intrinsics.checkNotNull(selectedTestPdfModel2);
                // The marks card is hidden only when both positive and negative marks are missing
                boolean marksMissing = false;
                // The negative mark is checked only when the positive one is empty, so
                // marksMissing stays false whenever a positive mark exists. For example, positive
                // "4" and negative "" give false, and the card is shown.
                if (AppUtils.isEmpty(selectedTestPdfModel2.getPositiveMark())) {
                    TestOmrViewModel testOmrViewModel4 = testOmrMainActivity2.testOmrViewModel;
                    if (testOmrViewModel4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testOmrViewModel");
                        throw null;
                    }
                    TestPdfModel selectedTestPdfModel3 = testOmrViewModel4.getSelectedTestPdfModel();
                    Intrinsics.checkNotNull(selectedTestPdfModel3);
                    marksMissing = AppUtils.isEmpty(selectedTestPdfModel3.getNegativeMark());
                }
                // Inside the shown card each mark has its own view, thumbnail for the positive and
                // secondaryButton for the negative, and each is hidden when its own value is
                // empty. With positive "4" and negative "", the thumbnail gets text and
                // secondaryButton is set to GONE.
                if (!marksMissing) {
                    PdfBinding pdfBinding3 = testOmrMainActivity2.binding;
                    if (pdfBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) ((PdfProductBinding) pdfBinding3.adapterRef).card).setVisibility(View.VISIBLE);
                    TestOmrViewModel testOmrViewModel5 = testOmrMainActivity2.testOmrViewModel;
                    if (testOmrViewModel5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testOmrViewModel");
                        throw null;
                    }
                    TestPdfModel selectedTestPdfModel4 = testOmrViewModel5.getSelectedTestPdfModel();
                    Intrinsics.checkNotNull(selectedTestPdfModel4);
                    if (!AppUtils.isEmpty(selectedTestPdfModel4.getPositiveMark())) {
                        PdfBinding pdfBinding4 = testOmrMainActivity2.binding;
                        if (pdfBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextView) ((PdfProductBinding) pdfBinding4.adapterRef).thumbnail).setVisibility(View.VISIBLE);
                        PdfBinding pdfBinding5 = testOmrMainActivity2.binding;
                        if (pdfBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView textView2 = (TextView) ((PdfProductBinding) pdfBinding5.adapterRef).thumbnail;
                        // The thumbnail text is the builder seeded with "+ " by the helper, with
                        // the positive mark appended, so the mark is shown with a sign in front.
                        StringBuilder positiveMarkText = android.support.v4.media.ViewHelpers.builder("+ ");
                        TestOmrViewModel testOmrViewModel6 = testOmrMainActivity2.testOmrViewModel;
                        if (testOmrViewModel6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("testOmrViewModel");
                            throw null;
                        }
                        TestPdfModel selectedTestPdfModel5 = testOmrViewModel6.getSelectedTestPdfModel();
                        Intrinsics.checkNotNull(selectedTestPdfModel5);
                        positiveMarkText.append(selectedTestPdfModel5.getPositiveMark());
                        textView2.setText(positiveMarkText.toString());
                    } else {
                        PdfBinding pdfBinding6 = testOmrMainActivity2.binding;
                        if (pdfBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextView) ((PdfProductBinding) pdfBinding6.adapterRef).thumbnail).setVisibility(View.GONE);
                    }
                    TestOmrViewModel testOmrViewModel7 = testOmrMainActivity2.testOmrViewModel;
                    if (testOmrViewModel7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testOmrViewModel");
                        throw null;
                    }
                    TestPdfModel selectedTestPdfModel6 = testOmrViewModel7.getSelectedTestPdfModel();
                    Intrinsics.checkNotNull(selectedTestPdfModel6);
                    if (!AppUtils.isEmpty(selectedTestPdfModel6.getNegativeMark())) {
                        PdfBinding pdfBinding7 = testOmrMainActivity2.binding;
                        if (pdfBinding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextView) ((PdfProductBinding) pdfBinding7.adapterRef).secondaryButton).setVisibility(View.VISIBLE);
                        PdfBinding pdfBinding8 = testOmrMainActivity2.binding;
                        if (pdfBinding8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView textView3 = (TextView) ((PdfProductBinding) pdfBinding8.adapterRef).secondaryButton;
                        // This follows the same pattern as the positive mark, with a "- " prefix,
                        // written to secondaryButton.
                        StringBuilder negativeMarkText = android.support.v4.media.ViewHelpers.builder("- ");
                        TestOmrViewModel testOmrViewModel8 = testOmrMainActivity2.testOmrViewModel;
                        if (testOmrViewModel8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("testOmrViewModel");
                            throw null;
                        }
                        TestPdfModel selectedTestPdfModel7 = testOmrViewModel8.getSelectedTestPdfModel();
                        Intrinsics.checkNotNull(selectedTestPdfModel7);
                        negativeMarkText.append(selectedTestPdfModel7.getNegativeMark());
                        textView3.setText(negativeMarkText.toString());
                    } else {
                        PdfBinding pdfBinding9 = testOmrMainActivity2.binding;
                        if (pdfBinding9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextView) ((PdfProductBinding) pdfBinding9.adapterRef).secondaryButton).setVisibility(View.GONE);
                    }
                } else {
                    // All three mark views are set to GONE here rather than left in their earlier
                    // state, so the outcome is the same however many times the summary is opened.
                    PdfBinding pdfBinding10 = testOmrMainActivity2.binding;
                    if (pdfBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) ((PdfProductBinding) pdfBinding10.adapterRef).card).setVisibility(View.GONE);
                    PdfBinding pdfBinding11 = testOmrMainActivity2.binding;
                    if (pdfBinding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) ((PdfProductBinding) pdfBinding11.adapterRef).thumbnail).setVisibility(View.GONE);
                    PdfBinding pdfBinding12 = testOmrMainActivity2.binding;
                    if (pdfBinding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) ((PdfProductBinding) pdfBinding12.adapterRef).secondaryButton).setVisibility(View.GONE);
                }
                TestOmrViewModel testOmrViewModel9 = testOmrMainActivity2.testOmrViewModel;
                if (testOmrViewModel9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testOmrViewModel");
                    throw null;
                }
                // Counting needs the OMR model, and checkNotNull throws when the view model has
                // none.
                TestOmrModel testOMRModel = testOmrViewModel9.getTestOMRModel();
                Intrinsics.checkNotNull(testOMRModel);
                // Each attempt item is counted. An ATTEMPTED item with a non-empty selected option
                // counts as attempted, and any item with an empty option or in UNATTEMPTED state
                // counts as unattempted. For example, {ATTEMPTED,"B"}, {ATTEMPTED,""} and
                // {UNATTEMPTED,"A"} give attempted 1 and unattempted 2. Only an item with a
                // non-empty option and a state that is neither ATTEMPTED nor UNATTEMPTED takes the
                // middle branch.
                Iterator<TestOmrAttemptModel> it = testOMRModel.getTestAttempt().iterator();
                int attemptedCount = 0;
                int unattemptedCount = 0;
                while (it.hasNext()) {
                    TestOmrAttemptModel next = it.next();
                    if (next.getState() == TestOmrAttemptState.ATTEMPTED && !AppUtils.isEmpty(next.getOptionSelected())) {
                        attemptedCount++;
                    } else if (next.getState() != TestOmrAttemptState.UNATTEMPTED && !AppUtils.isEmpty(next.getOptionSelected())) {
                        // counted in neither total
                    } else {
                        unattemptedCount++;
                    }
                }
                PdfBinding pdfBinding16 = testOmrMainActivity2.binding;
                if (pdfBinding16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) ((PdfProductBinding) pdfBinding16.adapterRef).actionArea).setText(String.valueOf(unattemptedCount));
                PdfBinding pdfBinding17 = testOmrMainActivity2.binding;
                if (pdfBinding17 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((PdfProductBinding) pdfBinding17.adapterRef).title.setText(String.valueOf(attemptedCount));
                PdfBinding pdfBinding18 = testOmrMainActivity2.binding;
                if (pdfBinding18 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RecyclerView) ((PdfProductBinding) pdfBinding18.adapterRef).footer).setLayoutManager(new LinearLayoutManager(testOmrMainActivity2));
                PdfBinding pdfBinding19 = testOmrMainActivity2.binding;
                if (pdfBinding19 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView recyclerView = (RecyclerView) ((PdfProductBinding) pdfBinding19.adapterRef).footer;
                TestOmrViewModel testOmrViewModel10 = testOmrMainActivity2.testOmrViewModel;
                if (testOmrViewModel10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testOmrViewModel");
                    throw null;
                }
                TestPdfModel selectedTestPdfModel8 = testOmrViewModel10.getSelectedTestPdfModel();
                Intrinsics.checkNotNull(selectedTestPdfModel8);
                // The option count is stored as a string and converted with Integer.parseInt, so a
                // non-numeric value throws NumberFormatException here. It becomes the first
                // argument of GridSpacingDecoration, whose spacing comes from dpToPx of 0.
                String optionCount = selectedTestPdfModel8.getOptionCount();
                Intrinsics.checkNotNullExpressionValue(optionCount, "getOptionCount(...)");
                recyclerView.addItemDecoration(new GridSpacingDecoration(Integer.parseInt(optionCount), DateFormatUtils.dpToPx(testOmrMainActivity2, 0)));
                TestOmrViewModel testOmrViewModel11 = testOmrMainActivity2.testOmrViewModel;
                if (testOmrViewModel11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testOmrViewModel");
                    throw null;
                }
                TestOmrModel testOMRModel2 = testOmrViewModel11.getTestOMRModel();
                Intrinsics.checkNotNull(testOMRModel2);
                TestOmrViewModel testOmrViewModel12 = testOmrMainActivity2.testOmrViewModel;
                if (testOmrViewModel12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testOmrViewModel");
                    throw null;
                }
                TestPdfModel selectedTestPdfModel9 = testOmrViewModel12.getSelectedTestPdfModel();
                Intrinsics.checkNotNull(selectedTestPdfModel9);
                // The same option count is read and parsed again for the adapter, which gets the
                // OMR model, that count and the activity.
                String optionCount2 = selectedTestPdfModel9.getOptionCount();
                Intrinsics.checkNotNullExpressionValue(optionCount2, "getOptionCount(...)");
                TestOmrAdapter testOmrAdapter = new TestOmrAdapter(testOMRModel2, Integer.parseInt(optionCount2), testOmrMainActivity2);
                PdfBinding pdfBinding20 = testOmrMainActivity2.binding;
                // Attaching the adapter is the last step, after the counts and mark views have
                // been set.
                if (pdfBinding20 != null) {
                    ((RecyclerView) ((PdfProductBinding) pdfBinding20.adapterRef).footer).setAdapter(testOmrAdapter);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 2: {
                TestOmrMainActivity testOmrMainActivity3 = this.activity;
                Intrinsics.checkNotNullParameter(testOmrMainActivity3, "this$0");
                PdfBinding pdfBinding21 = testOmrMainActivity3.binding;
                if (pdfBinding21 != null) {
                    ((ImageView) pdfBinding21.cardImage).callOnClick();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            default: {
                TestOmrMainActivity testOmrMainActivity4 = this.activity;
                Intrinsics.checkNotNullParameter(testOmrMainActivity4, "this$0");
                // Opens the PDF viewer for the selected test with three extras, url, title and
                // save_flag, each read again from the selected TestPdfModel. A missing selection
                // fails checkNotNull before the intent is started.
                Intent intent = new Intent(testOmrMainActivity4, PdfViewerActivity.class);
                TestOmrViewModel testOmrViewModel13 = testOmrMainActivity4.testOmrViewModel;
                if (testOmrViewModel13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testOmrViewModel");
                    throw null;
                }
                TestPdfModel selectedTestPdfModel10 = testOmrViewModel13.getSelectedTestPdfModel();
                Intrinsics.checkNotNull(selectedTestPdfModel10);
                intent.putExtra("url", selectedTestPdfModel10.getPdfUrl());
                TestOmrViewModel testOmrViewModel14 = testOmrMainActivity4.testOmrViewModel;
                if (testOmrViewModel14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testOmrViewModel");
                    throw null;
                }
                TestPdfModel selectedTestPdfModel11 = testOmrViewModel14.getSelectedTestPdfModel();
                Intrinsics.checkNotNull(selectedTestPdfModel11);
                intent.putExtra("title", selectedTestPdfModel11.getTitle());
                TestOmrViewModel testOmrViewModel15 = testOmrMainActivity4.testOmrViewModel;
                if (testOmrViewModel15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testOmrViewModel");
                    throw null;
                }
                TestPdfModel selectedTestPdfModel12 = testOmrViewModel15.getSelectedTestPdfModel();
                Intrinsics.checkNotNull(selectedTestPdfModel12);
                intent.putExtra("save_flag", selectedTestPdfModel12.getSaveFlag());
                testOmrMainActivity4.startActivity(intent);
                return;
            }
        }
    }
}
