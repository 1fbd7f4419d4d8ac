/*
 * Runs each time the sign-up screen's spinner gets a selection: it hides the keyboard and stores
 * the text of the selected item on the activity.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.ActivitySignUpBinding;
import app.util.AppUtils;
import com.tornevo.core.activity.NewOTPSignUpDropdownAcitivty;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final NewOTPSignUpDropdownAcitivty activity;

    public SpinnerSelectionListener(NewOTPSignUpDropdownAcitivty newOTPSignUpDropdownAcitivty) {
        this.activity = newOTPSignUpDropdownAcitivty;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        AppUtils.hideKeyboard(this.activity);
        NewOTPSignUpDropdownAcitivty newOTPSignUpDropdownAcitivty = this.activity;
        ActivitySignUpBinding activitySignUpBinding = newOTPSignUpDropdownAcitivty.binding;
        if (activitySignUpBinding != null) {
            // The spinner's current item is read and its toString() text kept; the position
            // argument is not used, and a null item would throw here.
            newOTPSignUpDropdownAcitivty.selectedOption = activitySignUpBinding.spinner.getSelectedItem().toString();
        } else {
            Intrinsics.throwUninitializedProperty("binding");
            throw null;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
