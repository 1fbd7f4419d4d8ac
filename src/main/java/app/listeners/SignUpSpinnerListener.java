/*
 * Copies the spinner's current selection text into the sign-up activity's selectedDropdownValue
 * each time an item is selected. onNothingSelected does nothing, so the last copied value stays.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.tornevo.core.activity.SignUpWithDropdownExtraFieldsActivity;

import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.SignUpBinding;

public final class SignUpSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final SignUpWithDropdownExtraFieldsActivity activity;

    public SignUpSpinnerListener(SignUpWithDropdownExtraFieldsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        SignUpBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The value is read from binding.dropdown's selected item rather than from the position
        // argument. It throws if the activity's binding has not been assigned yet.
        activity.selectedDropdownValue = binding.dropdown.getSelectedItem().toString();
    }

    @Override
    public void onNothingSelected(AdapterView adapterView) {
    }
}
