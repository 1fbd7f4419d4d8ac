/*
 * Confirms a buy choice from a bottom sheet on the course-detail screen: it dismisses the sheet,
 * resets a book flag on the activity and calls buyCourse for the captured course with a null
 * second argument. Argument order picks the branch. The constructor taking the dialog first gives
 * action 0, which resets bookFlag; the one taking the activity first gives action 1, which resets
 * singleItemBookFlag.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.model.CourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class CourseSelectionClickListener implements View.OnClickListener {
    private final int action;
    private final FolderNewCourseDetailActivity activity;
    private final BottomSheetDialog bookSelectionDialog;
    private final CourseModel courseModel;

    public CourseSelectionClickListener(BottomSheetDialog bottomSheetDialog, FolderNewCourseDetailActivity folderNewCourseDetailActivity, CourseModel courseModel) {
        this.action = 0;
        this.bookSelectionDialog = bottomSheetDialog;
        this.activity = folderNewCourseDetailActivity;
        this.courseModel = courseModel;
    }

    public CourseSelectionClickListener(FolderNewCourseDetailActivity folderNewCourseDetailActivity, BottomSheetDialog bottomSheetDialog, CourseModel courseModel) {
        this.action = 1;
        this.activity = folderNewCourseDetailActivity;
        this.bookSelectionDialog = bottomSheetDialog;
        this.courseModel = courseModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                this.bookSelectionDialog.dismiss();
                // Each branch resets only its own flag before buyCourse runs, so buyCourse sees
                // that flag as 0 while the other flag keeps its earlier value.
                this.activity.bookFlag = 0;
                this.activity.buyCourse(this.courseModel, null);
                return;
            }
            default: {
                this.activity.singleItemBookFlag = 0;
                this.bookSelectionDialog.dismiss();
                this.activity.buyCourse(this.courseModel, null);
                return;
            }
        }
    }
}
