/*
 * Handles clicks for CourseDetailFragment4 according to kind. Kind 0 reveals the coupon layout,
 * kind 1 closes the payment sheet and starts the payment call, and any other value submits a demo
 * request after checking the phone number.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import app.validation.InputValidator;
import com.lets.learn.ajay.sir.R;

public final class OnClickDispatcher implements View.OnClickListener {
    public final int kind;

    public final CourseDetailFragment4 host;

    @Override
    public void onClick(View view) {
        switch(this.kind) {
            case 0: {
                this.host.couponLayout.setVisibility(View.VISIBLE);
                return;
            }
            case 1: {
                this.host.paymentSheet.dismiss();
                // The sheet is dismissed before the payment call, and the three trailing arguments
                // are passed as 0.
                this.host.courseViewModel.callPaymentApi(this.host.self, this.host.course, 0, 0, 0);
                return;
            }
            default: {
                // the demo request needs a 10-digit phone number
                if (InputValidator.isEmpty(this.host.demoNumberEdit)) {
                    Toast.makeText(this.host.requireActivity(), this.host.requireActivity().getResources().getString(R.string.please_enter_your_phone_number_to_continue), Toast.LENGTH_LONG).show();
                } else if (InputValidator.getLength(this.host.demoNumberEdit) == 10) {
                    this.host.demoRequestDialog.dismiss();
                    this.host.courseViewModel.requestDemo(this.host.self, this.host.course.getId(), this.host.demoNumberEdit.getText().toString());
                } else {
                    Toast.makeText(this.host.requireActivity(), this.host.requireActivity().getResources().getString(R.string.please_enter_10_digit_number), Toast.LENGTH_LONG).show();
                }
                return;
            }
        }
    }

    public OnClickDispatcher(CourseDetailFragment4 host, int kind) {
        this.kind = kind;
        this.host = host;
    }
}
