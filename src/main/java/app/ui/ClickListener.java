/*
 * Runs one of several actions on a course detail fragment when a view is clicked, chosen by an
 * integer code fixed at construction. Codes 0 and 1 open the demo-request dialog. Code 2 opens a
 * PDF viewer on the course's demo PDF. Code 3 submits the entered OTP for demo verification, and
 * code 4 sends a like update. Any other code validates the phone number typed in the demo dialog
 * before requesting a demo. Every branch reads the fragment's fields (view model, course,
 * bindings, dialog, activity), so these must be set before a click can arrive.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import app.validation.InputValidator;
import com.tornevo.core.activity.PdfViewerActivity;
import com.lets.learn.ajay.sir.R;

import in.aabhasjindal.otptextview.OtpTextView;

public final class ClickListener implements View.OnClickListener {
    public final int action;

    public final CourseDetailFragment2 fragment;

    public ClickListener(CourseDetailFragment2 fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        switch (i) {
            case 0: {
                int flag = CourseDetailFragment2.DEFAULT_POSITION;
                this.fragment.showRequestDemoDialog();
                return;
            }
            case 1: {
                int flag = CourseDetailFragment2.DEFAULT_POSITION;
                this.fragment.showRequestDemoDialog();
                return;
            }
            case 2: {
                int flag = CourseDetailFragment2.DEFAULT_POSITION;
                CourseDetailFragment2 courseDetailFragment = this.fragment;
                // The viewer gets the demo PDF address under the "url" extra and is started from
                // the fragment's host activity.
                Intent intent = new Intent(courseDetailFragment.getContext(), PdfViewerActivity.class);
                intent.putExtra("url", courseDetailFragment.course.getCourseDemoPdf());
                courseDetailFragment.getActivity().startActivity(intent);
                return;
            }
            case 3: {
                CourseDetailFragment2 courseDetailFragment = this.fragment;
                // The OTP is read from the OTP binding's view, which is cast to OtpTextView, and
                // is sent together with the course id and the fragment's self and activity fields.
                courseDetailFragment.courseViewModel.requestDemoVerification(courseDetailFragment.self, courseDetailFragment.course.getId(), ((OtpTextView) courseDetailFragment.otpBinding.chatBinding).getOTP(), courseDetailFragment.activity);
                return;
            }
            case 4: {
                int flag = CourseDetailFragment2.DEFAULT_POSITION;
                // The literal "1" is passed as the like value for this course.
                this.fragment.courseViewModel.getUpdateLikeCount(this.fragment, this.fragment.course.getId(), "1");
                return;
            }
            default: {
                CourseDetailFragment2 courseDetailFragment = this.fragment;
                // The empty check runs first, so blank input shows the "enter your phone number"
                // toast instead of the 10-digit one.
                if (InputValidator.isEmpty((EditText) courseDetailFragment.requestDemoBinding.contentView)) {
                    android.support.v4.media.session.ScreenHelpers.showToast(courseDetailFragment.activity, R.string.please_enter_your_phone_number_to_continue, courseDetailFragment.activity, 1);
                    return;
                }
                // Only exactly 10 characters pass. For example, 9 or 11 characters both reach the
                // "enter 10 digit number" toast.
                if (InputValidator.textLength((EditText) courseDetailFragment.requestDemoBinding.contentView) == 10) {
                    courseDetailFragment.requestDemoDialog.dismiss();
                    // The dialog is closed before the request is sent, and the text goes to the
                    // view model unchanged.
                    courseDetailFragment.courseViewModel.requestDemo(courseDetailFragment.self, courseDetailFragment.course.getId(), ((EditText) courseDetailFragment.requestDemoBinding.contentView).getText().toString());
                    return;
                } else {
                    FragmentActivity activity = courseDetailFragment.activity;
                    android.support.v4.media.session.ScreenHelpers.showToast(activity, R.string.please_enter_10_digit_number, activity, 1);
                    return;
                }
            }
        }
    }
}
