/*
 * A spinner listener that stores the college chosen in the activity's college spinner in
 * activity.collegeName. It ignores position 0 and hides the keyboard when a real choice is made.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.tornevo.core.activity.SignUpWithDropdownExtraFieldsActivity;

import app.ui.binding.SignUpBinding;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the college chosen in the extra-fields sign-up on the activity. Position 0 is the
 * "College Name" hint and is not stored.
 */
public final class CollegeSelectListener implements AdapterView.OnItemSelectedListener {
    public final SignUpWithDropdownExtraFieldsActivity activity;

    public CollegeSelectListener(SignUpWithDropdownExtraFieldsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Returns only for position 0. Choosing index 1 or later continues, so selecting the hint
        // leaves any earlier choice in place.
        if (position - 1 < 0) {
            return;
        }
        // The keyboard is hidden only for a real choice, so picking the hint leaves it as it is.
        AppUtils.hideKeyboard(this.activity);
        SignUpBinding binding = this.activity.binding;
        if (binding == null) {
            // Fails with UninitializedPropertyAccessException naming binding if the activity's
            // binding has not been set yet.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            // Never reached, since the call above always throws; it only ends this path, so
            // binding is non-null below.
            throw null;
        }
        // Reads the spinner's current selection rather than position, and stores its text form.
        this.activity.collegeName = binding.collegeSpinner.getSelectedItem().toString();
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
