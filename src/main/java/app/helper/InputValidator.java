/*
 * One static helper that puts a ComboBookBinding sheet into a BottomSheetDialog and sets whether
 * an outside tap cancels it.
 */
package app.helper;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ui.binding.ComboBookBinding;

/**
 * Puts an option sheet (the study-material or book choice of a course purchase) into its bottom
 * sheet dialog.
 */
public final class InputValidator {

    private InputValidator() {
    }

    /** Makes the sheet's root the dialog's content; cancelOnOutsideTouch lets a tap beside it close it. */
    public static void attachDialog(ComboBookBinding sheet, BottomSheetDialog dialog, boolean cancelOnOutsideTouch) {
        // Done before the dialog is shown, so the sheet's views are its content when it opens.
        dialog.setContentView(sheet.getRoot());
        // Passing false means a tap outside the sheet does not cancel it.
        dialog.setCanceledOnTouchOutside(cancelOnOutsideTouch);
    }
}
