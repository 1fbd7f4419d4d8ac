/*
 * Handles three controls on the OMR test screen, chosen by kind. Kind 0 moves the view model back
 * one question and kind 1 hides the button layer. Any other kind hides that layer and opens a
 * bottom-sheet submit summary showing total questions, time remaining as HH:MM:SS and the number
 * of answered questions. It then connects the sheet's submit button and close icon to their own
 * click handlers. Each branch reads fields on the activity and throws Kotlin's
 * uninitialized-property exception if a needed one is still null.
 */
package app.listeners;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import app.view.ViewFinder;
import app.ui.binding.PdfBinding;
import app.ui.binding.PdfProductBinding;
import app.util.AppUtils;
import com.tornevo.core.activity.TestOmrMainActivity;
import com.tornevo.core.model.TestOmrAttemptModel;
import com.tornevo.core.model.TestOmrAttemptState;
import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.viewmodel.TestOmrViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lets.learn.ajay.sir.R;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;

public final class TestOmrClickListener2 implements View.OnClickListener {
    public final TestOmrMainActivity activity;
    /**
     * Values above 1 all open the submit sheet.
     */
    public final int kind;

    public TestOmrClickListener2(TestOmrMainActivity testOmrMainActivity, int i) {
        this.kind = i;
        this.activity = testOmrMainActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                TestOmrMainActivity testOmrMainActivity = this.activity;
                int i = TestOmrMainActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(testOmrMainActivity, "this$0");
                TestOmrViewModel testOmrViewModel = testOmrMainActivity.testOmrViewModel;
                // The view model is read at click time, so a click before it is assigned throws
                // instead of doing nothing.
                if (testOmrViewModel != null) {
                    testOmrViewModel.goToPreviousQuestion(testOmrMainActivity);
                    return;
                } else {
                    Intrinsics.throwUninitializedProperty("testOmrViewModel");
                    throw null;
                }
            case 1:
                TestOmrMainActivity testOmrMainActivity2 = this.activity;
                int i2 = TestOmrMainActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(testOmrMainActivity2, "this$0");
                PdfBinding pdfBinding = testOmrMainActivity2.binding;
                if (pdfBinding != null) {
                    ((PdfProductBinding) pdfBinding.adapterRef).getButtonLayer().setVisibility(View.GONE);
                    return;
                } else {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
            default:
                TestOmrMainActivity testOmrMainActivity3 = this.activity;
                int i3 = TestOmrMainActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(testOmrMainActivity3, "this$0");
                PdfBinding pdfBinding2 = testOmrMainActivity3.binding;
                if (pdfBinding2 != null) {
                    ((PdfProductBinding) pdfBinding2.adapterRef).getButtonLayer().setVisibility(View.GONE);
                    // The layout is inflated without a parent and not attached, because the sheet
                    // takes its root as content below.
                    View inflate = testOmrMainActivity3.getLayoutInflater().inflate(R.layout.test_omr_submit_test_dialog_layout, (ViewGroup) null, false);
                    // i4 tracks the id currently being looked up, so when a lookup returns null,
                    // the exception at the end names the missing view.
                    int i4 = R.id.close;
                    ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflate, R.id.close);
                    if (imageView != null) {
                        i4 = R.id.questions_answered;
                        TextView textView = (TextView) ViewFinder.findChildViewById(inflate, R.id.questions_answered);
                        if (textView != null) {
                            i4 = R.id.submit;
                            Button button = (Button) ViewFinder.findChildViewById(inflate, R.id.submit);
                            if (button != null) {
                                i4 = R.id.time_remaining;
                                TextView textView2 = (TextView) ViewFinder.findChildViewById(inflate, R.id.time_remaining);
                                if (textView2 != null) {
                                    i4 = R.id.total_questions;
                                    TextView textView3 = (TextView) ViewFinder.findChildViewById(inflate, R.id.total_questions);
                                    if (textView3 != null) {
                                        // The layout root must be a LinearLayout; any other root
                                        // type throws ClassCastException here.
                                        LinearLayout linearLayout = (LinearLayout) inflate;
                                        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(testOmrMainActivity3, R.style.SheetDialog);
                                        bottomSheetDialog.setContentView(linearLayout);
                                        // The sheet can be closed by touching outside it as well
                                        // as by the close icon.
                                        bottomSheetDialog.setCanceledOnTouchOutside(true);
                                        bottomSheetDialog.show();
                                        TestOmrViewModel testOmrViewModel2 = testOmrMainActivity3.testOmrViewModel;
                                        if (testOmrViewModel2 != null) {
                                            TestPdfModel selectedTestPdfModel = testOmrViewModel2.getSelectedTestPdfModel();
                                            // Throws if no test PDF is selected; by then the sheet
                                            // is already showing.
                                            Intrinsics.checkNotNull(selectedTestPdfModel);
                                            textView3.setText(selectedTestPdfModel.getQuestions());
                                            long remaining = testOmrMainActivity3.timeRemaining;
                                            long j = 3600000;
                                            // Example: 3,725,000 ms gives 1 hour; 3,725,000 /
                                            // 60,000 = 62, and 62 % 60 = 2 minutes; 3,725 s % 60 =
                                            // 5 seconds, shown as 01:02:05. Hours do not wrap, so
                                            // 100 hours print as 100.
                                            long hours = remaining / j;
                                            long totalMinutes = remaining / 60000;
                                            boolean answered = false;
                                            long sixty = 60;
                                            long minutes = totalMinutes % sixty;
                                            long seconds = (remaining / 1000) % sixty;
                                            // The default locale sets the digit style;
                                            // Arrays.copyOf only packs the three values into the
                                            // varargs array.
                                            String format = String.format(Locale.getDefault(), "%02d:%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds)}, 3));
                                            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                                            textView2.setText(format);
                                            TestOmrViewModel testOmrViewModel3 = testOmrMainActivity3.testOmrViewModel;
                                            if (testOmrViewModel3 != null) {
                                                TestOmrModel testOMRModel = testOmrViewModel3.getTestOMRModel();
                                                Intrinsics.checkNotNull(testOMRModel);
                                                // Counts attempts that are ATTEMPTED and have a
                                                // non-empty selected option; every other attempt is
                                                // skipped.
                                                Iterator<TestOmrAttemptModel> it = testOMRModel.getTestAttempt().iterator();
                                                int i5 = 0;
                                                while (it.hasNext()) {
                                                    TestOmrAttemptModel next = it.next();
                                                    // answered is set and then cleared within the same
                                                    // pass, so each attempt is judged on its own.
                                                    // Example: ATTEMPTED with "B", ATTEMPTED with "",
                                                    // and a non-ATTEMPTED entry with "C" give a count of
                                                    // 1.
                                                    if (next.getState() == TestOmrAttemptState.ATTEMPTED && !AppUtils.isNullOrEmpty(next.getOptionSelected())) {
                                                        answered = true;
                                                    }
                                                    if (answered) {
                                                        i5++;
                                                        answered = false;
                                                    }
                                                }
                                                // The count is converted to a String, so setText
                                                // shows the digits instead of treating the int as a
                                                // resource id.
                                                textView.setText(String.valueOf(Integer.valueOf(i5).intValue()));
                                                // The submit handler gets the sheet and the activity
                                                // with kind 16; the close handler gets only the
                                                // sheet, with kind 2.
                                                button.setOnClickListener(new MultiActionClickListener(bottomSheetDialog, testOmrMainActivity3, 16));
                                                imageView.setOnClickListener(new BottomSheetDismissListener(bottomSheetDialog, 2));
                                                return;
                                            }
                                            Intrinsics.throwUninitializedProperty("testOmrViewModel");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedProperty("testOmrViewModel");
                                        throw null;
                                    }
                                }
                            }
                        }
                    }
                    // Reached only when one of the five lookups returns null; getResourceName
                    // turns the recorded id into a readable name for the message.
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i4)));
                }
                Intrinsics.throwUninitializedProperty("binding");
                throw null;
        }
    }
}
