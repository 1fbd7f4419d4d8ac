/*
 * Rebuilds the state dropdown whenever the user picks a country in the sign-up country spinner. On
 * a real selection it records the chosen country name in the activity and refills the activity's
 * shared stateList from that country's states. It then installs a new OtpSelectAdapter on the
 * state spinner and attaches a StateSpinnerListener bound to the same country index. If the
 * activity's binding or stateAdapter is unset, it throws Kotlin's
 * UninitializedPropertyAccessException.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import app.ui.binding.ActivitySignUpBinding;
import com.tornevo.core.activity.NewOTPSignUpDropdownAcitivty;
import com.tornevo.core.model.signup.State;
import com.lets.learn.ajay.sir.R;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Holds the activity whose binding, country list and stateList it reads and rewrites on each
 * selection.
 */
public final class CountrySpinnerListener implements AdapterView.OnItemSelectedListener {
    public final NewOTPSignUpDropdownAcitivty activity;

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the placeholder entry
        int index = position - 1;
        // Spinner positions are shifted by one to index getCountryList(): position 3 maps to
        // country 2. Picking the placeholder gives -1, so nothing happens and the previous state
        // list stays as it was.
        if (index >= 0) {
            AppUtils.hideKeyboard(this.activity);
            NewOTPSignUpDropdownAcitivty newOTPSignUpDropdownAcitivty = this.activity;
            ActivitySignUpBinding activitySignUpBinding = newOTPSignUpDropdownAcitivty.binding;
            if (activitySignUpBinding != null) {
                // The name comes from the spinner's selected item, but the states come from
                // getCountryList().get(index), so the spinner entries must follow the country
                // list's order after the placeholder.
                newOTPSignUpDropdownAcitivty.selectedCountry = activitySignUpBinding.countrySpinner.getSelectedItem().toString();
                this.activity.stateList.clear();
                // The placeholder goes in first so the state spinner keeps the same "position 0 is
                // not a real entry" rule as the country spinner.
                this.activity.stateList.add("State");
                int size = this.activity.getCountryList().get(index).getStates().size();
                for (int stateIndex = 0; stateIndex < size; stateIndex++) {
                    this.activity.stateList.add(((this.activity.getCountryList().get(index)).getStates().get(stateIndex)).getState());
                }
                NewOTPSignUpDropdownAcitivty newOTPSignUpDropdownAcitivty2 = this.activity;
                ArrayList<String> arrayList = newOTPSignUpDropdownAcitivty2.stateList;
                // A new adapter is built on every country change, wrapping the same stateList
                // object that was just refilled.
                newOTPSignUpDropdownAcitivty2.stateAdapter = new OtpSelectAdapter(newOTPSignUpDropdownAcitivty2, arrayList);
                NewOTPSignUpDropdownAcitivty newOTPSignUpDropdownAcitivty3 = this.activity;
                newOTPSignUpDropdownAcitivty3.stateAdapter.setDropDownViewResource(R.layout.spinner_item);
                ActivitySignUpBinding activitySignUpBinding2 = this.activity.binding;
                if (activitySignUpBinding2 != null) {
                    Spinner spinner = activitySignUpBinding2.stateSpinner;
                    OtpSelectAdapter otpSelectAdapter = newOTPSignUpDropdownAcitivty3.stateAdapter;
                    if (otpSelectAdapter != null) {
                        spinner.setAdapter(otpSelectAdapter);
                        ActivitySignUpBinding activitySignUpBinding3 = this.activity.binding;
                        if (activitySignUpBinding3 != null) {
                            // The listener is replaced on each selection so state picks are
                            // resolved against the currently chosen country index.
                            activitySignUpBinding3.stateSpinner.setOnItemSelectedListener(new StateSpinnerListener(this.activity, index));
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("stateAdapter");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                // Each missing lateinit-style property raises Kotlin's uninitialized-property
                // exception naming that property, instead of a plain NullPointerException.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }

    public CountrySpinnerListener(NewOTPSignUpDropdownAcitivty newOTPSignUpDropdownAcitivty) {
        this.activity = newOTPSignUpDropdownAcitivty;
    }
}
