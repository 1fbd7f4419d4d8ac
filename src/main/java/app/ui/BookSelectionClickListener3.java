/*
 * Handles the two choices in a book-selection bottom sheet for a course shown on
 * CourseDetailFragment3. The constructor used fixes the action: action 0 clears
 * studyMaterialSelected and opens the fragment's payment dialog for the course. Action 1 sets
 * bookSelected, calls onRetry and starts BookOrderDetailActivity with the course in the extras.
 * Both paths dismiss the sheet.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.tornevo.core.activity.BookOrderDetailActivity;
import com.tornevo.core.model.CourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BookSelectionClickListener3 implements View.OnClickListener {
    /**
     * Set only by the constructors to 0 or 1, chosen by argument order rather than by an explicit
     * parameter.
     */
    public final int action;
    public final BottomSheetDialog bookSelectionDialog;
    public final CourseDetailFragment3 fragment;
    public final CourseModel courseModel;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                BottomSheetDialog bottomSheetDialog = this.bookSelectionDialog;
                CourseDetailFragment3 courseDetailFragment3 = this.fragment;
                CourseModel courseModel = this.courseModel;
                bottomSheetDialog.dismiss();
                // Cleared before openPaymentDialog runs, so anything that method reads from the
                // fragment sees 0.
                courseDetailFragment3.studyMaterialSelected = 0;
                courseDetailFragment3.openPaymentDialog(courseModel);
                return;
            }
            default: {
                CourseDetailFragment3 courseDetailFragment3 = this.fragment;
                BottomSheetDialog bottomSheetDialog = this.bookSelectionDialog;
                CourseModel courseModel = this.courseModel;
                // The flag is set on the fragment before leaving for the order screen, so it is
                // still set there when the user returns.
                courseDetailFragment3.bookSelected = 1;
                bottomSheetDialog.dismiss();
                courseDetailFragment3.onRetry();
                Bundle bundle = new Bundle();
                // The course travels as a Serializable under the key "courseModel"; the receiving
                // activity must read that same key.
                bundle.putSerializable("courseModel", courseModel);
                Intent intent = new Intent(courseDetailFragment3.requireContext(), BookOrderDetailActivity.class);
                intent.putExtras(bundle);
                courseDetailFragment3.startActivity(intent);
                return;
            }
        }
    }

    /**
     * Fragment-first argument order selects action 1 (order the book), while the dialog-first
     * constructor below selects action 0; both take the same three types, so swapping arguments
     * silently changes behaviour.
     */
    public BookSelectionClickListener3(CourseDetailFragment3 courseDetailFragment3, BottomSheetDialog bottomSheetDialog, CourseModel courseModel) {
        this.action = 1;
        this.fragment = courseDetailFragment3;
        this.bookSelectionDialog = bottomSheetDialog;
        this.courseModel = courseModel;
    }

    public BookSelectionClickListener3(BottomSheetDialog bottomSheetDialog, CourseDetailFragment3 courseDetailFragment3, CourseModel courseModel) {
        this.action = 0;
        this.bookSelectionDialog = bottomSheetDialog;
        this.fragment = courseDetailFragment3;
        this.courseModel = courseModel;
    }
}
