/*
 * Refills the state spinner whenever a country is picked on the sign-up screen. The activity's
 * shared states list is cleared, given a "State" hint first, then filled with the states of the
 * chosen country. A new adapter and a state listener tied to that country index are then
 * installed.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.tornevo.core.activity.SignUpWithDropdownExtraFieldsActivity;
import com.lets.learn.ajay.sir.R;

public final class SignUpStateSelectedListener implements AdapterView.OnItemSelectedListener {

    private final SignUpWithDropdownExtraFieldsActivity activity;

    public SignUpStateSelectedListener(SignUpWithDropdownExtraFieldsActivity signUpWithDropdownExtraFieldsActivity) {
        this.activity = signUpWithDropdownExtraFieldsActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Position 0 is the "Country" hint entry
        int i = position - 1;
        // Picking the hint leaves the previous state list and adapter in place. Otherwise, for
        // example, position 3 reads countryDataItems entry 2.
        if (i >= 0) {
            activity.country = activity.binding.countrySpinner.getSelectedItem().toString();
            activity.states.clear();
            activity.states.add("State");
            for (int i3 = 0; i3 < activity.getCountryDataItems().get(i).getStates().size(); i3++) {
                activity.states.add(activity.getCountryDataItems().get(i).getStates().get(i3).getState());
            }
            // A fresh adapter is built on each country change rather than notifying the old one.
            activity.stateAdapter = new StateSpinnerAdapter(activity, activity.states);
            activity.stateAdapter.setDropDownViewResource(R.layout.spinner_item);
            activity.binding.stateSpinner.setAdapter(activity.stateAdapter);
            // The state listener receives the same zero-based country index used to fill the list.
            activity.binding.stateSpinner.setOnItemSelectedListener(new SignUpSpinnerListener3(activity, i));
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
