/*
 * Keeps the sign-up activity's selectedOption in step with its spinner. Each selection hides the
 * keyboard and copies the selected item's text into the activity. Clearing the selection does
 * nothing, so selectedOption keeps the last value chosen.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import app.util.AppUtils;
import com.tornevo.core.activity.NewOTPSignUpDropdownAcitivty;
import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.ActivitySignUpBinding;

public final class OtpSignUpSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final NewOTPSignUpDropdownAcitivty activity;

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i10, long j10) {
        AppUtils.hideKeyboard(this.activity);
        NewOTPSignUpDropdownAcitivty activity = this.activity;
        ActivitySignUpBinding binding = activity.binding;
        // The binding must be set before the spinner first reports a selection, or an
        // uninitialized-property exception is thrown.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Reads the item from the spinner, not from the position argument, and stores its toString
        // text. A null selected item would throw a NullPointerException.
        activity.selectedOption = binding.spinner.getSelectedItem().toString();
    }

    public OtpSignUpSpinnerListener(NewOTPSignUpDropdownAcitivty newOTPSignUpDropdownAcitivty) {
        this.activity = newOTPSignUpDropdownAcitivty;
    }
}
