/*
 * Handles the two buttons of a book-selection bottom sheet for a course: one buys the course
 * alone, the other moves on to ordering the book. The constructor used fixes which action runs,
 * and the two constructors differ only in the order of their arguments. Either way the listener
 * closes the sheet, sets the matching selection flag on the detail activity, and hands off to its
 * purchase call or to a book-order fragment built with the course.
 */
package app.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.model.CourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ui.BookOrderDetailFragment;
import kotlin.jvm.internal.Intrinsics;

public final class BookSelectionClickListener3 implements View.OnClickListener {
    /**
     * Set to 0 by the dialog-first constructor and to 1 by the activity-first one; any value other
     * than 0 takes the book-order branch.
     */
    public final int type;
    public final BottomSheetDialog bottomSheet;
    public final FolderCourseDetailActivity activity;
    public final CourseModel courseModel;

    @Override
    public void onClick(View view) {
        switch (type){
            case 0:
                BottomSheetDialog bookSelectionDialog = this.bottomSheet;
                FolderCourseDetailActivity detailActivity = this.activity;
                CourseModel singleItem = this.courseModel;
                int i5 = FolderCourseDetailActivity.STATIC_ID;
                // Each check throws NullPointerException if the captured object is null, before
                // any state is changed.
                Intrinsics.checkNotNullParameter(bookSelectionDialog, "$bookSelectionDialog");
                Intrinsics.checkNotNullParameter(detailActivity, "this$0");
                Intrinsics.checkNotNullParameter(singleItem, "$courseModel");
                bookSelectionDialog.dismiss();
                // The flag is set before purchaseCourse runs, so the activity already holds the
                // course-only choice when the purchase starts; null goes in as the second
                // argument.
                detailActivity.courseOnlySelected = 1;
                detailActivity.purchaseCourse(singleItem, null);
                break;
            default:
                FolderCourseDetailActivity detailActivity2 = this.activity;
                BottomSheetDialog bookSelectionDialog2 = this.bottomSheet;
                CourseModel singleItem2 = this.courseModel;
                int i6 = FolderCourseDetailActivity.STATIC_ID;
                Intrinsics.checkNotNullParameter(detailActivity2, "this$0");
                Intrinsics.checkNotNullParameter(bookSelectionDialog2, "$bookSelectionDialog");
                Intrinsics.checkNotNullParameter(singleItem2, "$singleItem");
                detailActivity2.bookOrderSelected = 1;
                bookSelectionDialog2.dismiss();
                Bundle bundle = new Bundle();
                // The course goes under key "courseModel" and the caller's name under "activity";
                // putSerializable accepts the course only because CourseModel is Serializable.
                bundle.putSerializable("courseModel", singleItem2);
                bundle.putString("activity", "FolderCourseDetailActivity");
                Fragment bookOrderDetailFragment = new BookOrderDetailFragment();
                bookOrderDetailFragment.setArguments(bundle);
                detailActivity2.showFragment(bookOrderDetailFragment);
        }

    }

    /**
     * Activity-first argument order selects type 1, the book-order flow; swapping the first two
     * arguments picks the other constructor and the course-only flow instead.
     */
    public BookSelectionClickListener3(FolderCourseDetailActivity detailActivity, BottomSheetDialog bookSelectionDialog1, CourseModel singleItem1) {
        this.type = 1;
        this.activity = detailActivity;
            this.bottomSheet = bookSelectionDialog1;
        this.courseModel = singleItem1;
        }

    /**
     * Dialog-first argument order selects type 0, the course-only purchase.
     */
    public BookSelectionClickListener3(BottomSheetDialog bookSelectionDialog1, FolderCourseDetailActivity detailActivity, CourseModel singleItem1) {
        this.type = 0;
            this.bottomSheet = bookSelectionDialog1;
        this.activity = detailActivity;
        this.courseModel = singleItem1;
        }
    }
