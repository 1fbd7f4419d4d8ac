/*
 * Handles a pick in the city spinner by saving the chosen text as the activity's district and
 * rebuilding the college spinner from that city's colleges. Spinner positions are shifted down by
 * one to index into the cities of the State given at construction, so that list must follow the
 * spinner's order after its placeholder. Each real pick replaces the college adapter and attaches
 * a new CollegeSelectListener. Picking the placeholder leaves the college spinner as it was.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.tornevo.core.activity.SignUpWithDropdownExtraFieldsActivity;
import com.tornevo.core.model.signup.City;
import com.tornevo.core.model.signup.College;
import com.tornevo.core.model.signup.State;
import com.lets.learn.ajay.sir.R;

import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.SignUpBinding;

public final class CitySpinnerSelectListener implements AdapterView.OnItemSelectedListener {
    public final SignUpWithDropdownExtraFieldsActivity activity;
    public final State state;

    public CitySpinnerSelectListener(SignUpWithDropdownExtraFieldsActivity signUpActivity, State state) {
        this.activity = signUpActivity;
        this.state = state;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // The first spinner entry is a placeholder
        int adjustedPosition = position - 1;
        // Position 0 gives -1 and is ignored; position 3 reads cities index 2.
        if (adjustedPosition >= 0) {
            SignUpWithDropdownExtraFieldsActivity activity = this.activity;
            SignUpBinding binding = activity.binding;
            // Fails with an uninitialized-property exception if the activity has not yet set its
            // binding.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activity.district = binding.citySpinner.getSelectedItem().toString();
            City city = this.state.getCities().get(adjustedPosition);
            // Clearing and then re-adding the header keeps colleges from the previous city out of
            // the list, so college i lands at spinner position i + 1.
            this.activity.collegeList.clear();
            this.activity.collegeList.add("College Name");
            int collegeCount = city.getCollege().size();
            for (int i = 0; i < collegeCount; i++) {
                this.activity.collegeList.add(city.getCollege().get(i).getCollege1());
            }
            // A new adapter is built on each pick rather than notifying the old one, so the
            // spinner always shows the freshly filled list.
            this.activity.collegeAdapter = new CollegeAdapter(this.activity, this.activity.collegeList);
            this.activity.collegeAdapter.setDropDownViewResource(R.layout.spinner_item);
            SignUpBinding signUpBinding2 = this.activity.binding;
            if (signUpBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            signUpBinding2.collegeSpinner.setAdapter(this.activity.collegeAdapter);
            SignUpBinding signUpBinding3 = this.activity.binding;
            if (signUpBinding3 != null) {
                // The listener is attached after the adapter, so each city pick also resets the
                // college listener.
                signUpBinding3.collegeSpinner.setOnItemSelectedListener(new CollegeSelectListener(this.activity));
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
