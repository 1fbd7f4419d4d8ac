/*
 * When a state is picked in the sign-up state spinner, this listener records its name on the
 * activity and rebuilds the activity's district list from that state's cities under a leading
 * District entry. It then gives the district spinner a fresh adapter and a listener bound to the
 * chosen state. The country is fixed at construction by countryPosition, which indexes the
 * activity's country list.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.tornevo.core.activity.NewOTPSignUpDropdownAcitivty;
import com.tornevo.core.model.signup.State;
import com.lets.learn.ajay.sir.R;

import java.util.ArrayList;

import app.ui.binding.ActivitySignUpBinding;
import app.util.AppUtils;

public final class StateSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final NewOTPSignUpDropdownAcitivty activity;
    public final int countryPosition;

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Position 0 is the hint entry
        int index = position - 1;
        int cityIndex = 0;
        // Choosing the hint (index -1) does nothing and leaves the previous district list in
        // place.
        if (index >= 0) {
            AppUtils.hideKeyboard(this.activity);
            NewOTPSignUpDropdownAcitivty activity = this.activity;
            ActivitySignUpBinding activitySignUpBinding = activity.binding;
            activity.selectedState = activitySignUpBinding.stateSpinner.getSelectedItem().toString();
            NewOTPSignUpDropdownAcitivty activity1 = this.activity;
            // For example, spinner position 3 reads the country's state at index 2, which is its
            // third state.
            State state = (activity1.getCountries().get(this.countryPosition)).getStates().get(index);
            // The shared list is cleared before it is refilled so cities of a previously chosen
            // state don't remain, and entry 0 is again a hint; a state with 4 cities yields 5
            // entries.
            activity1.districtList.clear();
            activity1.districtList.add("District");
            int size = state.getCities().size();
            while (cityIndex < size) {
                activity1.districtList.add(state.getCities().get(cityIndex).getCity());
                cityIndex++;
            }
            ArrayList<String> arrayList = activity1.districtList;
            (activity1.districtAdapter = new OtpSpinnerAdapter2(activity1, arrayList)).setDropDownViewResource(R.layout.spinner_item);
            ActivitySignUpBinding activitySignUpBinding2 = activity1.binding;
            activitySignUpBinding2.districtSpinner.setAdapter(activity1.districtAdapter);
            ActivitySignUpBinding activitySignUpBinding3 = activity1.binding;
            activitySignUpBinding3.districtSpinner.setOnItemSelectedListener(new StateSelectionListener(activity1, state));
        }
    }

    public StateSpinnerListener(NewOTPSignUpDropdownAcitivty newOTPSignUpDropdownAcitivty, int countryPosition) {
        this.activity = newOTPSignUpDropdownAcitivty;
        this.countryPosition = countryPosition;
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
