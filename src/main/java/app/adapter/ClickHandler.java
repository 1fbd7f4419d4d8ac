/*
 * Turns view clicks into one of many screen actions chosen by an integer type code. The
 * constructor stores that code with a target object. onClick switches on the code, casts the
 * target to the class that branch expects, and runs the branch inline or through one of the
 * private helpers. The branches cover form checks that end in a view-model submit, opening payment
 * dialogs, navigation, sharing, dialog handling and forwarding a click to another view. All
 * mutable state lives in the targets' own fields; a code paired with a target of another class
 * fails with ClassCastException when clicked.
 */
package app.adapter;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.Appx;
import com.tornevo.core.activity.BookOrderDetailActivity;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CourseDetailActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.OfflineTestFormActivity;
import com.tornevo.core.activity.SearchSharesActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.SubjectiveTopScorerActivity;
import com.tornevo.core.fragment.MarketFragmentFinance;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.OfflineTestFormModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.RequestFormPostModel;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.utils.AdminChatIncomingMessageViewHolder;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.google.android.material.snackbar.Snackbar;
import com.google.common.collect.Iterables;
import com.lets.learn.ajay.sir.R;

import app.analytics.AnalyticsLogger;
import app.validation.InputValidator;
import app.listeners.DialogDismissClickListener2;
import app.listeners.DialogDismissListener;
import app.prinovex.DialogController;
import app.prinovex.AppConfig;
import app.prinovex.PlayBillingHelper;
import app.prinovex.PaymentDialogHelper;
import app.logging.Logger2;
import app.text.StringUtils2;
import app.ui.AttachmentClickListener;
import app.ui.BookOrderDetailFragment;
import app.ui.BaseFragment;
import app.ui.CourseContentFragment;
import app.ui.CustomDoubtsFragment;
import app.ui.FolderCourseContentsFragment;
import app.ui.FullSolutionFragment;
import app.ui.MyCourseFragment;
import app.ui.OfflineTestFormFragment;
import app.ui.PrevPaperFragment;
import app.ui.ProductCheckoutFragment;
import app.ui.ProductInfoFragment;
import app.ui.ProfileEditFragment;
import app.ui.QuestionSolutionFilter;
import app.ui.QuizTestTitleFragment;
import app.ui.RequestFormFragment;
import app.ui.TestHostFragment;
import app.ui.TestSeriesDetailFragment;
import app.ui.TestSeriesFragment;
import app.ui.TestSeriesFragment2;
import app.ui.TestSubjectiveResultFragment;
import app.ui.TestSubjectiveUploadFragment;
import app.ui.binding.AttemptItemBinding;
import app.ui.binding.FolderCourseContentsBinding;
import app.ui.binding.FormBinding3;
import app.ui.binding.PaymentDialogBinding;
import app.ui.binding.QuestionBinding;
import app.ui.binding.TestSeriesDetailBinding;
import app.util.AppUtils;
import app.util.ValidationUtils;

import java.util.Objects;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;

/**
 * One listener class serves many unrelated screens, so a single instance is configured by its two
 * final fields rather than by subclassing. Callers must pass the target whose class matches the
 * branch for the chosen type, because each branch casts the target without checking it first.
 */
public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 through 28 each have their own case; any other
     * value, including negative ones, falls to the default branch, which treats the target as an
     * AdminChatIncomingMessageViewHolder.
     */
    public final int type;
    /**
     * The object the click acts on: a fragment, activity, adapter, view holder, binding or dialog
     * controller, depending on type. It is read on every click and never reassigned, so a handler
     * stays bound to that one instance for its whole life.
     */
    public final Object target;

    /**
     * Checks the offline test form field by field in a fixed order and stops at the first failure
     * with a short toast naming that field, so the user sees only one message per click. Only when
     * every check passes are the trimmed texts copied into the fragment's formModel and the model
     * posted through the view model, with the fragment passed along as the second argument.
     */
    private final void submitOfflineTestForm() {
        OfflineTestFormFragment fragment = (OfflineTestFormFragment) this.target;
        int i = OfflineTestFormFragment.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        FormBinding3 formBinding = fragment.binding;
        // Stays null unless the last binding read, just before setAddress, finds a binding; that
        // read assigns it only in the non-null branch.
        FormBinding3 formBinding2 = null;
        // Each read of a lateinit-style field repeats this guard: the throw call never returns
        // normally, so the null assignment after it is never reached and the dereference below
        // only runs with a real binding.
        if (formBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            formBinding = null;
        }
        // Set to true only at the very end of the innermost branch, after every check has passed
        // and every value has been copied; any failed check leaves it false, so the submit block
        // at the bottom is skipped.
        boolean validationPassed = false;
        // The sixth edit text is checked as the name. Every text field here is trimmed before the
        // check, so a value made only of spaces becomes empty before the validator sees it.
        if (!ValidationUtils.isValidName(StringUtils2.trim(((EditText) formBinding.sixthEditText).getText().toString()).toString())) {
            Toast.makeText(fragment.requireActivity(), "Invalid Name", Toast.LENGTH_SHORT).show();
        } else {
            FormBinding3 formBinding3 = fragment.binding;
            if (formBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                formBinding3 = null;
            }
            // The seventh edit text holds the mobile number; an invalid value stops the chain here
            // with its own message.
            if (!ValidationUtils.isValidMobile(StringUtils2.trim(((EditText) formBinding3.seventhEditText).getText().toString()).toString())) {
                Toast.makeText(fragment.requireActivity(), "Invalid Mobile Number", Toast.LENGTH_SHORT).show();
            } else {
                FormBinding3 formBinding4 = fragment.binding;
                if (formBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    formBinding4 = null;
                }
                // The third edit text must first pass the same mobile format check on its own; the
                // message shown on failure is the mismatch message used by the next step.
                if (!ValidationUtils.isValidMobile(StringUtils2.trim(((EditText) formBinding4.thirdEditText).getText().toString()).toString())) {
                    Toast.makeText(fragment.requireActivity(), "Mobile number doesn't match", Toast.LENGTH_SHORT).show();
                } else {
                    FormBinding3 formBinding5 = fragment.binding;
                    if (formBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        formBinding5 = null;
                    }
                    // The seventh field's text, read through ScreenHelpers.text, is compared below
                    // with the trimmed third field using Intrinsics.areEqual, which is plain
                    // equals with null handling. For example "9876543210" against "9876543211"
                    // fails and shows the mismatch toast.
                    String mobile1 = android.support.v4.media.session.ScreenHelpers.text((EditText) formBinding5.seventhEditText);
                    FormBinding3 formBinding6 = fragment.binding;
                    if (formBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        formBinding6 = null;
                    }
                    if (!Intrinsics.areEqual(mobile1, StringUtils2.trim(((EditText) formBinding6.thirdEditText).getText().toString()).toString())) {
                        Toast.makeText(fragment.requireActivity(), "Mobile number doesn't match", Toast.LENGTH_SHORT).show();
                    } else {
                        FormBinding3 formBinding7 = fragment.binding;
                        if (formBinding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            formBinding7 = null;
                        }
                        // The email comes from the fifth edit text; the check runs only after both
                        // phone fields have passed.
                        if (!ValidationUtils.isValidEmail(StringUtils2.trim(((EditText) formBinding7.fifthEditText).getText().toString()).toString())) {
                            Toast.makeText(fragment.requireActivity(), "Invalid Email", Toast.LENGTH_SHORT).show();
                        } else {
                            FormBinding3 formBinding8 = fragment.binding;
                            if (formBinding8 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                formBinding8 = null;
                            }
                            // The second edit text is checked with isValidText, the same rule used
                            // for the remaining free-text fields and for the selections held in
                            // formModel.
                            if (!ValidationUtils.isValidText(StringUtils2.trim(((EditText) formBinding8.secondEditText).getText().toString()).toString())) {
                                Toast.makeText(fragment.requireActivity(), "Invalid CareOf", Toast.LENGTH_SHORT).show();
                            } else {
                                FormBinding3 formBinding9 = fragment.binding;
                                if (formBinding9 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    formBinding9 = null;
                                }
                                // The fourth edit text is checked as the date of birth using only
                                // the general text rule; no date format is enforced here.
                                if (!ValidationUtils.isValidText(StringUtils2.trim(((EditText) formBinding9.fourthEditText).getText().toString()).toString())) {
                                    Toast.makeText(fragment.requireActivity(), "Invalid Date of Birth", Toast.LENGTH_SHORT).show();
                                } else {
                                    OfflineTestFormModel offlineTestFormModel = fragment.formModel;
                                    if (offlineTestFormModel == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("formModel");
                                        offlineTestFormModel = null;
                                    }
                                    // From here the exam, both languages and the exam center city
                                    // are read from formModel rather than from edit texts, because
                                    // other controls of the fragment store those choices in the
                                    // model.
                                    if (!ValidationUtils.isValidText(offlineTestFormModel.getSelectedExam())) {
                                        Toast.makeText(fragment.requireActivity(), "Invalid Exam", Toast.LENGTH_SHORT).show();
                                    } else {
                                        OfflineTestFormModel offlineTestFormModel2 = fragment.formModel;
                                        if (offlineTestFormModel2 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("formModel");
                                            offlineTestFormModel2 = null;
                                        }
                                        if (!ValidationUtils.isValidText(offlineTestFormModel2.getLanguage1())) {
                                            Toast.makeText(fragment.requireActivity(), "Invalid Language 1", Toast.LENGTH_SHORT).show();
                                        } else {
                                            OfflineTestFormModel offlineTestFormModel3 = fragment.formModel;
                                            if (offlineTestFormModel3 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("formModel");
                                                offlineTestFormModel3 = null;
                                            }
                                            if (!ValidationUtils.isValidText(offlineTestFormModel3.getLanguage2())) {
                                                Toast.makeText(fragment.requireActivity(), "Invalid Language 2", Toast.LENGTH_SHORT).show();
                                            } else {
                                                OfflineTestFormModel offlineTestFormModel4 = fragment.formModel;
                                                if (offlineTestFormModel4 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("formModel");
                                                    offlineTestFormModel4 = null;
                                                }
                                                if (!ValidationUtils.isValidText(offlineTestFormModel4.getExamCenterCity())) {
                                                    Toast.makeText(fragment.requireActivity(), "Invalid Exam Center City", Toast.LENGTH_SHORT).show();
                                                } else {
                                                    FormBinding3 formBinding10 = fragment.binding;
                                                    if (formBinding10 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        formBinding10 = null;
                                                    }
                                                    // The first edit text is the address. It is checked
                                                    // here and copied into the model last, just before
                                                    // the flag is set.
                                                    if (!ValidationUtils.isValidText(StringUtils2.trim(formBinding10.firstEditText.getText().toString()).toString())) {
                                                        Toast.makeText(fragment.requireActivity(), "Invalid Address", Toast.LENGTH_SHORT).show();
                                                    } else {
                                                        OfflineTestFormModel offlineTestFormModel5 = fragment.formModel;
                                                        if (offlineTestFormModel5 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("formModel");
                                                            offlineTestFormModel5 = null;
                                                        }
                                                        // The district also comes from formModel and is
                                                        // always required, unlike the tehsil and enrolled
                                                        // values below.
                                                        if (!ValidationUtils.isValidText(offlineTestFormModel5.getDistrict())) {
                                                            Toast.makeText(fragment.requireActivity(), "Invalid District", Toast.LENGTH_SHORT).show();
                                                        } else {
                                                            FormBinding3 formBinding11 = fragment.binding;
                                                            if (formBinding11 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                formBinding11 = null;
                                                            }
                                                            // The tehsil is required only while the footer
                                                            // layout is visible; if that layout is hidden or
                                                            // gone, a missing tehsil is accepted. This failure
                                                            // returns directly instead of falling through to the
                                                            // flag check.
                                                            if (formBinding11.footerLayout.getVisibility() == View.VISIBLE) {
                                                                OfflineTestFormModel offlineTestFormModel6 = fragment.formModel;
                                                                if (offlineTestFormModel6 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("formModel");
                                                                    offlineTestFormModel6 = null;
                                                                }
                                                                if (!ValidationUtils.isValidText(offlineTestFormModel6.getTehsil())) {
                                                                    Toast.makeText(fragment.requireActivity(), "Invalid Tehsil", Toast.LENGTH_SHORT).show();
                                                                    return;
                                                                }
                                                            }
                                                            FormBinding3 formBinding12 = fragment.binding;
                                                            if (formBinding12 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                formBinding12 = null;
                                                            }
                                                            // The enrolled value is required only while the
                                                            // section layout is visible, with the same early
                                                            // return on failure as the tehsil check.
                                                            if (formBinding12.sectionLayout.getVisibility() == View.VISIBLE) {
                                                                OfflineTestFormModel offlineTestFormModel7 = fragment.formModel;
                                                                if (offlineTestFormModel7 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("formModel");
                                                                    offlineTestFormModel7 = null;
                                                                }
                                                                if (!ValidationUtils.isValidText(offlineTestFormModel7.getEnrolled())) {
                                                                    Toast.makeText(fragment.requireActivity(), "Enrolled Data is missing", Toast.LENGTH_SHORT).show();
                                                                    return;
                                                                }
                                                            }
                                                            OfflineTestFormModel offlineTestFormModel8 = fragment.formModel;
                                                            if (offlineTestFormModel8 == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("formModel");
                                                                offlineTestFormModel8 = null;
                                                            }
                                                            // The selected option is the last check. Its else
                                                            // branch is the only path that fills the model and
                                                            // sets validationPassed.
                                                            if (!ValidationUtils.isValidText(offlineTestFormModel8.getSelectedOption())) {
                                                                Toast.makeText(fragment.requireActivity(), "Invalid Option", Toast.LENGTH_SHORT).show();
                                                            } else {
                                                                OfflineTestFormModel offlineTestFormModel9 = fragment.formModel;
                                                                if (offlineTestFormModel9 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("formModel");
                                                                    offlineTestFormModel9 = null;
                                                                }
                                                                FormBinding3 formBinding13 = fragment.binding;
                                                                if (formBinding13 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    formBinding13 = null;
                                                                }
                                                                // Values are copied in the same order as the checks
                                                                // above (name, mobile, email, care-of, address) and
                                                                // re-read from the views rather than reused, so each
                                                                // copy is trimmed the same way as its check.
                                                                offlineTestFormModel9.setFullName(StringUtils2.trim(((EditText) formBinding13.sixthEditText).getText().toString()).toString());
                                                                OfflineTestFormModel offlineTestFormModel10 = fragment.formModel;
                                                                if (offlineTestFormModel10 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("formModel");
                                                                    offlineTestFormModel10 = null;
                                                                }
                                                                FormBinding3 formBinding14 = fragment.binding;
                                                                if (formBinding14 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    formBinding14 = null;
                                                                }
                                                                offlineTestFormModel10.setMobile(StringUtils2.trim(((EditText) formBinding14.seventhEditText).getText().toString()).toString());
                                                                OfflineTestFormModel offlineTestFormModel11 = fragment.formModel;
                                                                if (offlineTestFormModel11 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("formModel");
                                                                    offlineTestFormModel11 = null;
                                                                }
                                                                FormBinding3 formBinding15 = fragment.binding;
                                                                if (formBinding15 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    formBinding15 = null;
                                                                }
                                                                offlineTestFormModel11.setEmail(StringUtils2.trim(((EditText) formBinding15.fifthEditText).getText().toString()).toString());
                                                                OfflineTestFormModel offlineTestFormModel12 = fragment.formModel;
                                                                if (offlineTestFormModel12 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("formModel");
                                                                    offlineTestFormModel12 = null;
                                                                }
                                                                FormBinding3 formBinding16 = fragment.binding;
                                                                if (formBinding16 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    formBinding16 = null;
                                                                }
                                                                offlineTestFormModel12.setCareOf(StringUtils2.trim(((EditText) formBinding16.secondEditText).getText().toString()).toString());
                                                                OfflineTestFormModel offlineTestFormModel13 = fragment.formModel;
                                                                if (offlineTestFormModel13 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("formModel");
                                                                    offlineTestFormModel13 = null;
                                                                }
                                                                FormBinding3 formBinding17 = fragment.binding;
                                                                if (formBinding17 == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                } else {
                                                                    formBinding2 = formBinding17;
                                                                }
                                                                offlineTestFormModel13.setAddress(StringUtils2.trim(formBinding2.firstEditText.getText().toString()).toString());
                                                                validationPassed = true;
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
        }
        // Posting happens outside the nested checks so the fragment's view model and formModel are
        // read only once the model already holds the new values.
        if (validationPassed) {
            TestSeriesViewModel testSeriesViewModel = fragment.viewModel;
            if (testSeriesViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                testSeriesViewModel = null;
            }
            OfflineTestFormModel offlineTestFormModel14 = fragment.formModel;
            if (offlineTestFormModel14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("formModel");
                offlineTestFormModel14 = null;
            }
            testSeriesViewModel.postOfflineTestData(offlineTestFormModel14, fragment);
        }
    }

    /**
     * Requires the exam, subject, topic and comment fields, in that order, each to be neither
     * empty nor zero length per InputValidator. The first failing field shows its message through
     * fragment.showMessage and the method returns without posting.
     */
    private final void submitRequestPost() {
        RequestFormFragment fragment = (RequestFormFragment) this.target;
        if (!InputValidator.isEmpty(fragment.binding.examField) && InputValidator.getLength(fragment.binding.examField) != 0) {
            if (!InputValidator.isEmpty(fragment.binding.subjectField) && InputValidator.getLength(fragment.binding.subjectField) != 0) {
                if (!InputValidator.isEmpty(fragment.binding.topicField) && InputValidator.getLength(fragment.binding.topicField) != 0) {
                    if (!InputValidator.isEmpty(fragment.binding.commentField) && InputValidator.getLength(fragment.binding.commentField) != 0) {
                        // The keyboard is hidden before posting, and only on the success path;
                        // failing checks leave it open so the user can keep typing.
                        AppUtils.hideKeyboard(fragment.getActivity());
                        // RequestFormPostModel takes its arguments by position: course id, exam,
                        // comment, subject, topic, then the user id from the loader. Comment comes
                        // before subject, which differs from the order of the checks above, so any
                        // change to the constructor must keep this call in step.
                        fragment.viewModel.postRequest(fragment, new RequestFormPostModel(fragment.courseId, fragment.binding.examField.getText().toString(), fragment.binding.commentField.getText().toString(), fragment.binding.subjectField.getText().toString(), fragment.binding.topicField.getText().toString(), fragment.loader.getUserId()));
                        return;
                    }
                    fragment.showMessage("Comment Field is Missing");
                    return;
                }
                fragment.showMessage("Topic Field is Missing");
                return;
            }
            fragment.showMessage("Subject Field is Missing");
            return;
        }
        fragment.showMessage("Exam Field is Missing");
    }

    /**
     * Moves the full-solution screen forward by one question. It scrolls to the top, looks up the
     * next question and its solution, stores both on the fragment, increments currentIndex and
     * calls showQuestion to redraw. Any exception is caught and printed, which leaves the fragment
     * on its current question.
     */
    private final void showNextQuestion() {
        FullSolutionFragment fullSolutionFragment = (FullSolutionFragment) this.target;
        int i = FullSolutionFragment.DEFAULT_POSITION;
        Objects.requireNonNull(fullSolutionFragment);
        try {
            NestedScrollView nestedScrollView = fullSolutionFragment.binding.scrollView;
            // Only the null check guards the scroll; the field is read again for the scrollTo
            // call.
            if (nestedScrollView != null) {
                fullSolutionFragment.binding.scrollView.scrollTo(0, 0);
            }
            // The next question is at currentIndex + 1. With 5 questions and currentIndex 4,
            // get(5) throws IndexOutOfBoundsException, which the catch below absorbs; since the
            // increment comes later, currentIndex stays 4 and nothing is redrawn.
            TestQuestionModel testQuestionModel = fullSolutionFragment.questions.get(fullSolutionFragment.currentIndex + 1);
            // tryFind returns the first element of solutionList accepted by QuestionSolutionFilter
            // built for this question with argument 1, and orNull turns no match into null.
            TestQuestionSolutionModel testQuestionSolutionModel = Iterables.tryFind(fullSolutionFragment.solutionList, new QuestionSolutionFilter(testQuestionModel, 1)).orNull();
            fullSolutionFragment.question = testQuestionModel;
            fullSolutionFragment.solution = testQuestionSolutionModel;
            // When no solution matches, an empty TestQuestionSolutionModel replaces null, so
            // showQuestion always finds a solution object for the new question.
            if (testQuestionSolutionModel == null) {
                fullSolutionFragment.solution = new TestQuestionSolutionModel();
            }
            // The index is advanced only after question and solution are stored, so showQuestion
            // sees the new index together with the matching data.
            fullSolutionFragment.currentIndex++;
            fullSolutionFragment.showQuestion();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens SubjectiveTopScorerActivity with the subjective test's id under the "id" extra.
     * Reading subjectiveModel.getId() throws if that model has not been set on the fragment.
     */
    private final void openTopScorerActivity() {
        TestSubjectiveResultFragment fragment = (TestSubjectiveResultFragment) this.target;
        int i = TestSubjectiveResultFragment.INITIAL_INDEX;
        Objects.requireNonNull(fragment);
        Intent intent = new Intent(fragment.getContext(), SubjectiveTopScorerActivity.class);
        intent.putExtra("id", fragment.subjectiveModel.getId());
        fragment.startActivity(intent);
    }

    /**
     * Opens the system picker for a single PDF. ACTION_GET_CONTENT with the OPENABLE category
     * limits results to URIs that can be opened as streams, and the chooser title is shown above
     * the list of apps.
     */
    private final void pickAnswerScript() {
        TestSubjectiveUploadFragment fragment = (TestSubjectiveUploadFragment) this.target;
        int i = TestSubjectiveUploadFragment.DEFAULT_VALUE;
        Objects.requireNonNull(fragment);
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.setType("application/pdf");
        intent.addCategory("android.intent.category.OPENABLE");
        // The picked document comes back through the fragment's activity-result callback tagged
        // with request code 100.
        fragment.startActivityForResult(Intent.createChooser(intent, "Select Answer Script"), 100);
    }

    /**
     * Retries loading the test sections. With a connection it shows the host activity's progress
     * dialog and asks the presenter to fetch again; without one it stops the swipe spinner, shows
     * the no-internet text and hides both the loading text and the content.
     */
    private final void retryFetchTestSection() {
        TestHostFragment fragment = (TestHostFragment) this.target;
        int i = TestHostFragment.DEFAULT_FLAG;
        // The network state is checked before the dialog is shown, so an offline retry never
        // leaves a progress dialog open.
        if (AppUtils.isNetworkConnected(fragment.getContext())) {
            fragment.activity.progressDialog.show();
            fragment.activity.presenter.fetchTestSection(fragment.activity);
            return;
        }
        ((SwipeRefreshLayout) fragment.binding.swipeRefreshLayout).setRefreshing(false);
        ((TextView) fragment.binding.errorText).setText(AppUtils.getStringRes(R.string.no_internet_));
        ((TextView) fragment.binding.loadingText).setVisibility(View.GONE);
        ((TextView) fragment.binding.errorText).setVisibility(View.VISIBLE);
        ((ConstraintLayout) fragment.binding.contentLayout).setVisibility(View.GONE);
    }

    /**
     * Closes the dialog controller's player dialog; checkNotNullParameter throws first if target
     * is null.
     */
    private final void dismissDialog() {
        DialogController controller = (DialogController) this.target;
        Intrinsics.checkNotNullParameter(controller, "this$0");
        controller.playerDialog.dismiss();
    }

    /**
     * Passes a click on an inner view of the chat message row to the row's own itemView, so the
     * listener set on the whole row handles both.
     */
    private final void clickMessageView() {
        AdminChatIncomingMessageViewHolder viewHolder = (AdminChatIncomingMessageViewHolder) this.target;
        int i = AdminChatIncomingMessageViewHolder.MESSAGE_TYPE;
        Intrinsics.checkNotNullParameter(viewHolder, "this$0");
        viewHolder.itemView.callOnClick();
    }

    /**
     * Each case reads this.target as its own type. Cases whose logic is long are moved into the
     * private helpers above and only delegate here.
     */
    @Override
    public final void onClick(View view) {
        switch (this.type) {
            // Forwards the click to the attempt item's status layout through callOnClick, which
            // runs that view's listener directly.
            case 0:
                AttemptItemBinding attemptBinding = (AttemptItemBinding) this.target;
                Intrinsics.checkNotNullParameter(attemptBinding, "$this_apply");
                attemptBinding.statusLayout.callOnClick();
                return;
            // Passes the recommended video at the holder's current adapter position to the
            // adapter's listener; with no listener set the click is silently ignored.
            case 1:
                RecommendedVideosAdapter.RecommendedVideoViewHolder videoHolder = (RecommendedVideosAdapter.RecommendedVideoViewHolder) this.target;
                ExamSpecialListener examSpecialListener = videoHolder.adapter.itemListener;
                if (examSpecialListener != null) {
                    examSpecialListener.onExamSpecial(videoHolder.adapter.items.get(videoHolder.getAdapterPosition()));
                    return;
                }
                return;
            // performClick runs the root view's listener and also plays the click sound and sends
            // the accessibility click event, unlike the callOnClick used by other cases.
            case 2:
                CourseListAdapter6.CourseViewHolder courseHolder = (CourseListAdapter6.CourseViewHolder) this.target;
                courseHolder.binding.rootView.performClick();
                return;
            // Closes the dialog stored on the LiveVideoAdapter3 target.
            case 3:
                LiveVideoAdapter3 driveCoursesFragment = (LiveVideoAdapter3) this.target;
                driveCoursesFragment.dialog.dismiss();
                return;
            // callOnClick runs the buy button's own listener without sound or accessibility
            // events, so tapping anywhere this handler is attached acts like tapping buy.
            case 4:
                StoreProductAdapter.ProductViewHolder productHolder = (StoreProductAdapter.ProductViewHolder) this.target;
                productHolder.buyButton.callOnClick();
                return;
            // Toggles the section's question grid. Only GONE counts as collapsed: a GONE grid
            // becomes VISIBLE with the up arrow; a VISIBLE or INVISIBLE grid becomes GONE with the
            // down arrow. The zeros mean no drawable on the start, top and bottom sides.
            case 5:
                TestNavSectionAdapter.TestNavSectionViewHolder sectionHolder = (TestNavSectionAdapter.TestNavSectionViewHolder) this.target;
                if (sectionHolder.gridRecycler.getVisibility() == View.GONE) {
                    sectionHolder.gridRecycler.setVisibility(View.VISIBLE);
                    sectionHolder.sectionName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_drop_up, 0);
                    return;
                } else {
                    sectionHolder.gridRecycler.setVisibility(View.GONE);
                    sectionHolder.sectionName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_drop_down, 0);
                    return;
                }
            // An upcoming video cannot be opened yet, so the click only shows the not-live toast
            // using the adapter's activity as context.
            case 6:
                LiveVideoAdapter2.UpcomingViewHolder upcomingViewHolder = (LiveVideoAdapter2.UpcomingViewHolder) this.target;
                Toast.makeText(upcomingViewHolder.adapter.activity, upcomingViewHolder.adapter.activity.getResources().getString(R.string.video_not_live_now), Toast.LENGTH_SHORT).show();
                return;
            // Clears an active test series search. With a non-empty query it toggles the soft
            // keyboard, resets the query and the input text, hides the tempMatrix image, empties
            // the adapter and fetches again with 0 and the now-empty query. With an empty query
            // the click does nothing.
            case 7:
                TestSeriesFragment2 testSeriesFragment2 = (TestSeriesFragment2) this.target;
                if (!testSeriesFragment2.searchQuery.equals("")) {
                    ((InputMethodManager) testSeriesFragment2.context.getSystemService("input_method")).toggleSoftInput(1, 0);
                    testSeriesFragment2.searchQuery = "";
                    ((EditText) testSeriesFragment2.binding.pointBuffer).setText("");
                    ((ImageView) testSeriesFragment2.binding.tempMatrix).setVisibility(View.GONE);
                    testSeriesFragment2.adapter.clearItems();
                    // searchQuery is read back after the reset, so the fetch always receives the
                    // empty string here.
                    String searchQuery = testSeriesFragment2.searchQuery;
                    testSeriesFragment2.viewModel.fetchAllTestSeries(testSeriesFragment2, 0, searchQuery);
                    ((ImageView) testSeriesFragment2.binding.tempMatrix).setFocusable(false);
                    return;
                }
                return;
            // Validates the book order address form and, on success, fills the fragment's order,
            // stores it in the view model and opens the payment step of whichever activity hosts
            // the fragment. Each failed check shows its own message and returns, so later fields
            // are not checked.
            case 8:
                BookOrderDetailFragment bookOrderFragment = (BookOrderDetailFragment) this.target;
                // formEnabled gates the whole form; while it is false the click only shows the
                // verify-pincode toast from the final else.
                if (bookOrderFragment.formEnabled) {
                    String phone1 = android.support.v4.media.ViewHelpers.text(bookOrderFragment.binding.userPhone);
                    String phone2 = android.support.v4.media.ViewHelpers.text(bookOrderFragment.binding.userPhone2);
                    String careOf = android.support.v4.media.ViewHelpers.text(bookOrderFragment.binding.userCareOf);
                    String post = android.support.v4.media.ViewHelpers.text(bookOrderFragment.binding.userPost);
                    String pinCode = android.support.v4.media.ViewHelpers.text(bookOrderFragment.binding.userPinCode);
                    String address = android.support.v4.media.ViewHelpers.text(bookOrderFragment.binding.userAddress);
                    String city = android.support.v4.media.ViewHelpers.text(bookOrderFragment.binding.userCity);
                    String landmark = android.support.v4.media.ViewHelpers.text(bookOrderFragment.binding.landMarkEt);
                    String name = android.support.v4.media.ViewHelpers.text(bookOrderFragment.binding.userName);
                    // Connectivity is checked before any field, so offline users get the
                    // no-internet Snackbar even if fields are also wrong. Every Snackbar here
                    // passes 0, which is Snackbar.LENGTH_LONG.
                    if (AppUtils.isNetworkAvailable(bookOrderFragment.context)) {
                        if (!name.equalsIgnoreCase("")) {
                            // Care-of is required unless its field is GONE. The same rule applies
                            // below to post (GONE field) and landmark (GONE landmark layout).
                            if (!careOf.equalsIgnoreCase("") || bookOrderFragment.binding.userCareOf.getVisibility() == View.GONE) {
                                // The first phone must always be a valid mobile number.
                                if (!ValidationUtils.isValidMobile(phone1)) {
                                    Snackbar.make(bookOrderFragment.binding.getRoot(), bookOrderFragment.getResources().getString(R.string.please_enter_your_phone_number_validation), 0).show();
                                    return;
                                } else if (!ValidationUtils.isValidMobile(phone2) && !AppUtils.isNullOrEmpty(phone2) && bookOrderFragment.binding.userPhone2.getVisibility() != View.GONE) {
                                    Snackbar.make(bookOrderFragment.binding.getRoot(), bookOrderFragment.getResources().getString(R.string.please_enter_your_alternate_phone_number_validation), 0).show();
                                    return;
                                } else if (!address.equalsIgnoreCase("")) {
                                    if (!post.equalsIgnoreCase("") || bookOrderFragment.binding.userPost.getVisibility() == View.GONE) {
                                        // The email is taken from the session rather than from the
                                        // form; an invalid session email blocks the order with the
                                        // email message.
                                        if (!ValidationUtils.isValidEmail(bookOrderFragment.session.getEmail().trim())) {
                                            Snackbar.make(bookOrderFragment.binding.getRoot(), bookOrderFragment.getResources().getString(R.string.please_enter_your_email_id), 0).show();
                                            return;
                                        } else if (!city.equalsIgnoreCase("")) {
                                            if (!landmark.equalsIgnoreCase("") || bookOrderFragment.binding.landmarkLayout.getVisibility() == View.GONE) {
                                                // selectedState must differ from the literal
                                                // "State", so leaving the picker at that value shows
                                                // the select-state message.
                                                if (!bookOrderFragment.selectedState.equals("State")) {
                                                    // Color and size are set to empty strings and
                                                    // quantity to "1" for every book order, with user id
                                                    // and email taken from the session.
                                                    bookOrderFragment.order.setName(name);
                                                    bookOrderFragment.order.setAddress(address);
                                                    bookOrderFragment.order.setLandmark(landmark);
                                                    bookOrderFragment.order.setPhone(phone1);
                                                    bookOrderFragment.order.setPhone2(phone2);
                                                    bookOrderFragment.order.setCareOf(careOf);
                                                    bookOrderFragment.order.setPost(post);
                                                    bookOrderFragment.order.setCity(city);
                                                    bookOrderFragment.order.setColor("");
                                                    bookOrderFragment.order.setSize("");
                                                    bookOrderFragment.order.setState(bookOrderFragment.selectedState);
                                                    bookOrderFragment.order.setQuantity("1");
                                                    bookOrderFragment.order.setUserId(bookOrderFragment.session.getUserId());
                                                    bookOrderFragment.order.setPinCode(pinCode);
                                                    bookOrderFragment.order.setEmail(bookOrderFragment.session.getEmail());
                                                    Logger2.log("Model: %s", bookOrderFragment.order.toString());
                                                    // The filled order is stored on the fragment's
                                                    // folderCourseViewModel before any payment step
                                                    // opens; the cart branch below reads a selected
                                                    // order back from the activity's own
                                                    // folderCourseViewModel.
                                                    bookOrderFragment.folderCourseViewModel.setSelectedBookUserModel(bookOrderFragment.order);
                                                    String activity = bookOrderFragment.arguments.getString("activity");
                                                    Logger2.log("Activity: %s", activity);
                                                    // courseModel may be absent from the arguments; the
                                                    // branches below that dereference it fail on a null
                                                    // value, and the cart branch does not read it.
                                                    CourseModel courseModel = (CourseModel) bookOrderFragment.arguments.getSerializable("courseModel");
                                                    // The option check runs after the order is already
                                                    // stored on the view model, so a blocked click still
                                                    // leaves the filled order there.
                                                    if (AppConfig.isOptionDisabled()) {
                                                        Toast.makeText(bookOrderFragment.context, "This option isn't available", Toast.LENGTH_SHORT).show();
                                                        return;
                                                    }
                                                    // Throws NullPointerException when the "activity"
                                                    // argument is missing, before any cast is tried.
                                                    Objects.requireNonNull(activity);
                                                    // The "activity" argument names the host activity,
                                                    // and requireActivity() is cast to that type. The default branch
                                                    // assumes SliderCourseActivity for any other value,
                                                    // so an unknown name throws ClassCastException.
                                                    switch (activity) {
                                                        // This branch and the FolderNewCourseDetailActivity
                                                        // branch only hand over to the activity; unlike most
                                                        // other branches they leave this fragment in place.
                                                        case "FolderCourseDetailActivity":
                                                            ((FolderCourseDetailActivity) bookOrderFragment.requireActivity()).showPaymentDialog(courseModel, bookOrderFragment.order);
                                                            return;
                                                        // Builds the payment request inside the block. Cart
                                                        // orders are sent as saved address details; other
                                                        // orders open the payment dialog with a
                                                        // DialogPaymentModel.
                                                        case "BookOrderDetailActivity": {
                                                            BookOrderDetailActivity thisActivity = (BookOrderDetailActivity) bookOrderFragment.requireActivity();
                                                            StoreOrderModel storeOrderModel = bookOrderFragment.order;
                                                            boolean isFromCart = bookOrderFragment.arguments.getBoolean("fromCart");
                                                            Intrinsics.checkNotNullParameter(storeOrderModel, "storeOrderModel");
                                                            // With "fromCart" set, the saved address is sent
                                                            // with a CustomOrderModel that uses the Cart
                                                            // purchase key, zero-valued ids and amounts and the
                                                            // "Cart Items" title, and no payment dialog is
                                                            // built.
                                                            if (isFromCart) {
                                                                CustomPaymentViewModel customPaymentViewModel = thisActivity.customPaymentViewModel;
                                                                BookOrderDetailActivity bookOrderDetailActivity = thisActivity;
                                                                BookOrderDetailActivity bookOrderDetailActivity2 = thisActivity;
                                                                FolderCourseViewModel folderCourseViewModel = thisActivity.folderCourseViewModel;
                                                                if (folderCourseViewModel == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                                                                    folderCourseViewModel = null;
                                                                }
                                                                StoreOrderModel selectedBookUserModel = folderCourseViewModel.getSelectedBookUserModel();
                                                                int key = PurchaseType.Cart.getKey();
                                                                customPaymentViewModel.saveAddressDetails(bookOrderDetailActivity, bookOrderDetailActivity2, selectedBookUserModel, new CustomOrderModel(0, "0", key, "", "0", "0", "Cart Items", "", null, 256, null), false);
                                                                return;
                                                            }
                                                            String courseFlag = thisActivity.courseFlag;
                                                            DialogPaymentModel dialogPaymentModel2 = null;
                                                            // courseFlag equal to "1" selects
                                                            // PurchaseType.Course; a null or any other value
                                                            // selects PurchaseType.FolderCourse. The two models
                                                            // are otherwise built from the same course fields
                                                            // and the same saved price plan id.
                                                            if (courseFlag == null || !Intrinsics.areEqual(courseFlag, "1")) {
                                                                // checkNotNull throws if courseModel was not in the
                                                                // arguments, and the checkNotNullExpressionValue
                                                                // calls below throw if id, name, thumbnail, test
                                                                // series id or the uhs price is null.
                                                                Intrinsics.checkNotNull(courseModel);
                                                                String id = courseModel.getId();
                                                                Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                                                                PurchaseType purchaseType = PurchaseType.FolderCourse;
                                                                String courseName = courseModel.getCourseName();
                                                                Intrinsics.checkNotNullExpressionValue(courseName, "getCourseName(...)");
                                                                String courseThumbnail = courseModel.getCourseThumbnail();
                                                                Intrinsics.checkNotNullExpressionValue(courseThumbnail, "getCourseThumbnail(...)");
                                                                // The order price comes from the activity's
                                                                // getOrderPrice using both the course and the filled
                                                                // order, not directly from the course's price
                                                                // fields.
                                                                String orderPrice = thisActivity.getOrderPrice(courseModel, storeOrderModel);
                                                                String priceWithoutGst = courseModel.getPriceWithoutGst();
                                                                String mrp = courseModel.getMrp();
                                                                String priceKicker = courseModel.getPriceKicker();
                                                                String test_series_id = courseModel.getTest_series_id();
                                                                Intrinsics.checkNotNullExpressionValue(test_series_id, "getTest_series_id(...)");
                                                                // COURSE_SELECTED_PRICE_PLAN_ID defaults to an empty
                                                                // string when no plan was saved in the preferences.
                                                                String string = thisActivity.prefs.getString("COURSE_SELECTED_PRICE_PLAN_ID", "");
                                                                String uhsPrice = courseModel.getUhsPrice();
                                                                Intrinsics.checkNotNullExpressionValue(uhsPrice, "getUhsPrice(...)");
                                                                String testPassCompulsory = courseModel.getTestPassCompulsory();
                                                                String disableDiscountCode = courseModel.getDisableDiscountCode();
                                                                dialogPaymentModel2 = new DialogPaymentModel(id, purchaseType, courseName, courseThumbnail, orderPrice, priceWithoutGst, mrp, priceKicker, 0, 1, test_series_id, null, "", null, false, null, null, string, uhsPrice, 0, testPassCompulsory, disableDiscountCode);
                                                            } else {
                                                                Intrinsics.checkNotNull(courseModel);
                                                                String id2 = courseModel.getId();
                                                                Intrinsics.checkNotNullExpressionValue(id2, "getId(...)");
                                                                PurchaseType purchaseType2 = PurchaseType.Course;
                                                                String courseName2 = courseModel.getCourseName();
                                                                Intrinsics.checkNotNullExpressionValue(courseName2, "getCourseName(...)");
                                                                String courseThumbnail2 = courseModel.getCourseThumbnail();
                                                                Intrinsics.checkNotNullExpressionValue(courseThumbnail2, "getCourseThumbnail(...)");
                                                                String orderPrice2 = thisActivity.getOrderPrice(courseModel, storeOrderModel);
                                                                String priceWithoutGst2 = courseModel.getPriceWithoutGst();
                                                                String mrp2 = courseModel.getMrp();
                                                                String priceKicker2 = courseModel.getPriceKicker();
                                                                String test_series_id2 = courseModel.getTest_series_id();
                                                                Intrinsics.checkNotNullExpressionValue(test_series_id2, "getTest_series_id(...)");
                                                                String string2 = thisActivity.prefs.getString("COURSE_SELECTED_PRICE_PLAN_ID", "");
                                                                String uhsPrice2 = courseModel.getUhsPrice();
                                                                Intrinsics.checkNotNullExpressionValue(uhsPrice2, "getUhsPrice(...)");
                                                                String testPassCompulsory2 = courseModel.getTestPassCompulsory();
                                                                String disableDiscountCode2 = courseModel.getDisableDiscountCode();
                                                                dialogPaymentModel2 = new DialogPaymentModel(id2, purchaseType2, courseName2, courseThumbnail2, orderPrice2, priceWithoutGst2, mrp2, priceKicker2, 0, 1, test_series_id2, null, "", null, false, null, null, string2, uhsPrice2, 0, testPassCompulsory2, disableDiscountCode2);
                                                            }
                                                            DialogPaymentModel model = dialogPaymentModel2;
                                                            // paymentsBinding is inflated fresh on each click
                                                            // and must be set before the helper is built, since
                                                            // the guard below reads it back and throws if it is
                                                            // missing.
                                                            thisActivity.paymentsBinding = PaymentDialogBinding.inflate(thisActivity.getLayoutInflater());
                                                            PlayBillingHelper playBillingHelper = thisActivity.playBillingHelper;
                                                            if (playBillingHelper == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("playBillingHelper");
                                                                playBillingHelper = null;
                                                            }
                                                            PaymentDialogHelper paymentDialogHelper = new PaymentDialogHelper(thisActivity, playBillingHelper);
                                                            PaymentDialogBinding paymentDialogBinding = thisActivity.paymentsBinding;
                                                            if (paymentDialogBinding == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                                                                paymentDialogBinding = null;
                                                            }
                                                            CustomPaymentViewModel customPaymentViewModel2 = thisActivity.customPaymentViewModel;
                                                            Intrinsics.checkNotNullExpressionValue(customPaymentViewModel2, "customPaymentViewModel");
                                                            paymentDialogHelper.showPaymentDialog(paymentDialogBinding, model, customPaymentViewModel2, thisActivity, thisActivity, storeOrderModel);
                                                            return;
                                                        }
                                                        // The course data comes from the activity's own
                                                        // courseModel rather than the fragment arguments,
                                                        // and the fragment is removed after the dialog is
                                                        // shown.
                                                        case "CourseDetailActivity": {
                                                            CourseDetailActivity thisActivity2 = (CourseDetailActivity) bookOrderFragment.requireActivity();
                                                            StoreOrderModel storeOrderModel2 = bookOrderFragment.order;
                                                            // The price uses the course's price with "EMI - "
                                                            // removed when the order is null (for example "EMI -
                                                            // 499" becomes "499"), otherwise
                                                            // AppUtils.getCoursePrice. The setters above already
                                                            // used order, so in this path order is non-null and
                                                            // getCoursePrice is chosen.
                                                            DialogPaymentModel model2 = new DialogPaymentModel(thisActivity2.courseModel.getId(), PurchaseType.Course, thisActivity2.courseModel.getCourseName(), thisActivity2.courseModel.getCourseThumbnail(), storeOrderModel2 == null ? thisActivity2.courseModel.getPrice().replace("EMI - ", "") : AppUtils.getCoursePrice(thisActivity2.courseModel), thisActivity2.courseModel.getPriceWithoutGst(), thisActivity2.courseModel.getMrp(), thisActivity2.courseModel.getPriceKicker(), 0, 1, thisActivity2.courseModel.getTest_series_id(), null, "", null, false, null, null, thisActivity2.prefs.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""), thisActivity2.courseModel.getUhsPrice(), 0, thisActivity2.courseModel.getTestPassCompulsory(), thisActivity2.courseModel.getDisableDiscountCode());
                                                            thisActivity2.paymentsBinding = PaymentDialogBinding.inflate(thisActivity2.getLayoutInflater());
                                                            PlayBillingHelper playBillingHelper2 = thisActivity2.playBillingHelper;
                                                            PaymentDialogHelper paymentDialogHelper2 = new PaymentDialogHelper(thisActivity2, playBillingHelper2);
                                                            CourseDetailActivity courseDetailActivity = thisActivity2;
                                                            paymentDialogHelper2.showPaymentDialog(thisActivity2.paymentsBinding, model2, thisActivity2.customPaymentViewModel, thisActivity2, courseDetailActivity, storeOrderModel2);
                                                            // Removing the fragment lets the payment dialog take
                                                            // over the host activity's screen; the same remove
                                                            // and commit follow the other course activities
                                                            // below.
                                                            FragmentManager fm3 = bookOrderFragment.requireActivity().getSupportFragmentManager();
                                                            FragmentTransaction fragmentTransaction3 = fm3.beginTransaction();
                                                            fragmentTransaction3.remove(bookOrderFragment);
                                                            fragmentTransaction3.commit();
                                                            return;
                                                        }
                                                        case "ExampurStyleCourseActivity": {
                                                            ((ExampurStyleCourseActivity) bookOrderFragment.requireActivity()).showPaymentDialog(courseModel, 0, 1, bookOrderFragment.order);
                                                            FragmentManager fm = bookOrderFragment.requireActivity().getSupportFragmentManager();
                                                            FragmentTransaction fragmentTransaction = fm.beginTransaction();
                                                            fragmentTransaction.remove(bookOrderFragment);
                                                            fragmentTransaction.commit();
                                                            return;
                                                        }
                                                        case "CourseActivity": {
                                                            ((CourseActivity) bookOrderFragment.requireActivity()).showPaymentDialog(courseModel, 0, 1, bookOrderFragment.order);
                                                            FragmentManager fm5 = bookOrderFragment.requireActivity().getSupportFragmentManager();
                                                            FragmentTransaction fragmentTransaction5 = fm5.beginTransaction();
                                                            fragmentTransaction5.remove(bookOrderFragment);
                                                            fragmentTransaction5.commit();
                                                            return;
                                                        }
                                                        case "FolderNewCourseDetailActivity":
                                                            ((FolderNewCourseDetailActivity) bookOrderFragment.requireActivity()).showPaymentDialog(courseModel, bookOrderFragment.order);
                                                            return;
                                                        case "CategorizedCourseActivity": {
                                                            ((CategorizedCourseActivity) bookOrderFragment.requireActivity()).showPaymentDialog(courseModel, 0, 1, bookOrderFragment.order);
                                                            FragmentManager fm6 = bookOrderFragment.requireActivity().getSupportFragmentManager();
                                                            FragmentTransaction fragmentTransaction6 = fm6.beginTransaction();
                                                            fragmentTransaction6.remove(bookOrderFragment);
                                                            fragmentTransaction6.commit();
                                                            return;
                                                        }
                                                        case "MainActivity": {
                                                            ((MainActivity) bookOrderFragment.requireActivity()).startPurchase(courseModel, 0, 1, bookOrderFragment.order);
                                                            FragmentManager fm4 = bookOrderFragment.requireActivity().getSupportFragmentManager();
                                                            FragmentTransaction fragmentTransaction4 = fm4.beginTransaction();
                                                            fragmentTransaction4.remove(bookOrderFragment);
                                                            fragmentTransaction4.commit();
                                                            return;
                                                        }
                                                        case "FitAppSliderCourseActivity": {
                                                            ((FitAppSliderCourseActivity) bookOrderFragment.requireActivity()).showPaymentDialog(Integer.parseInt(courseModel.getId()), 1, courseModel.getCourseName(), Integer.parseInt(AppUtils.getCoursePrice(courseModel)), 0, 1, new PaymentDetailsModel(courseModel.getPriceKicker(), courseModel.getPriceWithoutGst(), courseModel.getUhsPrice(), courseModel.getCourseThumbnail()));
                                                            FragmentManager fm2 = bookOrderFragment.requireActivity().getSupportFragmentManager();
                                                            FragmentTransaction fragmentTransaction2 = fm2.beginTransaction();
                                                            fragmentTransaction2.remove(bookOrderFragment);
                                                            fragmentTransaction2.commit();
                                                            return;
                                                        }
                                                        // The activity is looked up three times with
                                                        // requireActivity; each call must return the same
                                                        // SliderCourseActivity, and its payment view is made
                                                        // visible after the dialog call.
                                                        default: {
                                                            ((SliderCourseActivity) bookOrderFragment.requireActivity()).showPaymentDialog(0, 1, bookOrderFragment.order);
                                                            ((SliderCourseActivity) bookOrderFragment.requireActivity()).paymentView.setVisibility(View.VISIBLE);
                                                            FragmentManager fm7 = ((SliderCourseActivity) bookOrderFragment.requireActivity()).getSupportFragmentManager();
                                                            FragmentTransaction fragmentTransaction7 = fm7.beginTransaction();
                                                            fragmentTransaction7.remove(bookOrderFragment);
                                                            fragmentTransaction7.commit();
                                                            return;
                                                        }
                                                    }
                                                } else {
                                                    Snackbar.make(bookOrderFragment.binding.getRoot(), bookOrderFragment.getResources().getString(R.string.please_select_state), 0).show();
                                                    return;
                                                }
                                            } else {
                                                Snackbar.make(bookOrderFragment.binding.getRoot(), bookOrderFragment.getResources().getString(R.string.invalid_landmark), 0).show();
                                                return;
                                            }
                                        } else {
                                            Snackbar.make(bookOrderFragment.binding.getRoot(), bookOrderFragment.getResources().getString(R.string.invalid_city), 0).show();
                                            return;
                                        }
                                    } else {
                                        Snackbar.make(bookOrderFragment.binding.getRoot(), bookOrderFragment.getResources().getString(R.string.please_enter_your_post), 0).show();
                                        return;
                                    }
                                } else {
                                    Snackbar.make(bookOrderFragment.binding.getRoot(), bookOrderFragment.getResources().getString(R.string.please_enter_your_address), 0).show();
                                    return;
                                }
                            } else {
                                Snackbar.make(bookOrderFragment.binding.getRoot(), bookOrderFragment.getResources().getString(R.string.please_enter_your_co), 0).show();
                                return;
                            }
                        } else {
                            Snackbar.make(bookOrderFragment.binding.getRoot(), bookOrderFragment.getResources().getString(R.string.enter_your_name), 0).show();
                            return;
                        }
                    } else {
                        Snackbar.make(bookOrderFragment.binding.getRoot(), bookOrderFragment.getResources().getString(R.string.no_internet_connection), 0).show();
                        return;
                    }
                } else {
                    // Reached only when formEnabled is false; no field is read or checked in that
                    // case.
                    Toast.makeText(bookOrderFragment.context, "Verify Pincode Before Proceeding", Toast.LENGTH_SHORT).show();
                    return;
                }
            case 9:
                BaseFragment checkoutFragment = (BaseFragment) this.target;
                // Hides the broker question and shows the broker fields.
                checkoutFragment.brokerDialogBinding.questionLayout.setVisibility(View.GONE);
                checkoutFragment.brokerDialogBinding.fieldsLayout.setVisibility(View.VISIBLE);
                return;
            // Opens the course itself from its content screen. Folder courses go to
            // FolderNewCourseDetailActivity with just the id; others go to SliderCourseActivity
            // with the id and "fromCourse" set to true.
            case 10:
                CourseContentFragment courseContentFragment = (CourseContentFragment) this.target;
                Intent intent = null;
                if (!courseContentFragment.isFolderCourse) {
                    intent = new Intent(courseContentFragment.context, SliderCourseActivity.class);
                    intent.putExtra("id", courseContentFragment.courseId);
                    intent.putExtra("fromCourse", true);
                } else {
                    intent = new Intent(courseContentFragment.context, FolderNewCourseDetailActivity.class);
                    intent.putExtra("id", courseContentFragment.courseId);
                }
                courseContentFragment.startActivity(intent);
                return;
            // Shows an attachment picker dialog that can be dismissed by tapping outside. Camera
            // and audio use AttachmentClickListener with modes 0 and 1, gallery uses
            // LockClickListener with 13, and the close icon uses DialogDismissClickListener2 with
            // 4; each receives this dialog.
            case 11:
                CustomDoubtsFragment customDoubtsFragment = (CustomDoubtsFragment) this.target;
                int i = CustomDoubtsFragment.ZERO_CODE;
                Intrinsics.checkNotNullParameter(customDoubtsFragment, "this$0");
                Dialog dialog = new Dialog(customDoubtsFragment.requireContext());
                dialog.setCancelable(true);
                Window window = dialog.getWindow();
                // checkNotNull throws if the dialog has no window; the transparent background lets
                // the image_dialog layout draw its own shape without the default frame.
                Intrinsics.checkNotNull(window);
                window.setBackgroundDrawableResource(android.R.color.transparent);
                // setContentView must come before the findViewById calls below, since those views
                // exist only after the layout is attached.
                dialog.setContentView(R.layout.image_dialog);
                ((Button) dialog.findViewById(R.id.camera)).setOnClickListener(new AttachmentClickListener(dialog, customDoubtsFragment, 0));
                ((Button) dialog.findViewById(R.id.gallery)).setOnClickListener(new LockClickListener(dialog, customDoubtsFragment, 13));
                ((Button) dialog.findViewById(R.id.choose_audio)).setOnClickListener(new AttachmentClickListener(dialog, customDoubtsFragment, 1));
                ((ImageView) dialog.findViewById(R.id.close)).setOnClickListener(new DialogDismissClickListener2(dialog, 4));
                dialog.show();
                return;
            // Clears the text of the timeLeftLayout field and reloads the current folder's
            // contents, passing 0, the vod course id, the current folder id and null to the view
            // model.
            case 12:
                FolderCourseContentsFragment folderContentsFragment = (FolderCourseContentsFragment) this.target;
                int i2 = FolderCourseContentsFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(folderContentsFragment, "this$0");
                FolderCourseContentsBinding exoPlayerBinding = null;
                FolderCourseContentsBinding exoPlayerBinding2 = folderContentsFragment.binding;
                if (exoPlayerBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                } else {
                    exoPlayerBinding = exoPlayerBinding2;
                }
                exoPlayerBinding.timeLeftLayout.getText().clear();
                FolderCourseViewModel folderCourseViewModel2 = folderContentsFragment.folderCourseViewModel;
                if (folderCourseViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                    folderCourseViewModel2 = null;
                }
                folderCourseViewModel2.getFolderCoursesContentsV2(folderContentsFragment, 0, folderContentsFragment.vodCourseId, folderContentsFragment.currentFolderId, null);
                return;
            // Opens SearchSharesActivity from the fragment's stored activity; throws if that field
            // was never set.
            case 13:
                MarketFragmentFinance marketFragment = (MarketFragmentFinance) this.target;
                int i3 = MarketFragmentFinance.NO_VALUE;
                Intrinsics.checkNotNullParameter(marketFragment, "this$0");
                FragmentActivity fragmentActivity = marketFragment.activity;
                if (fragmentActivity == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    fragmentActivity = null;
                }
                marketFragment.startActivity(new Intent(fragmentActivity, SearchSharesActivity.class));
                return;
            case 14:
                MyCourseFragment myCourseFragment = (MyCourseFragment) this.target;
                int i4 = MyCourseFragment.DEFAULT_CLASS_NUMBER;
                Objects.requireNonNull(myCourseFragment);
                throw null;
            // Buy flow for a test series. A disabled option shows a toast and stops. Otherwise a
            // click event is logged when the SDK resources are present, offline series go to the
            // offline test form, and all others open the payment dialog.
            case 15:
                TestSeriesDetailFragment detailFragment = (TestSeriesDetailFragment) this.target;
                int i5 = TestSeriesDetailFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(detailFragment, "this$0");
                AnalyticsLogger analyticsLogger = null;
                if (AppConfig.isOptionDisabled()) {
                    Toast.makeText(detailFragment.context, "This option isn't available", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The analytics logger is created only when all three SDK string resources are
                // non-empty; if any is empty no event is logged and the buy flow goes on.
                if (!AppUtils.isNullOrEmpty(AppUtils.getStringRes(R.string.facebook_app_id)) && !AppUtils.isNullOrEmpty(AppUtils.getStringRes(R.string.fb_login_protocol_scheme)) && !AppUtils.isNullOrEmpty(AppUtils.getStringRes(R.string.facebook_client_token))) {
                    Appx companion = Appx.instance;
                    Appx appx = companion;
                    analyticsLogger = new AnalyticsLogger(appx);
                }
                Bundle bundle = new Bundle();
                TestSeriesModel testSeriesModel = detailFragment.testSeriesModel;
                if (testSeriesModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    testSeriesModel = null;
                }
                bundle.putString("id", testSeriesModel.getId());
                // The event bundle always carries "Test-Series" as its type, with the series id
                // and title.
                bundle.putString("type", "Test-Series");
                TestSeriesModel testSeriesModel2 = detailFragment.testSeriesModel;
                if (testSeriesModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    testSeriesModel2 = null;
                }
                bundle.putString("title", testSeriesModel2.getTitle());
                if (analyticsLogger != null) {
                    analyticsLogger.logEvent("BUY_NOW_CLICKED_TEST_SERIES", bundle);
                }
                TestSeriesModel testSeriesModel3 = detailFragment.testSeriesModel;
                if (testSeriesModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    testSeriesModel3 = null;
                }
                // An offlineTest value of exactly "1" routes to OfflineTestFormActivity after
                // storing the series on the view model; null, empty or any other value falls
                // through to the payment dialog.
                if (!AppUtils.isNullOrEmpty(testSeriesModel3.getOfflineTest())) {
                    TestSeriesModel testSeriesModel4 = detailFragment.testSeriesModel;
                    if (testSeriesModel4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                        testSeriesModel4 = null;
                    }
                    if (testSeriesModel4.getOfflineTest().equals("1")) {
                        TestSeriesViewModel testSeriesViewModel = detailFragment.testSeriesViewModel;
                        if (testSeriesViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                            testSeriesViewModel = null;
                        }
                        TestSeriesModel testSeriesModel5 = detailFragment.testSeriesModel;
                        if (testSeriesModel5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                            testSeriesModel5 = null;
                        }
                        testSeriesViewModel.setOfflineTestSeries(testSeriesModel5);
                        FragmentActivity detailActivity = detailFragment.requireActivity();
                        detailFragment.startActivity(new Intent(detailActivity, OfflineTestFormActivity.class));
                        return;
                    }
                }
                // Before the dialog opens, the optionsHolder view is shown and the optionImage3
                // view is hidden.
                QuestionBinding detailBinding = detailFragment.binding;
                if (detailBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    detailBinding = null;
                }
                ((SwipeRefreshLayout) detailBinding.optionsHolder).setVisibility(View.VISIBLE);
                QuestionBinding detailBinding2 = detailFragment.binding;
                if (detailBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    detailBinding2 = null;
                }
                ((FrameLayout) detailBinding2.optionImage3).setVisibility(View.GONE);
                TestSeriesModel testSeriesModel6 = detailFragment.testSeriesModel;
                if (testSeriesModel6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    testSeriesModel6 = null;
                }
                String id3 = testSeriesModel6.getId();
                Intrinsics.checkNotNullExpressionValue(id3, "getId(...)");
                PurchaseType purchaseType3 = PurchaseType.TestSeries;
                TestSeriesModel testSeriesModel7 = detailFragment.testSeriesModel;
                if (testSeriesModel7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    testSeriesModel7 = null;
                }
                String title = testSeriesModel7.getTitle();
                Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
                TestSeriesModel testSeriesModel8 = detailFragment.testSeriesModel;
                if (testSeriesModel8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    testSeriesModel8 = null;
                }
                String logo = testSeriesModel8.getLogo();
                Intrinsics.checkNotNullExpressionValue(logo, "getLogo(...)");
                TestSeriesModel testSeriesModel9 = detailFragment.testSeriesModel;
                if (testSeriesModel9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    testSeriesModel9 = null;
                }
                String offerPrice = testSeriesModel9.getOfferPrice();
                Intrinsics.checkNotNullExpressionValue(offerPrice, "getOfferPrice(...)");
                TestSeriesModel testSeriesModel10 = detailFragment.testSeriesModel;
                if (testSeriesModel10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    testSeriesModel10 = null;
                }
                String priceWithoutGst3 = testSeriesModel10.getPriceWithoutGst();
                TestSeriesModel testSeriesModel11 = detailFragment.testSeriesModel;
                if (testSeriesModel11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    testSeriesModel11 = null;
                }
                String price = testSeriesModel11.getPrice();
                TestSeriesModel testSeriesModel12 = detailFragment.testSeriesModel;
                if (testSeriesModel12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    testSeriesModel12 = null;
                }
                String priceKicker2 = testSeriesModel12.getPriceKicker();
                String string3 = detailFragment.prefs.getString("COURSE_SELECTED_PRICE_PLAN_ID", "");
                // Test series pass offerPrice as the order price and price in the position where
                // course payments pass mrp. Test series id and uhs price are empty, the last two
                // flags are "0", and the tenth argument is 0 where course payments pass 1.
                DialogPaymentModel dialogPaymentModel3 = new DialogPaymentModel(id3, purchaseType3, title, logo, offerPrice, priceWithoutGst3, price, priceKicker2, 0, 0, "", null, "", null, false, null, null, string3, "", 0, "0", "0");
                detailFragment.paymentsBinding = PaymentDialogBinding.inflate(detailFragment.getLayoutInflater());
                Context context = detailFragment.context;
                Intrinsics.checkNotNullExpressionValue(context, "context");
                PlayBillingHelper playBillingHelper3 = detailFragment.helper;
                if (playBillingHelper3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("playBillingHelper");
                    playBillingHelper3 = null;
                }
                PaymentDialogHelper paymentDialogHelper3 = new PaymentDialogHelper(context, playBillingHelper3);
                PaymentDialogBinding paymentDialogBinding2 = detailFragment.paymentsBinding;
                if (paymentDialogBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    paymentDialogBinding2 = null;
                }
                CustomPaymentViewModel customPaymentViewModel3 = detailFragment.customPaymentViewModel;
                Intrinsics.checkNotNullExpressionValue(customPaymentViewModel3, "customPaymentViewModel");
                // A null store order is passed because a test series purchase has no delivery
                // address.
                paymentDialogHelper3.showPaymentDialog(paymentDialogBinding2, dialogPaymentModel3, customPaymentViewModel3, detailFragment, detailFragment, null);
                return;
            // Same buy flow as case 15 for the previous-paper screen, using its own bindings, view
            // models and helper.
            case 16:
                PrevPaperFragment prevPaperFragment = (PrevPaperFragment) this.target;
                int i6 = PrevPaperFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(prevPaperFragment, "this$0");
                AnalyticsLogger analyticsLogger2 = null;
                if (AppConfig.isOptionDisabled()) {
                    Toast.makeText(prevPaperFragment.context, "This option isn't available", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!AppUtils.isNullOrEmpty(AppUtils.getStringRes(R.string.facebook_app_id)) && !AppUtils.isNullOrEmpty(AppUtils.getStringRes(R.string.fb_login_protocol_scheme)) && !AppUtils.isNullOrEmpty(AppUtils.getStringRes(R.string.facebook_client_token))) {
                    Appx companion2 = Appx.instance;
                    Appx appx2 = companion2;
                    analyticsLogger2 = new AnalyticsLogger(appx2);
                }
                Bundle bundle2 = new Bundle();
                TestSeriesModel testSeriesModel13 = prevPaperFragment.testSeriesModel;
                if (testSeriesModel13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    testSeriesModel13 = null;
                }
                bundle2.putString("id", testSeriesModel13.getId());
                bundle2.putString("type", "Test-Series");
                TestSeriesModel testSeriesModel14 = prevPaperFragment.testSeriesModel;
                if (testSeriesModel14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    testSeriesModel14 = null;
                }
                bundle2.putString("title", testSeriesModel14.getTitle());
                if (analyticsLogger2 != null) {
                    analyticsLogger2.logEvent("BUY_NOW_CLICKED_TEST_SERIES", bundle2);
                }
                TestSeriesModel testSeriesModel15 = prevPaperFragment.testSeriesModel;
                if (testSeriesModel15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    testSeriesModel15 = null;
                }
                if (!AppUtils.isNullOrEmpty(testSeriesModel15.getOfflineTest())) {
                    TestSeriesModel testSeriesModel16 = prevPaperFragment.testSeriesModel;
                    if (testSeriesModel16 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                        testSeriesModel16 = null;
                    }
                    if (testSeriesModel16.getOfflineTest().equals("1")) {
                        TestSeriesViewModel testSeriesViewModel2 = prevPaperFragment.testSeriesViewModel;
                        if (testSeriesViewModel2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                            testSeriesViewModel2 = null;
                        }
                        TestSeriesModel testSeriesModel17 = prevPaperFragment.testSeriesModel;
                        if (testSeriesModel17 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                            testSeriesModel17 = null;
                        }
                        testSeriesViewModel2.setOfflineTestSeries(testSeriesModel17);
                        FragmentActivity prevPaperActivity = prevPaperFragment.requireActivity();
                        prevPaperFragment.startActivity(new Intent(prevPaperActivity, OfflineTestFormActivity.class));
                        return;
                    }
                }
                // Here the swipeRefresh view is shown and the frame is hidden before the dialog
                // opens.
                TestSeriesDetailBinding prevPaperBinding = prevPaperFragment.binding;
                if (prevPaperBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    prevPaperBinding = null;
                }
                prevPaperBinding.swipeRefresh.setVisibility(View.VISIBLE);
                TestSeriesDetailBinding prevPaperBinding2 = prevPaperFragment.binding;
                if (prevPaperBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    prevPaperBinding2 = null;
                }
                prevPaperBinding2.frame.setVisibility(View.GONE);
                TestSeriesModel testSeriesModel18 = prevPaperFragment.testSeriesModel;
                if (testSeriesModel18 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    testSeriesModel18 = null;
                }
                String id4 = testSeriesModel18.getId();
                Intrinsics.checkNotNullExpressionValue(id4, "getId(...)");
                PurchaseType purchaseType4 = PurchaseType.TestSeries;
                TestSeriesModel testSeriesModel19 = prevPaperFragment.testSeriesModel;
                if (testSeriesModel19 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    testSeriesModel19 = null;
                }
                String title2 = testSeriesModel19.getTitle();
                Intrinsics.checkNotNullExpressionValue(title2, "getTitle(...)");
                TestSeriesModel testSeriesModel20 = prevPaperFragment.testSeriesModel;
                if (testSeriesModel20 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    testSeriesModel20 = null;
                }
                String logo2 = testSeriesModel20.getLogo();
                Intrinsics.checkNotNullExpressionValue(logo2, "getLogo(...)");
                TestSeriesModel testSeriesModel21 = prevPaperFragment.testSeriesModel;
                if (testSeriesModel21 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    testSeriesModel21 = null;
                }
                String offerPrice2 = testSeriesModel21.getOfferPrice();
                Intrinsics.checkNotNullExpressionValue(offerPrice2, "getOfferPrice(...)");
                TestSeriesModel testSeriesModel22 = prevPaperFragment.testSeriesModel;
                if (testSeriesModel22 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    testSeriesModel22 = null;
                }
                String priceWithoutGst4 = testSeriesModel22.getPriceWithoutGst();
                TestSeriesModel testSeriesModel23 = prevPaperFragment.testSeriesModel;
                if (testSeriesModel23 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    testSeriesModel23 = null;
                }
                String price2 = testSeriesModel23.getPrice();
                TestSeriesModel testSeriesModel24 = prevPaperFragment.testSeriesModel;
                if (testSeriesModel24 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    testSeriesModel24 = null;
                }
                String priceKicker3 = testSeriesModel24.getPriceKicker();
                String string4 = prevPaperFragment.prefs.getString("COURSE_SELECTED_PRICE_PLAN_ID", "");
                DialogPaymentModel dialogPaymentModel4 = new DialogPaymentModel(id4, purchaseType4, title2, logo2, offerPrice2, priceWithoutGst4, price2, priceKicker3, 0, 0, "", null, "", null, false, null, null, string4, "", 0, "0", "0");
                prevPaperFragment.paymentsBinding = PaymentDialogBinding.inflate(prevPaperFragment.getLayoutInflater());
                Context context2 = prevPaperFragment.context;
                Intrinsics.checkNotNullExpressionValue(context2, "context");
                PlayBillingHelper playBillingHelper4 = prevPaperFragment.helper;
                if (playBillingHelper4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("playBillingHelper");
                    playBillingHelper4 = null;
                }
                PaymentDialogHelper paymentDialogHelper4 = new PaymentDialogHelper(context2, playBillingHelper4);
                PaymentDialogBinding paymentDialogBinding3 = prevPaperFragment.paymentsBinding;
                if (paymentDialogBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    paymentDialogBinding3 = null;
                }
                CustomPaymentViewModel customPaymentViewModel4 = prevPaperFragment.customPaymentViewModel;
                Intrinsics.checkNotNullExpressionValue(customPaymentViewModel4, "customPaymentViewModel");
                paymentDialogHelper4.showPaymentDialog(paymentDialogBinding3, dialogPaymentModel4, customPaymentViewModel4, prevPaperFragment, prevPaperFragment, null);
                return;
            // Shares the test series title with the app logo. The text is test_series_get, then
            // the title in quotes, then the "from" line, a newline, then download_the.
            case 17:
                TestSeriesFragment testSeriesFragment = (TestSeriesFragment) this.target;
                int i7 = TestSeriesFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(testSeriesFragment, "this$0");
                TestSeriesModel testSeriesModel25 = testSeriesFragment.testSeriesModel;
                if (testSeriesModel25 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    testSeriesModel25 = null;
                }
                String title3 = testSeriesModel25.getTitle();
                Intrinsics.checkNotNullExpressionValue(title3, "getTitle(...)");
                // contains is called with false as its third argument. A title such as "PREVIOUS
                // PAPERS SET" picks prev_paper_from; "Mock Test Series" picks test_series_from.
                AppUtils.shareAppLogo(testSeriesFragment.getActivity(), testSeriesFragment.getResources().getString(R.string.test_series_get) + " \"" + title3 + "\" " + (StringUtils2.contains(title3, "PREVIOUS", false) ? testSeriesFragment.getResources().getString(R.string.prev_paper_from, "Bright Path Classes") : testSeriesFragment.getResources().getString(R.string.test_series_from, "Bright Path Classes")) + '\n' + testSeriesFragment.requireActivity().getResources().getString(R.string.download_the));
                return;
            case 18:
                submitOfflineTestForm();
                return;
            case 19:
                // Verifies the delivery pincode before checkout continues.
                ProductCheckoutFragment checkoutProductFragment = (ProductCheckoutFragment) this.target;
                // Only the trimmed length is checked: " 123456 " trims to 6 characters and is sent
                // to verifyPincode, while "12345" shows the Snackbar. Six characters that are not
                // digits also pass this check.
                if (checkoutProductFragment.binding.userPinCode.getText().toString().trim().length() == 6) {
                    checkoutProductFragment.storeViewModel.verifyPincode(checkoutProductFragment.binding.userPinCode.getText().toString().trim(), checkoutProductFragment);
                    return;
                } else {
                    Snackbar.make(checkoutProductFragment.binding.getRoot(), "Enter Valid Pincode", 0).show();
                    return;
                }
            case 20:
                // Builds a checkout order from the product info screen and swaps in
                // ProductCheckoutFragment with the order and the original product as serializable
                // arguments.
                ProductInfoFragment productInfoFragment = (ProductInfoFragment) this.target;
                int i8 = ProductInfoFragment.INITIAL_INDEX;
                Objects.requireNonNull(productInfoFragment);
                ProductDataItem orderItem = new ProductDataItem();
                ProductCheckoutFragment productCheckoutFragment = new ProductCheckoutFragment();
                Bundle bundle3 = new Bundle();
                orderItem.setColors(productInfoFragment.selectedColor);
                orderItem.setSizes(productInfoFragment.selectedSize);
                orderItem.setPrice(productInfoFragment.totalPrice);
                orderItem.setInstallmentAmount(productInfoFragment.product.getInstallmentAmount());
                orderItem.setId(productInfoFragment.product.getId());
                // The selected quantity is stored through setStatus on the order item.
                orderItem.setStatus(productInfoFragment.quantity);
                bundle3.putSerializable("order", orderItem);
                bundle3.putSerializable("originalProduct", productInfoFragment.product);
                productCheckoutFragment.setArguments(bundle3);
                FragmentManager fm8 = productInfoFragment.getActivity().getSupportFragmentManager();
                FragmentTransaction fragmentTransaction8 = fm8.beginTransaction();
                // replace swaps the fragment in R.id.frame, and the transaction is not added to
                // the back stack, so back does not undo this swap.
                fragmentTransaction8.replace(R.id.frame, productCheckoutFragment, null);
                fragmentTransaction8.commit();
                return;
            case 21:
                // Saves the edited profile. Without a network it shows a No Internet Connection
                // alert; otherwise it checks the name and phone, then either updates directly or
                // asks for an OTP.
                ProfileEditFragment profileEditFragment = (ProfileEditFragment) this.target;
                int i9 = ProfileEditFragment.DEFAULT_CONTAINER;
                // Any non-null active network counts as connected here; whether it actually
                // reaches the internet is not checked.
                if (Boolean.valueOf(((ConnectivityManager) profileEditFragment.getActivity().getSystemService("connectivity")).getActiveNetworkInfo() != null).booleanValue()) {
                    String name2 = profileEditFragment.binding.generalName.getText().toString().trim();
                    Intrinsics.checkNotNullParameter(name2, "s");
                    boolean validationPassed = false;
                    if (!AppUtils.isNullOrEmpty(name2)) {
                        String phone = profileEditFragment.binding.generalMobileNo.getText().toString().trim();
                        Intrinsics.checkNotNullParameter(phone, "s");
                        // The number may start with "+91", "91", "091" or "0091", with an optional
                        // hyphen that may be surrounded by spaces, or with a single "0"; then ten
                        // digits starting with 6 to 9. "9876543210" and "+91-9876543210" match,
                        // "5876543210" does not.
                        if (!AppUtils.isNullOrEmpty(phone) && Pattern.compile("^(?:(?:\\+|0{0,2})91(\\s*[\\-]\\s*)?|[0]?)?[6789]\\d{9}$").matcher(phone).matches()) {
                            validationPassed = true;
                        } else {
                            Toast.makeText(profileEditFragment.getActivity(), AppUtils.getStringRes(R.string.please_enter_your_phone_number_validation), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(profileEditFragment.getActivity(), "Your Name cannot be blank", Toast.LENGTH_SHORT).show();
                    }
                    // If the trimmed phone equals the session's phone, the profile is updated
                    // right away; a changed number first calls onNetworkError and then requests an
                    // OTP for the new number.
                    if (validationPassed) {
                        if (profileEditFragment.session.getPhone().equals(profileEditFragment.binding.generalMobileNo.getText().toString().trim())) {
                            profileEditFragment.updateProfile();
                            return;
                        }
                        profileEditFragment.onNetworkError();
                        profileEditFragment.viewModel.getOTP(profileEditFragment.binding.generalMobileNo.getText().toString().trim(), profileEditFragment);
                        return;
                    }
                    return;
                }
                // The alert can be cancelled, and its Ok button uses the shared DISMISS_FOURTH
                // listener.
                AlertDialog.Builder builder = new AlertDialog.Builder(profileEditFragment.getActivity());
                builder.setMessage("No Internet Connection");
                builder.setCancelable(true).setPositiveButton("Ok", DialogDismissListener.DISMISS_FOURTH).create().show();
                return;
            case 22:
                // Shares a quiz series title with the app logo using the quiz_from line; unlike
                // case 17 the wording does not depend on the title.
                QuizTestTitleFragment quizTitleFragment = (QuizTestTitleFragment) this.target;
                int i10 = QuizTestTitleFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(quizTitleFragment, "this$0");
                QuizTestSeriesDataModel quizTestSeriesDataModel = quizTitleFragment.testSeriesModel;
                if (quizTestSeriesDataModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    quizTestSeriesDataModel = null;
                }
                String title4 = quizTestSeriesDataModel.getTitle();
                Intrinsics.checkNotNullExpressionValue(title4, "getTitle(...)");
                AppUtils.shareAppLogo(quizTitleFragment.getActivity(), quizTitleFragment.requireActivity().getResources().getString(R.string.test_series_get) + " \"" + title4 + "\" " + quizTitleFragment.requireActivity().getResources().getString(R.string.quiz_from) + "\n" + quizTitleFragment.requireActivity().getResources().getString(R.string.download_the));
                return;
            case 23:
                submitRequestPost();
                return;
            case 24:
                showNextQuestion();
                return;
            case 25:
                openTopScorerActivity();
                return;
            case 26:
                pickAnswerScript();
                return;
            case 27:
                retryFetchTestSection();
                return;
            case 28:
                dismissDialog();
                return;
            // Handles type 29 and any value not listed above, so a wrong type with any other
            // target fails at the cast in clickMessageView.
            default:
                clickMessageView();
                return;
        }
    }

    /**
     * The object comes first and the type second, the reverse of the field order; the pair is
     * fixed for the handler's lifetime.
     */
    public ClickHandler(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }
}
