/*
 * Copies the dropdown spinner's current selection, as text, into the sign-up activity's
 * selectedOption whenever an item is selected; onNothingSelected leaves the previous value in
 * place.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.tornevo.core.activity.SignUpWithDropdownExtraFieldsActivity;

import app.ui.binding.SignUpBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SignUpSpinnerListener2 implements AdapterView.OnItemSelectedListener {
    public final SignUpWithDropdownExtraFieldsActivity activity;

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
        SignUpWithDropdownExtraFieldsActivity activity2 = activity;
        SignUpBinding signUpBinding = activity2.binding;
        if (signUpBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Reads the spinner's own selected item rather than the position argument, which requires
        // the binding to be set and the selected item to be non-null.
        activity2.selectedOption = signUpBinding.dropdownSpinner.getSelectedItem().toString();
    }

    public SignUpSpinnerListener2(SignUpWithDropdownExtraFieldsActivity signUpWithDropdownExtraFieldsActivity) {
        this.activity = signUpWithDropdownExtraFieldsActivity;
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
