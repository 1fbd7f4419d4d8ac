/*
 * Records the spinner choice on a sign-up screen. Position 0 is treated as no choice and never
 * sets selectedValue. Any later position hides the keyboard and copies the spinner's selected item
 * text into the activity. The activity's binding must be set first, or an uninitialized-property
 * exception is thrown.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.tornevo.core.activity.NewOTPSignUpDropdownAcitivty;
import app.ui.binding.ActivitySignUpBinding;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SignUpSpinnerListener4 implements AdapterView.OnItemSelectedListener {
    public final NewOTPSignUpDropdownAcitivty activity;

    public SignUpSpinnerListener4(NewOTPSignUpDropdownAcitivty activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // position - 1 >= 0 is the same as position >= 1. Position 0 is ignored while position 2
        // is stored. Picking position 0 after a real choice leaves the earlier selectedValue in
        // place.
        if (position - 1 >= 0) {
            AppUtils.hideKeyboard(this.activity);
            NewOTPSignUpDropdownAcitivty activity = this.activity;
            ActivitySignUpBinding objectRef = activity.binding;
            if (objectRef != null) {
                activity.selectedValue = objectRef.spinner.getSelectedItem().toString();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
