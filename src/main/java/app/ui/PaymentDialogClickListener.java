/*
 * Handles clicks on a course detail screen's payment and demo-request controls. The constructor's
 * action code picks the branch: 0 builds and shows the payment bottom sheet, 1 checks a phone
 * number and requests a demo, and any other code submits a coupon. Branch 0 stores the sheet and
 * its coupon views on the fragment and wires the submit control to a new instance of this class
 * with action 2. The coupon branch therefore reads the couponInput field that branch 0 filled. A
 * failed input check shows a toast and returns without calling either view model.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.validation.InputValidator;
import com.tornevo.core.model.DiscountRequestModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lets.learn.ajay.sir.R;

public final class PaymentDialogClickListener implements View.OnClickListener {
    // Selects which of the fragment's buttons this listener handles
    public final int action;
    public final CourseDetailFragment fragment;

    public PaymentDialogClickListener(CourseDetailFragment courseDetailFragment, int action) {
        this.action = action;
        this.fragment = courseDetailFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                CourseDetailFragment paymentFragment = this.fragment;
                // Called before the sheet is built, so each opening starts from the view model's
                // reset discount state.
                paymentFragment.paymentViewModel.resetDiscountModel();
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(paymentFragment.getActivity());
                // Each click creates a new dialog and replaces the fragment's previous reference.
                paymentFragment.bottomSheetDialog = bottomSheetDialog;
                bottomSheetDialog.setContentView(R.layout.dialog_payments);
                paymentFragment.bottomSheetDialog.setCanceledOnTouchOutside(true);
                // These casts need dialog_payments to contain each of these ids with the matching
                // view type.
                paymentFragment.couponLabelView = (TextView) paymentFragment.bottomSheetDialog.findViewById(R.id.apply_coupon);
                paymentFragment.couponFormLayout = (LinearLayout) paymentFragment.bottomSheetDialog.findViewById(R.id.coupon_layout);
                paymentFragment.couponInput = (EditText) paymentFragment.bottomSheetDialog.findViewById(R.id.coupon_text);
                paymentFragment.couponExtraLayout = (LinearLayout) paymentFragment.bottomSheetDialog.findViewById(R.id.submit_coupon);
                paymentFragment.couponResultLayout = (LinearLayout) paymentFragment.bottomSheetDialog.findViewById(R.id.coupon_message_layout);
                paymentFragment.couponStatusIcon = (ImageView) paymentFragment.bottomSheetDialog.findViewById(R.id.coupon_icon);
                paymentFragment.couponStatusView = (TextView) paymentFragment.bottomSheetDialog.findViewById(R.id.coupon_message);
                // When discounts are disabled the coupon label is hidden, so the coupon entry
                // cannot be opened from this sheet.
                if (paymentFragment.paymentViewModel.isDiscountEnabled()) {
                    paymentFragment.couponLabelView.setVisibility(View.VISIBLE);
                } else {
                    paymentFragment.couponLabelView.setVisibility(View.GONE);
                }
                // The coupon label and the razorpay row are handled by RequestDemoClickListener
                // with actions 2 and 3, while coupon submission comes back to this class's default
                // branch.
                paymentFragment.couponLabelView.setOnClickListener(new RequestDemoClickListener(paymentFragment, 2));
                paymentFragment.couponExtraLayout.setOnClickListener(new PaymentDialogClickListener(paymentFragment, 2));
                ((LinearLayout) paymentFragment.bottomSheetDialog.findViewById(R.id.razorpay_layout)).setOnClickListener(new RequestDemoClickListener(paymentFragment, 3));
                // The sheet is shown only when it is not already showing.
                if (!paymentFragment.bottomSheetDialog.isShowing()) {
                    paymentFragment.bottomSheetDialog.show();
                    return;
                }
                return;
            case 1:
                CourseDetailFragment phoneFragment = this.fragment;
                if (InputValidator.isEmpty(phoneFragment.otpInput)) {
                    Toast.makeText(phoneFragment.mainActivity, phoneFragment.mainActivity.getResources().getString(R.string.please_enter_your_phone_number_to_continue), Toast.LENGTH_LONG).show();
                    return;
                }
                // The length reported by InputValidator must be exactly 10, so for example 9 or 11
                // digits are rejected with this toast.
                if (InputValidator.getLength(phoneFragment.otpInput) != 10) {
                    Toast.makeText(phoneFragment.mainActivity, phoneFragment.mainActivity.getResources().getString(R.string.please_enter_10_digit_number), Toast.LENGTH_LONG).show();
                    return;
                }
                // The demo dialog is closed before the request is sent, and the phone number is
                // read as text from otpInput.
                phoneFragment.demoDialog.dismiss();
                phoneFragment.courseViewModel.requestDemo(phoneFragment.detailView, phoneFragment.courseModel.getId(), phoneFragment.otpInput.getText().toString());
                return;
            default:
                CourseDetailFragment couponFragment = this.fragment;
                // With an empty coupon field the alert toast is shown and no discount request is
                // made.
                if (InputValidator.isEmpty(couponFragment.couponInput)) {
                    Toast.makeText(couponFragment.mainActivity, couponFragment.getActivity().getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                    return;
                } else if (couponFragment.isTeacherDetails) {
                    // The request carries the typed coupon, an empty string, "1" and the course
                    // id, and the result goes through detailView.
                    couponFragment.paymentViewModel.discount(couponFragment.detailView, new DiscountRequestModel(couponFragment.couponInput.getText().toString(), "", "1", couponFragment.courseModel.getId()));
                    return;
                } else {
                    // Outside the teacher flow the course's coupon is asked for the same way.
                    couponFragment.paymentViewModel.discount(couponFragment.detailView, new DiscountRequestModel(couponFragment.couponInput.getText().toString(), "", "1", couponFragment.courseModel.getId()));
                    return;
                }
        }
    }
}
