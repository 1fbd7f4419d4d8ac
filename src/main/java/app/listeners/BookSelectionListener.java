/*
 * Handles the clicks on a bottom-sheet choice in the folder-level courses screen. The sheet is
 * dismissed, then the course goes to FolderLevelCoursesActivity. The constructor used fixes which
 * path runs. Action 0 clears the activity's bookSelection and calls purchaseCourse with this
 * listener's own course model. Any other action sets isBookSelected and calls proceedToPayment.
 */
package app.listeners;

import android.os.Bundle;
import android.view.View;

import app.ui.BookOrderDetailFragment;
import com.tornevo.core.activity.FolderLevelCoursesActivity;
import com.tornevo.core.model.CourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BookSelectionListener implements View.OnClickListener {
    // Chooses which click action runs; set by the constructor used.
    public final int action;
    public final FolderLevelCoursesActivity activity;
    public final BottomSheetDialog dialog;
    public final CourseModel model;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                BottomSheetDialog bottomSheetDialog = this.dialog;
                FolderLevelCoursesActivity folderLevelCoursesActivity = this.activity;
                CourseModel courseModel = this.model;
                bottomSheetDialog.dismiss();
                // bookSelection is already 0 when purchaseCourse is called, because it is set on
                // the line before the call.
                folderLevelCoursesActivity.bookSelection = 0;
                folderLevelCoursesActivity.purchaseCourse(courseModel);
                break;
            }
            default: {
                FolderLevelCoursesActivity folderLevelCoursesActivity = this.activity;
                BottomSheetDialog bottomSheetDialog = this.dialog;
                CourseModel courseModel = this.model;
                folderLevelCoursesActivity.isBookSelected = 1;
                bottomSheetDialog.dismiss();
                Bundle bundle = new Bundle();
                bundle.putSerializable("courseModel", courseModel);
                bundle.putString("activity", "FolderCourseDetailActivity");
                new BookOrderDetailFragment().setArguments(bundle);
                // Payment uses the activity's own courseModel field, not the model passed to this
                // listener, so the two can differ.
                CourseModel courseModel2 = folderLevelCoursesActivity.courseModel;
                folderLevelCoursesActivity.proceedToPayment(courseModel2);
                break;
            }
        }
    }

    /**
     * The order of the arguments picks the action: with the activity first, action is 1, which
     * marks a book and proceeds to payment.
     */
    public BookSelectionListener(FolderLevelCoursesActivity folderLevelCoursesActivity, BottomSheetDialog bottomSheetDialog, CourseModel courseModel) {
        this.action = 1;
        this.activity = folderLevelCoursesActivity;
        this.dialog = bottomSheetDialog;
        this.model = courseModel;
    }

    /**
     * With the dialog first, action is 0, which clears the book selection and then purchases.
     */
    public BookSelectionListener(BottomSheetDialog bottomSheetDialog, FolderLevelCoursesActivity folderLevelCoursesActivity, CourseModel courseModel) {
        this.action = 0;
        this.dialog = bottomSheetDialog;
        this.activity = folderLevelCoursesActivity;
        this.model = courseModel;
    }
}
