package app.ui;

import android.view.View;

import com.tornevo.core.model.CourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * The two constructors differ only in argument order. That order picks the mode: dialog first
 * gives mode 1, which declines the study material, and owner first gives mode 0, which declines
 * the book. Swapping the arguments silently changes which option is cleared.
 */
public final class CourseBookClickListener implements View.OnClickListener {
    public final int mode;
    public final BottomSheetDialog dialog;
    public final FolderAllCoursesFragment owner;
    public final CourseModel courseModel;

    public CourseBookClickListener(BottomSheetDialog dialog, FolderAllCoursesFragment owner, CourseModel courseModel) {
        this.mode = 1;
        this.dialog = dialog;
        this.owner = owner;
        this.courseModel = courseModel;

    }

    public CourseBookClickListener(FolderAllCoursesFragment owner, BottomSheetDialog dialog, CourseModel courseModel) {
        this.mode = 0;
        this.owner = owner;
        this.dialog = dialog;
        this.courseModel = courseModel;

    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                owner.bookPurchase = 0;
                dialog.dismiss();
                // Both modes continue with the same course after the reset.
                owner.startPayment(courseModel);
                return;
            default:
                dialog.dismiss();
                owner.studyMaterialPurchase = 0;
                owner.startPayment(courseModel);
                return;
        }
    }
}
