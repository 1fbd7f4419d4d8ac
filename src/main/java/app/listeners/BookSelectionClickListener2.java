/*
 * Closes the book-selection bottom sheet and continues the activity's purchase flow with its
 * currently selected item. The two constructors differ only in argument order and set action 0 or
 * 1, but both switch branches run the same dismiss-then-proceed steps.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.CourseInstallmentActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BookSelectionClickListener2 implements View.OnClickListener {
    private final int action;
    private final CourseInstallmentActivity activity;
    private final BottomSheetDialog bookSelectionDialog;

    public BookSelectionClickListener2(CourseInstallmentActivity courseInstallmentActivity, BottomSheetDialog bottomSheetDialog) {
        this.action = 0;
        this.activity = courseInstallmentActivity;
        this.bookSelectionDialog = bottomSheetDialog;
    }

    public BookSelectionClickListener2(BottomSheetDialog bottomSheetDialog, CourseInstallmentActivity courseInstallmentActivity) {
        this.action = 1;
        this.bookSelectionDialog = bottomSheetDialog;
        this.activity = courseInstallmentActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                // The dialog is dismissed before proceed runs, and selectedItem is read at click
                // time, not when the listener was built.
                this.bookSelectionDialog.dismiss();
                this.activity.proceed(this.activity.selectedItem);
                return;
            }
            default: {
                this.bookSelectionDialog.dismiss();
                this.activity.proceed(this.activity.selectedItem);
                return;
            }
        }
    }
}
