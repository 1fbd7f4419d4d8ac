/*
 * Handles a click in a bottom-sheet book choice by closing the dialog, setting one of two
 * book-option fields on the course detail activity to 0, and passing the course to the activity's
 * handleCourseSelection with a null second argument. The mode decides which field is reset, and
 * the constructor that was used fixes the mode; the two constructors differ only in parameter
 * order.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.model.CourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BookSelectionClickListener4 implements View.OnClickListener {
    public final FolderCourseDetailActivity activity;
    public final BottomSheetDialog dialog;
    public final CourseModel courseModel;
    // 0: book selection for a course, 1: book selection for a single item
    public final int mode;

    @Override
    public final void onClick(View view) {
        // Both branches end in the same handleCourseSelection call; they differ only in which
        // option field becomes 0 and whether it is set before or after the dismiss.
        switch (this.mode) {
            case 0:
                BottomSheetDialog bookSelectionDialog = this.dialog;
                FolderCourseDetailActivity activity = this.activity;
                CourseModel courseModel = this.courseModel;
                bookSelectionDialog.dismiss();
                activity.courseBookOption = 0;
                activity.handleCourseSelection(courseModel, null);
                return;
            default:
                FolderCourseDetailActivity activity1 = this.activity;
                BottomSheetDialog bookSelectionDialog1 = this.dialog;
                CourseModel courseModel1 = this.courseModel;
                activity1.singleItemBookOption = 0;
                bookSelectionDialog1.dismiss();
                activity1.handleCourseSelection(courseModel1, null);
                return;
        }
    }

    /**
     * Activity-first argument order selects mode 1, which resets singleItemBookOption.
     */
    public BookSelectionClickListener4(FolderCourseDetailActivity folderCourseDetailActivity, BottomSheetDialog dialog, CourseModel courseModel) {
        this.mode = 1;
        this.activity = folderCourseDetailActivity;
        this.dialog = dialog;
        this.courseModel = courseModel;
    }

    /**
     * Dialog-first argument order selects mode 0, which resets courseBookOption.
     */
    public BookSelectionClickListener4(BottomSheetDialog dialog, FolderCourseDetailActivity folderCourseDetailActivity, CourseModel courseModel) {
        this.mode = 0;
        this.dialog = dialog;
        this.activity = folderCourseDetailActivity;
        this.courseModel = courseModel;
    }
}
