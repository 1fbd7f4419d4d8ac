/*
 * Puts a purchase option sheet's view into a bottom sheet dialog and stores a chosen plan string
 * in preferences; neither step shows the dialog.
 */
package helpers;

import android.content.SharedPreferences;
import android.view.View;

import app.ui.binding.MultiLayoutBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Small steps of the course purchase flow: putting an option sheet (the study-material or book
 * choice) into its bottom sheet dialog, and keeping the chosen pricing plan in the preferences.
 */
public final class InputValidator {

    private InputValidator() {
    }

    /**
     * Makes the sheet's root the dialog's content; {@code cancelOnOutsideTouch} lets a tap beside
     * the sheet close it.
     */
    public static void setSheetContent(MultiLayoutBinding sheet, BottomSheetDialog dialog, boolean cancelOnOutsideTouch) {
        // inflateComboBook keeps the RelativeLayout root in valueBuffer.
        dialog.setContentView((View) sheet.valueBuffer);
        // Passing true also makes the dialog cancelable; false leaves a tap outside the sheet
        // without effect.
        dialog.setCanceledOnTouchOutside(cancelOnOutsideTouch);
    }

    /** Stores {@code value} under {@code key}. */
    public static void savePreference(SharedPreferences preferences, String key, String value) {
        // apply updates the in-memory preferences at once and writes to disk in the background
        // without reporting failure; a null value removes the key.
        preferences.edit().putString(key, value).apply();
    }
}
