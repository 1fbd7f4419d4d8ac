/*
 * Handles two buttons on a course bottom sheet, with mode choosing the path. Mode 0 marks a book
 * as selected, closes the sheet and shows an order-detail fragment. That fragment's arguments
 * carry the course id, name, summed price, the model itself and the selection flag. Any other mode
 * closes the sheet and starts a payment for the activity's own course model. Both paths parse ids
 * with Integer.parseInt, so a non-numeric id, or price in the payment path, throws
 * NumberFormatException.
 */
package app.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.ui.BookOrderDetailFragment;
import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.util.AppUtils;

import java.util.Objects;

public final class CourseClickListener implements View.OnClickListener {
    public final FitAppSliderCourseActivity activity;

    public final CourseModel course;

    public final BottomSheetDialog dialog;

    public final int mode;

    public CourseClickListener(FitAppSliderCourseActivity activity, BottomSheetDialog bottomSheetDialog, CourseModel course, int i) {
        this.mode = i;
        this.activity = activity;
        this.dialog = bottomSheetDialog;
        this.course = course;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                BottomSheetDialog sheet = this.dialog;
                CourseModel model = this.course;
                FitAppSliderCourseActivity owner = this.activity;
                // The flag is set before it is copied into the bundle, so the fragment always
                // receives 1 for isBookSelected.
                owner.isBookSelected = 1;
                sheet.dismiss();
                Bundle bundle = new Bundle();
                bundle.putInt("id", Integer.parseInt(model.getId()));
                bundle.putInt("itemType", 1);
                bundle.putString("courseName", model.getCourseName());
                // The amount is whatever AppUtils.sumPrice returns for this model, stored as a
                // string rather than a number.
                bundle.putString("amount", AppUtils.sumPrice(model));
                bundle.putString("activity", "CourseActivity");
                bundle.putSerializable("courseModel", model);
                bundle.putInt("isBookSelected", owner.isBookSelected);
                Fragment fragment = new BookOrderDetailFragment();
                fragment.setArguments(bundle);
                owner.showFragment(fragment);
                break;
            default:
                FitAppSliderCourseActivity host = this.activity;
                BottomSheetDialog bottomSheet = this.dialog;
                CourseModel course = this.course;
                int i1 = FitAppSliderCourseActivity.INIT_MARKER;
                Objects.requireNonNull(host);
                bottomSheet.dismiss();
                // paymentOption is reset to 0 before startPayment reads it, so an earlier choice
                // does not carry over.
                host.paymentOption = 0;
                // Id, name and price come from host.courseModel, while the payment details come
                // from this listener's course, so both must be the same course. The price is
                // scaled by 100, so "499" becomes 49900, and a price above 21474836 overflows int.
                // isBookSelected passes on whatever value the activity already holds: 1 if mode 0
                // ran earlier, its initial value otherwise.
                host.startPayment(Integer.parseInt(host.courseModel.getId()), 1, host.courseModel.getCourseName(), Integer.parseInt(host.courseModel.getPrice()) * 100, host.paymentOption, host.isBookSelected, new PaymentDetailsModel(course.getPriceKicker(), course.getPriceWithoutGst(), course.getUhsPrice(), course.getCourseThumbnail()));
                break;
        }
    }
}
