/*
 * Keeps the sign-up screen's chosen dropdown text in step with the spinner, so the activity can
 * read it later from selectedDropdownItem.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import app.ui.binding.SignUpBinding;

import com.tornevo.core.activity.SignUpWithDropdownExtraFieldsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SignUpDropdownItemListener implements AdapterView.OnItemSelectedListener {

    public final SignUpWithDropdownExtraFieldsActivity activity;

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Position 0 is skipped, so choosing the first entry leaves selectedDropdownItem at
        // whatever it held before.
        if (position - 1 >= 0) {
            SignUpWithDropdownExtraFieldsActivity signUpWithDropdownExtraFieldsActivity = this.activity;
            SignUpBinding signUpBinding = signUpWithDropdownExtraFieldsActivity.binding;
            // A binding that is still unset raises UninitializedPropertyAccessException. The
            // following throw never runs, because the call above always throws.
            if (signUpBinding != null) {
                // The text is read back from the binding's spinner rather than from the
                // adapterView argument, then stored as its toString() form.
                signUpWithDropdownExtraFieldsActivity.selectedDropdownItem = signUpBinding.dropdownSpinner.getSelectedItem().toString();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    public SignUpDropdownItemListener(SignUpWithDropdownExtraFieldsActivity signUpWithDropdownExtraFieldsActivity) {
        this.activity = signUpWithDropdownExtraFieldsActivity;
    }
}
