/*
 * Handles the two buttons of a course purchase bottom sheet shown by FolderAllCoursesFragment. The
 * action is fixed at construction by argument order: passing the fragment first selects mode 0,
 * the book order, while passing the dialog first selects mode 1, the study material payment. Both
 * paths close the sheet and raise a purchase flag on the fragment before handing off to it.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.tornevo.core.activity.BookOrderDetailActivity;
import com.tornevo.core.model.CourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BookOrderClickListener implements View.OnClickListener {
    public final int mode;
    public final BottomSheetDialog dialog;
    public final FolderAllCoursesFragment fragment;
    public final CourseModel course;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                FolderAllCoursesFragment fragment = this.fragment;
                BottomSheetDialog dialog = this.dialog;
                CourseModel course = this.course;
                // Mode 0 marks a book purchase, closes the sheet and calls onRetry on the
                // fragment, then opens the order detail screen with the course serialized under
                // the "courseModel" key.
                fragment.bookPurchase = 1;
                dialog.dismiss();
                fragment.onRetry();
                Bundle bundle = new Bundle();
                bundle.putSerializable("courseModel", course);
                Intent intent = new Intent(fragment.requireContext(), BookOrderDetailActivity.class);
                intent.putExtras(bundle);
                fragment.startActivity(intent);
                return;
            }
            default: {
                BottomSheetDialog dialog = this.dialog;
                FolderAllCoursesFragment fragment = this.fragment;
                CourseModel course = this.course;
                dialog.dismiss();
                // The flag is set before startPayment, so the fragment already holds it when the
                // payment starts.
                fragment.studyMaterialPurchase = 1;
                fragment.startPayment(course);
                return;
            }
        }
    }

    public BookOrderClickListener(BottomSheetDialog dialog, FolderAllCoursesFragment fragment,
                                  CourseModel course) {
        mode = 1;
        this.dialog = dialog;
        this.fragment = fragment;
        this.course = course;
    }

    public BookOrderClickListener(FolderAllCoursesFragment fragment, BottomSheetDialog dialog,
                                  CourseModel course) {
        mode = 0;
        this.fragment = fragment;
        this.dialog = dialog;
        this.course = course;
    }
}
