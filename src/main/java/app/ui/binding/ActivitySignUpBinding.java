package app.ui.binding;

/**
 * View binding of a layout holding stateSpinner, countrySpinner, spinner, collegeSpinner, citySpinner, districtSpinner, dropdownSpinner.
 */
public final class ActivitySignUpBinding {
    public final android.view.View root;
    public android.widget.Spinner stateSpinner;
    public android.widget.Spinner countrySpinner;
    public android.widget.Spinner spinner;
    public android.widget.Spinner collegeSpinner;
    public android.widget.Spinner citySpinner;
    public android.widget.Spinner districtSpinner;
    public android.widget.Spinner dropdownSpinner;

    public ActivitySignUpBinding(android.view.View root, android.widget.Spinner stateSpinner, android.widget.Spinner countrySpinner, android.widget.Spinner spinner, android.widget.Spinner collegeSpinner, android.widget.Spinner citySpinner, android.widget.Spinner districtSpinner, android.widget.Spinner dropdownSpinner) {
        this.root = root;
        this.stateSpinner = stateSpinner;
        this.countrySpinner = countrySpinner;
        this.spinner = spinner;
        this.collegeSpinner = collegeSpinner;
        this.citySpinner = citySpinner;
        this.districtSpinner = districtSpinner;
        this.dropdownSpinner = dropdownSpinner;
    }

    public android.view.View getRoot() {
        return root;
    }

}
