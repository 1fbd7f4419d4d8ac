/*
 * Handles a tap in a course bottom sheet shown from the main activity by dismissing the sheet and
 * then either starting a purchase or opening the book order detail screen, chosen by the action
 * code given at construction. Action 0 calls the activity's startPurchase with the model, and
 * every other code sets isBookSelected to 1 and opens BookOrderDetailFragment with the course data
 * in a Bundle.
 */
package app.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.CourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ui.BookOrderDetailFragment;
import app.util.AppUtils;

import java.util.Objects;

public final class MainCourseSheetClickListener2 implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;
    public final BottomSheetDialog dialog;
    public final CourseModel model;

    public MainCourseSheetClickListener2(
            final MainActivity activity,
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

        // Here action 0 starts a purchase and every other value opens the book order screen.
        switch (action) {
            case 0: {
                MainActivity activity = this.activity;
                BottomSheetDialog dialog = this.dialog;
                CourseModel model = this.model;
                // requireNonNull makes a missing activity fail with NullPointerException before
                // the dialog is touched.
                Objects.requireNonNull(activity);
                dialog.dismiss();
                activity.startPurchase(model, 1, 0, null);
            }
            break;
            default: {
                MainActivity activity = this.activity;
                BottomSheetDialog dialog = this.dialog;
                CourseModel model = this.model;
                // Setting the flag first means the bundle below always carries isBookSelected as
                // 1.
                activity.isBookSelected = 1;
                dialog.dismiss();

                Bundle bundle = new Bundle();
                // parseInt throws NumberFormatException when the id string is not a plain integer,
                // after the dialog is already gone.
                bundle.putInt("id", Integer.parseInt(model.getId()));
                bundle.putInt("itemType", 1);
                bundle.putInt("isBookSelected", activity.isBookSelected);
                bundle.putString("courseName", model.getCourseName());
                bundle.putString("amount", AppUtils.sumPrice(model));
                // The "activity" tag is the only bundle value that differs from the bundle built
                // by CourseSheetClickListener.
                bundle.putString("activity", "MainActivity");
                bundle.putSerializable("courseModel", model);

                Fragment fragment = new BookOrderDetailFragment();
                fragment.setArguments(bundle);
                activity.showFragment(fragment);
            }
            break;
        }


    }
}
