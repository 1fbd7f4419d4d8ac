/*
 * Handles a click inside a course bottom sheet. Both modes dismiss the sheet first. Mode 0 then
 * hands the course to the activity's purchase flow. Any other mode marks a book as selected on the
 * activity and opens a BookOrderDetailFragment whose argument bundle describes the course. The
 * listener uses only the activity, dialog and course given to its constructor.
 */
package app.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.model.CourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.ui.BookOrderDetailFragment;
import app.util.AppUtils;

public final class CategorizedCourseClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick: 0 goes to the purchase flow, and every other value goes to the
     * book order fragment.
     */
    public final int mode;
    public final CategorizedCourseActivity activity;
    public final BottomSheetDialog dialog;
    public final CourseModel model;
    public CategorizedCourseClickListener(CategorizedCourseActivity categorizedCourseActivity, BottomSheetDialog bottomSheetDialog, CourseModel courseModel, int mode) {
        this.mode = mode;
        this.activity = categorizedCourseActivity;
        this.dialog = bottomSheetDialog;
        this.model = courseModel;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                CategorizedCourseActivity activity = this.activity;
                androidx.appcompat.app.AppCompatDialog dialog = this.dialog;
                CourseModel courseModel = this.model;
                activity.getClass();
                dialog.dismiss();
                // Passes the course with two zero numbers and a null last argument.
                activity.openCoursePurchase(courseModel, 0, 0, null);
                return;
            }
            default: {
                CategorizedCourseActivity activity = this.activity;
                androidx.appcompat.app.AppCompatDialog dialog = this.dialog;
                CourseModel courseModel = this.model;
                // The flag is set on the activity before it is copied into the bundle, so the
                // fragment always receives 1.
                activity.isBookSelected = 1;
                dialog.dismiss();
                Bundle bundle = new Bundle();
                // Integer.parseInt needs a decimal id: "12" becomes 12, but "abc" throws
                // NumberFormatException after the sheet is already dismissed, and the fragment
                // never opens.
                bundle.putInt("id", Integer.parseInt(courseModel.getId()));
                bundle.putInt("itemType", 1);
                bundle.putInt("isBookSelected", activity.isBookSelected);
                bundle.putString("courseName", courseModel.getCourseName());
                bundle.putString("amount", AppUtils.sumPrice(courseModel));
                bundle.putSerializable("courseModel", courseModel);
                // Names the calling screen as a plain string, so the fragment can tell which
                // activity opened it.
                bundle.putString("activity", "CategorizedCourseActivity");
                Fragment bookOrderDetailFragment = new BookOrderDetailFragment();
                bookOrderDetailFragment.setArguments(bundle);
                activity.openFragment(bookOrderDetailFragment);
                return;
            }
        }
    }
}
