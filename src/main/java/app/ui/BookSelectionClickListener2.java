/*
 * Handles a tap on one of two choices in a book-selection bottom sheet. Each tap records a flag on
 * the course detail fragment, dismisses the sheet and opens the fragment's payment dialog for the
 * same course. The argument order passed to the constructor fixes the type, and onClick branches
 * on that type.
 */
package app.ui;

import android.view.View;

import com.tornevo.core.model.CourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * All fields are final and set once in a constructor, so an instance always repeats the same
 * choice for the same course.
 */
public final class BookSelectionClickListener2 implements View.OnClickListener {
    public final int type;
    public final BottomSheetDialog bookSelectionDialog;
    public final CourseDetailFragment3 fragment;
    public final CourseModel courseModel;

    /**
     * Passing the dialog first and then the fragment builds a type 0 listener.
     */
    public BookSelectionClickListener2(BottomSheetDialog bookSelectionDialog, CourseDetailFragment3 courseDetailFragment3, CourseModel courseModel) {
        this.type = 0;
        this.bookSelectionDialog = bookSelectionDialog;
        this.fragment = courseDetailFragment3;
        this.courseModel = courseModel;
    }

    /**
     * Passing the fragment first and then the dialog builds a type 1 listener; the parameters are
     * otherwise the same.
     */
    public BookSelectionClickListener2(CourseDetailFragment3 courseDetailFragment3, BottomSheetDialog bookSelectionDialog, CourseModel courseModel) {
        this.type = 1;
        this.fragment = courseDetailFragment3;
        this.bookSelectionDialog = bookSelectionDialog;
        this.courseModel = courseModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                BottomSheetDialog dialog = this.bookSelectionDialog;
                CourseDetailFragment3 courseDetailFragment3 = this.fragment;
                CourseModel model = this.courseModel;
                // These checks fail fast, using the captured-variable names, before any state is
                // touched, so a null dialog, fragment or model changes no flag.
                Intrinsics.checkNotNullParameter(dialog, "$bookSelectionDialog");
                Intrinsics.checkNotNullParameter(courseDetailFragment3, "this$0");
                Intrinsics.checkNotNullParameter(model, "$courseModel");
                // Type 0 sets studyMaterialSelected to 1 before continuing, so the payment dialog sees the
                // choice that was made.
                dialog.dismiss();
                courseDetailFragment3.studyMaterialSelected = 1;
                courseDetailFragment3.openPaymentDialog(model);
                return;
            }
            default: {
                CourseDetailFragment3 courseDetailFragment3 = this.fragment;
                BottomSheetDialog dialog = this.bookSelectionDialog;
                CourseModel model = this.courseModel;
                Intrinsics.checkNotNullParameter(courseDetailFragment3, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$bookSelectionDialog");
                Intrinsics.checkNotNullParameter(model, "$courseModel");
                // Type 1 declines the book (bookSelected 0) rather than taking the study material;
                // both branches dismiss the sheet and then continue with the same course model.
                courseDetailFragment3.bookSelected = 0;
                // Unlike type 0, the flag is written before the dismiss, so any dismiss listener
                // on the sheet already sees bookSelected as 0.
                dialog.dismiss();
                courseDetailFragment3.openPaymentDialog(model);
                return;
            }
        }
    }
}
