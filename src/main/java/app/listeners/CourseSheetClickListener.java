/*
 * Handles a tap in a course bottom sheet by closing the sheet and then either opening the book
 * order detail screen or starting a purchase, chosen by the action code fixed at construction.
 * Action 0 sets the activity's isBookSelected to 1 and hands the course data to
 * BookOrderDetailFragment through a Bundle. Every other code passes the model straight to the
 * activity's startPurchase.
 */
package app.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.model.CourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ui.BookOrderDetailFragment;
import app.util.AppUtils;

import java.util.Objects;

public final class CourseSheetClickListener implements View.OnClickListener {
    public final int action;
    public final ExampurStyleCourseActivity activity;
    public final BottomSheetDialog dialog;
    public final CourseModel model;

    public CourseSheetClickListener(
            final ExampurStyleCourseActivity activity,
            final BottomSheetDialog dialog,
            final CourseModel model,
            int action) {
        this.action = action;
        this.activity = activity;
        this.dialog = dialog;
        this.model = model;
    }

    @Override
    public void onClick(View view) {

        // Action 0 leads to the book order screen and any other value leads to purchase, which is
        // the reverse of the mapping in MainCourseSheetClickListener2.
        switch (action) {
            case 0: {
                ExampurStyleCourseActivity activity = this.activity;
                BottomSheetDialog dialog = this.dialog;
                CourseModel model = this.model;
                // isBookSelected is set before the bundle is built, so the value stored under
                // "isBookSelected" is always 1.
                activity.isBookSelected = 1;
                dialog.dismiss();

                Bundle bundle = new Bundle();
                // getId() returns a String here, and Integer.parseInt throws NumberFormatException
                // if it is not a plain integer, which ends the click after the dialog has already
                // been dismissed.
                bundle.putInt("id", Integer.parseInt( model.getId()));
                bundle.putInt("itemType", 1);
                bundle.putInt("isBookSelected", activity.isBookSelected);
                bundle.putString("courseName", model.getCourseName());
                bundle.putString("amount", AppUtils.sumPrice(model));
                bundle.putSerializable("courseModel", model);
                // The caller is named by a plain string under "activity", next to the full
                // serializable model.
                bundle.putString("activity", "ExampurStyleCourseActivity");
                Fragment fragment = new BookOrderDetailFragment();
                fragment.setArguments(bundle);
                activity.showFragment(fragment);
            }
            break;

            default: {
                ExampurStyleCourseActivity activity = this.activity;
                BottomSheetDialog dialog = this.dialog;
                CourseModel model = this.model;
                Objects.requireNonNull(activity);
                dialog.dismiss();
                // No Bundle is built on this path; the model goes directly to startPurchase with
                // the fixed arguments 1, 0 and null.
                activity.startPurchase(model, 1, 0, null);
            }break;
        }


    }
}
