/*
 * Fills the college spinner whenever a city is chosen for a given state on the sign-up dropdown
 * screen. The selected position is mapped to the state's city list. The activity's college list is
 * rebuilt with a placeholder entry followed by that city's college names. A new adapter and a new
 * selection listener are then installed on the college spinner.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.tornevo.core.activity.NewOTPSignUpDropdownAcitivty;
import com.tornevo.core.model.signup.City;
import com.tornevo.core.model.signup.State;
import com.lets.learn.ajay.sir.R;
import app.ui.binding.ActivitySignUpBinding;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class StateSelectionListener implements AdapterView.OnItemSelectedListener {

    public final NewOTPSignUpDropdownAcitivty activity;
    public final State state;
    public StateSelectionListener(NewOTPSignUpDropdownAcitivty activity, State state) {
        this.activity = activity;
        this.state = state;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long j) {
        // position 0 is the hint entry
        int i = position - 1;
        // Selecting the hint does nothing and leaves the college list as it was. Otherwise the
        // index shifts down by one, so position 3 maps to the city at index 2.
        if (i < 0) {
            return;
        }
        AppUtils.hideKeyboard(this.activity);
        NewOTPSignUpDropdownAcitivty activity = this.activity;
        ActivitySignUpBinding binding = this.activity.binding;
        if(binding != null) {
            // The city name comes from the adapter, while the colleges come from the state's city
            // list at the shifted index, so both lists must be in the same order.
            activity.selectedCity = adapterView.getItemAtPosition(position).toString();
            NewOTPSignUpDropdownAcitivty activity2 = this.activity;
            City city = this.state.getCities().get(i);
            // Clearing first keeps a previous city's colleges out of the list; "College Name"
            // becomes the hint at index 0.
            activity2.collegeList.clear();
            activity2.collegeList.add("College Name");
            for (int i2 = 0; i2 < city.getCollege().size(); i2++) {
                activity2.collegeList.add(city.getCollege().get(i2).getCollege1());
            }
            OtpDropdownAdapter indexesAdapter = new OtpDropdownAdapter(activity2, activity2.collegeList);
            activity2.collegeAdapter = indexesAdapter;
            indexesAdapter.setDropDownViewResource(R.layout.spinner_item);
            ActivitySignUpBinding binding2 = activity2.binding;
            if(binding2 != null) {
                binding2.collegeSpinner.setAdapter(activity2.collegeAdapter);
                ActivitySignUpBinding binding3 = activity2.binding;
                if(binding3 != null) {
                    // Every city selection replaces the spinner's previous adapter and listener
                    // with fresh ones.
                    binding3.collegeSpinner.setOnItemSelectedListener(new SignUpSpinnerListener4(activity2));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Throws if the activity's binding is not yet set.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
