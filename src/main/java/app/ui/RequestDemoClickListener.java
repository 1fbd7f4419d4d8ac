/*
 * One listener class serves four buttons of CourseDetailFragment, each instance fixed to a mode
 * when it is constructed. Mode 0 also creates the mode 1 instance used by the dialog's cancel
 * button.
 */
package app.ui;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.lets.learn.ajay.sir.R;

/**
 * Click handler of CourseDetailFragment; the mode picks the action: 0 opens the demo request
 * dialog, 1 closes it, 2 shows the coupon form of the payment sheet, 3 closes the sheet and starts
 * the payment of the course.
 */
public final class RequestDemoClickListener implements View.OnClickListener {
    public final CourseDetailFragment fragment;
    public final int mode;

    public RequestDemoClickListener(CourseDetailFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        CourseDetailFragment f = fragment;
        switch (mode) {
            case 0:
                // A new dialog is built on every tap and replaces demoDialog, so mode 1 dismisses
                // only the latest one.
                f.demoDialog = new Dialog(f.getActivity());
                // Feature 1 is the no-title feature (Window.FEATURE_NO_TITLE), which must be
                // requested before setContentView.
                f.demoDialog.requestWindowFeature(1);
                f.demoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                f.demoDialog.setContentView(R.layout.dialog_request_demo);
                f.otpInput = (EditText) f.demoDialog.findViewById(R.id.number);
                f.otpVerifyButton = (Button) f.demoDialog.findViewById(R.id.submit_request);
                f.otpCancelButton = (Button) f.demoDialog.findViewById(R.id.cancel_request);
                f.demoDialog.show();
                f.otpCancelButton.setOnClickListener(new RequestDemoClickListener(f, 1));
                // Submitting the number is handled by PaymentDialogClickListener mode 1, not by
                // this class.
                f.otpVerifyButton.setOnClickListener(new PaymentDialogClickListener(f, 1));
                return;
            case 1:
                f.demoDialog.dismiss();
                return;
            case 2:
                f.couponFormLayout.setVisibility(View.VISIBLE);
                return;
            // Any mode other than 0, 1 or 2 lands here, not just 3.
            default:
                f.bottomSheetDialog.dismiss();
                // The sheet closes before the payment request, which answers to detailView.
                f.courseViewModel.callPaymentApi(f.detailView, f.courseModel, 0, 0, 0);
        }
    }
}
