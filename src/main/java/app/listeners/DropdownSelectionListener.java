/*
 * Keeps SignUpWithDropdownExtraFieldsActivity.selectedDropdownValue equal to the text of the item
 * chosen in the activity's dropdownSpinner.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.tornevo.core.activity.SignUpWithDropdownExtraFieldsActivity;

public final class DropdownSelectionListener implements AdapterView.OnItemSelectedListener {
    public final SignUpWithDropdownExtraFieldsActivity activity;

    public DropdownSelectionListener(SignUpWithDropdownExtraFieldsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        SignUpWithDropdownExtraFieldsActivity a = this.activity;
        // Reads the spinner's own selected item rather than using position, and stores its
        // toString(); onNothingSelected leaves the last value in place.
        a.selectedDropdownValue = a.binding.dropdownSpinner.getSelectedItem().toString();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
