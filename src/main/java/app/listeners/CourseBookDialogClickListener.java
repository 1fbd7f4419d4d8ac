/*
 * Handles a tap inside a book-selection bottom sheet on a course detail screen, in one of two ways
 * chosen by which constructor built it. The constructor taking the dialog first sets kind 0, which
 * dismisses the sheet, sets the activity's coursePurchaseFlag to 1 and starts the course purchase.
 * The constructor taking the activity first sets kind 1, which sets bookOrderFlag to 1, dismisses
 * the sheet and opens a book order detail fragment for the course. In both paths the flag is
 * written on the shared activity before the purchase call or fragment opening runs.
 */
package app.listeners;

import android.os.Bundle;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.ui.BookOrderDetailFragment;

import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.model.CourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class CourseBookDialogClickListener implements android.view.View.OnClickListener {

    public final FolderNewCourseDetailActivity activity;
    public final CourseModel course;
    public final BottomSheetDialog dialog;
    /**
     * Fixed by the constructor: 0 for the purchase path, 1 for the book order path; onClick has no
     * branch for any other value.
     */
    public final int kind;



    /**
     * Only the argument order tells the two constructors apart, so swapping the first two
     * arguments switches between the purchase and book-order paths.
     */
    public CourseBookDialogClickListener(FolderNewCourseDetailActivity activity, BottomSheetDialog dialog, CourseModel course) {
         this.kind = 1;
         this.activity = activity;
         this.dialog = dialog;
         this.course = course;
     }

    public CourseBookDialogClickListener(BottomSheetDialog dialog, FolderNewCourseDetailActivity activity, CourseModel course) {
         this.kind = 0;
         this.dialog = dialog;
         this.activity = activity;
         this.course = course;
     }


    public void onClick(View v) {
        BottomSheetDialog dialog;
        FolderNewCourseDetailActivity activity;
        CourseModel course;
        switch (this.kind) {
            case 0:
                dialog = this.dialog;
                activity = this.activity;
                course = this.course;
                // Each check throws if its field is null, so nothing is dismissed or changed when
                // one is missing.
                Intrinsics.checkNotNullParameter(dialog, "$bookSelectionDialog");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(course, "$courseModel");
                dialog.dismiss();
                // The flag is set before purchaseCourse runs, so that call already sees it; null
                // goes in as its second argument.
                activity.coursePurchaseFlag = 1;
                activity.purchaseCourse(course, null);
                break;

            case 1:
                activity = this.activity;
                dialog = this.dialog;
                course = this.course;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$bookSelectionDialog");
                Intrinsics.checkNotNullParameter(course, "$singleItem");
                // Here the flag is set before dismiss, the reverse of the order in the purchase
                // path.
                activity.bookOrderFlag = 1;
                dialog.dismiss();

                // The fragment receives the course as a serializable argument plus the caller's
                // name under the key "activity".
                Bundle bundle = new Bundle();
                bundle.putSerializable("courseModel", course);
                bundle.putString("activity", "FolderNewCourseDetailActivity");

                BookOrderDetailFragment bookOrderDetailFragment = new BookOrderDetailFragment();
                bookOrderDetailFragment.setArguments(bundle);
                activity.openFragment(bookOrderDetailFragment);

                break;
        }
    }


}
