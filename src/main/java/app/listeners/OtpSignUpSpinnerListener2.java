/*
 * Keeps the sign-up screen's selectedOption in step with its dropdown: each selection hides the
 * keyboard and copies the spinner's current item, as text, into the activity.
 */
package app.listeners;

import app.util.AppUtils;
import android.view.View;
import android.widget.AdapterView;

import com.tornevo.core.activity.NewOTPSignUpDropdownAcitivty;

import app.ui.binding.ActivitySignUpBinding;
import kotlin.jvm.internal.Intrinsics;

public final class OtpSignUpSpinnerListener2 implements AdapterView.OnItemSelectedListener {
    public final NewOTPSignUpDropdownAcitivty activity;

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        AppUtils.hideKeyboard(this.activity);
        NewOTPSignUpDropdownAcitivty otpSignUpActivity = this.activity;
        ActivitySignUpBinding binding = otpSignUpActivity.binding;
        if (binding != null) {
            // Reads the spinner's selected item rather than the position argument, and throws
            // NullPointerException if the spinner has no selection.
            otpSignUpActivity.selectedOption = binding.dropdownSpinner.getSelectedItem().toString();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
    public OtpSignUpSpinnerListener2(NewOTPSignUpDropdownAcitivty otpSignUpActivity) {
        this.activity = otpSignUpActivity;
    }
}
