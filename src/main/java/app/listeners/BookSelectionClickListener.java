/*
 * Handles the two choices of a book bottom sheet in FolderLevelCoursesActivity. Each choice closes
 * the sheet, sets one flag on the activity and then calls proceedWithCourse with the same course.
 * The flag must be set before proceedWithCourse runs so that it can read it.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.FolderLevelCoursesActivity;
import com.tornevo.core.model.CourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BookSelectionClickListener implements View.OnClickListener {
    // 0: first book option, 1: second book option
    public final int type;
    public final FolderLevelCoursesActivity activity;
    public final CourseModel courseModel;
    public final BottomSheetDialog dialog;

    /**
     * This constructor takes the dialog first and the activity second, and it selects type 0. The
     * other constructor uses the reverse order and selects type 1, so the argument order decides
     * the behaviour.
     */
    public BookSelectionClickListener(BottomSheetDialog bottomSheetDialog, FolderLevelCoursesActivity folderLevelCoursesActivity, CourseModel courseModel) {
        this.type = 0;
        this.dialog = bottomSheetDialog;
        this.activity = folderLevelCoursesActivity;
        this.courseModel = courseModel;
    }

    public BookSelectionClickListener(FolderLevelCoursesActivity folderLevelCoursesActivity, BottomSheetDialog bottomSheetDialog, CourseModel courseModel) {
        this.type = 1;
        this.activity = folderLevelCoursesActivity;
        this.dialog = bottomSheetDialog;
        this.courseModel = courseModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.dialog.dismiss();
                // Option 0 writes bookSelected, while option 1 writes a different field,
                // bookIncluded.
                this.activity.bookSelected = 1;
                this.activity.proceedWithCourse(this.courseModel);
                return;
            default:
                this.activity.bookIncluded = 0;
                this.dialog.dismiss();
                this.activity.proceedWithCourse(this.courseModel);
                return;
        }
    }
}
