/*
 * Reacts to a state being picked in the sign-up form. It records the state name and rebuilds the
 * district dropdown from that state's cities. It then attaches a city listener bound to the chosen
 * state. The country is fixed by the index given at construction.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.tornevo.core.activity.SignUpWithDropdownExtraFieldsActivity;
import com.tornevo.core.model.signup.State;
import com.lets.learn.ajay.sir.R;

import java.util.ArrayList;

import app.ui.binding.SignUpBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SignUpSpinnerListener3 implements AdapterView.OnItemSelectedListener {
    /**
     * Index into the activity's country list; the states read here belong to this country.
     */
    public final int countryIndex;
    public final SignUpWithDropdownExtraFieldsActivity activity;

    public SignUpSpinnerListener3(SignUpWithDropdownExtraFieldsActivity activity, int countryIndex) {
        this.activity = activity;
        this.countryIndex = countryIndex;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // position 0 is the spinner's hint entry
        int stateIndex = position - 1;
        // Example: position 3 gives state index 2 of the country's states. Position 0 (the hint)
        // gives -1 and changes nothing.
        if (stateIndex >= 0) {
            SignUpWithDropdownExtraFieldsActivity act = this.activity;
            SignUpBinding signUpBinding = act.binding;
            // A null binding throws UninitializedPropertyAccessException naming "binding", the
            // same way Kotlin reports an unset lateinit property.
            if (signUpBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            act.state = signUpBinding.stateSpinner.getSelectedItem().toString();
            SignUpWithDropdownExtraFieldsActivity act2 = this.activity;
            State state = (act2.getCountryList().get(this.countryIndex)).getStates().get(stateIndex);
            // The district list is cleared and restarted with "District" as its first entry, so
            // its positions are offset by one from the state's cities.
            act2.districtList.clear();
            act2.districtList.add("District");
            int size = state.getCities().size();
            for (int cityIndex = 0; cityIndex < size; cityIndex++) {
                act2.districtList.add(state.getCities().get(cityIndex).getCity());
            }
            ArrayList<String> arrayList = act2.districtList;
            // A fresh adapter over the rebuilt list replaces the previous one on each state
            // change.
            act2.districtAdapter = new CitySpinnerAdapter(act2, arrayList);
            act2.districtAdapter.setDropDownViewResource(R.layout.spinner_item);
            SignUpBinding signUpBinding2 = act2.binding;
            if (signUpBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            signUpBinding2.districtSpinner.setAdapter(act2.districtAdapter);
            SignUpBinding signUpBinding3 = act2.binding;
            if (signUpBinding3 != null) {
                // The new listener receives this State, so district choices are read against the
                // state just selected.
                signUpBinding3.districtSpinner.setOnItemSelectedListener(new CitySpinnerSelectListener(act2, state));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
