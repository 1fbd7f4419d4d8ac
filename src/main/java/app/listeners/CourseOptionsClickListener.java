/*
 * Handles the two buttons of a course bottom sheet in CourseActivity; the action number passed to
 * the constructor picks one. Each path dismisses the dialog first. Action 0 marks a book as
 * selected and opens a BookOrderDetailFragment. Its arguments carry the course id, name, price,
 * the selection flag and the model itself. Any other value starts a purchase of the course
 * straight away.
 */
package app.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.ui.BookOrderDetailFragment;
import app.util.AppUtils;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.model.CourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class CourseOptionsClickListener implements View.OnClickListener {
    // Chooses which click action runs.
    public final int action;
    public final CourseActivity activity;
    public final BottomSheetDialog dialog;
    public final CourseModel model;

    public CourseOptionsClickListener(CourseActivity courseActivity, BottomSheetDialog bottomSheetDialog, CourseModel courseModel, int i) {
        this.action = i;
        this.activity = courseActivity;
        this.dialog = bottomSheetDialog;
        this.model = courseModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                CourseActivity courseActivity = this.activity;
                BottomSheetDialog bottomSheetDialog = this.dialog;
                CourseModel courseModel = this.model;
                // This must be set before the bundle is built, because its value is copied into
                // the "isBookSelected" argument below.
                courseActivity.isBookSelected = 1;
                bottomSheetDialog.dismiss();
                Bundle bundle = new Bundle();
                // parseInt needs the model id to be a decimal integer: "12" becomes 12, but an
                // empty or non-numeric id throws NumberFormatException before the fragment is
                // shown.
                bundle.putInt("id", Integer.parseInt(courseModel.getId()));
                bundle.putInt("itemType", 1);
                bundle.putInt("isBookSelected", courseActivity.isBookSelected);
                bundle.putString("courseName", courseModel.getCourseName());
                bundle.putString("amount", AppUtils.getCoursePrice(courseModel));
                bundle.putString("activity", "CourseActivity");
                bundle.putSerializable("courseModel", courseModel);
                Fragment fragment = new BookOrderDetailFragment();
                fragment.setArguments(bundle);
                courseActivity.showFragment(fragment);
                break;
            default:
                CourseActivity courseActivity2 = this.activity;
                BottomSheetDialog bottomSheetDialog2 = this.dialog;
                CourseModel courseModel2 = this.model;
                bottomSheetDialog2.dismiss();
                // The arguments 1, 0 and null are passed to purchaseCourse unchanged.
                courseActivity2.purchaseCourse(courseModel2, 1, 0, null);
                break;
        }
    }
}
