/*
 * Serves four click targets on the slider course screen, chosen by kind. Kind 0 sends the OTP
 * entered for a demo to the CourseViewModel. Kind 1 opens the course if it is already paid for or
 * free, buys it directly when it has no pricing plans, and otherwise shows a bottom sheet listing
 * the plans. Kind 2 dismisses the activity's dialog, and any other kind reveals the dialog's
 * content layout.
 */
package app.listeners;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.AppUtils;
import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.tornevo.core.model.CourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lets.learn.ajay.sir.R;
import app.ui.binding.PricingPlansBinding;
import app.adapter.CoursePricingPlansAdapter;

public final class FitAppSliderClickListener implements View.OnClickListener {
    public final int kind;
    public final FitAppSliderCourseActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                {
                    FitAppSliderCourseActivity activity = this.activity;
                    // The OTP is read from otpView at click time, and the activity's listener
                    // receives the result.
                    activity.courseViewModel.requestDemoVerification(activity.listener, activity.course.getId(),
                            activity.otpView.getOTP());
                    return;
                }
            case 1:
                {
                    FitAppSliderCourseActivity activity = this.activity;
                    CourseModel course = activity.course;
                    // With no course loaded, the click does nothing.
                    if (course != null) {
                        // Already bought or free
                        if ("1".equals(course.getIsPaid()) || "0".equals(course.getPrice())) {
                            // Opens the course with its id, test-series id and paid flag.
                            activity.openCourse(activity.course.getId(), activity.course.getTest_series_id(),
                                    activity.course.getIsPaid());
                        } else if (AppUtils.isEmptyList(activity.course.getPricingPlans())) {
                            // Reached when the course is neither paid for nor free and has no
                            // pricing plans; "-1" is passed in place of a plan.
                            activity.purchaseCourse(activity.course, "-1");
                        } else {
                            // A new adapter and bottom sheet are built on every click, and each
                            // replaces the activity's pricingPlansDialog reference.
                            CourseModel course1 = activity.course;
                            CoursePricingPlansAdapter adapter = new CoursePricingPlansAdapter(course1, activity);
                            activity.pricingPlansDialog = new BottomSheetDialog(activity, R.style.SheetDialog);
                            PricingPlansBinding binding = PricingPlansBinding.inflate(activity.getLayoutInflater());
                            activity.pricingPlansDialog.setContentView(binding.getRoot());
                            binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                            binding.recyclerView.setAdapter(adapter);
                            // The dialog was just created and is not yet showing, so show is
                            // called.
                            if (!activity.pricingPlansDialog.isShowing()) {
                                activity.pricingPlansDialog.show();
                            }
                        }
                    }
                    return;
                }
            case 2:
                this.activity.dialog.dismiss();
                return;
            default:
                // Reveals the content layout of the activity's dialogBinding.
                this.activity.dialogBinding.contentLayout.setVisibility(View.VISIBLE);
                return;
        }
    }

    public FitAppSliderClickListener(FitAppSliderCourseActivity fitAppSliderCourseActivity, int i10) {
        this.kind = i10;
        this.activity = fitAppSliderCourseActivity;
    }
}
