/*
 * Bundles a sign-up form: text inputs for name, email, phone and password, a terms check box,
 * spinners for college, country, state, district and city plus two more dropdowns, a progress bar
 * and the sign-up button. The constructor takes views the caller already found and stores them,
 * and getRoot returns the root view. All fields except root are public and mutable.
 */
package app.ui.binding;

/**
 * View binding of a layout holding collegeSpinner, citySpinner, nameInput, emailInput, rootView, signUpButton, phoneInput, passwordInput, termsCheckBox, progressBar, stateSpinner, districtSpinner, dropdown, dropdownSpinner.
 */
public final class SignUpBinding {
    public final android.view.View root;
    public android.widget.Spinner collegeSpinner;
    public android.widget.Spinner citySpinner;
    public android.widget.EditText nameInput;
    public android.widget.EditText emailInput;
    public android.widget.RelativeLayout rootView;
    public android.widget.Button signUpButton;
    public android.widget.EditText phoneInput;
    public android.widget.EditText passwordInput;
    public android.widget.CheckBox termsCheckBox;
    public android.widget.ProgressBar progressBar;
    public android.widget.Spinner stateSpinner;
    public android.widget.Spinner districtSpinner;
    public android.widget.Spinner dropdown;
    public android.widget.Spinner dropdownSpinner;
    /**
     * countrySpinner has no constructor parameter, so it starts null and holds a spinner only
     * after a caller assigns it directly.
     */
    public android.widget.Spinner countrySpinner;

    /**
     * Parameters follow the field order, leaving out countrySpinner. root and rootView are
     * separate arguments, one a View and the other a RelativeLayout, and nothing here ties them
     * together.
     */
    public SignUpBinding(android.view.View root, android.widget.Spinner collegeSpinner, android.widget.Spinner citySpinner, android.widget.EditText nameInput, android.widget.EditText emailInput, android.widget.RelativeLayout rootView, android.widget.Button signUpButton, android.widget.EditText phoneInput, android.widget.EditText passwordInput, android.widget.CheckBox termsCheckBox, android.widget.ProgressBar progressBar, android.widget.Spinner stateSpinner, android.widget.Spinner districtSpinner, android.widget.Spinner dropdown, android.widget.Spinner dropdownSpinner) {
        this.root = root;
        this.collegeSpinner = collegeSpinner;
        this.citySpinner = citySpinner;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.rootView = rootView;
        this.signUpButton = signUpButton;
        this.phoneInput = phoneInput;
        this.passwordInput = passwordInput;
        this.termsCheckBox = termsCheckBox;
        this.progressBar = progressBar;
        this.stateSpinner = stateSpinner;
        this.districtSpinner = districtSpinner;
        this.dropdown = dropdown;
        this.dropdownSpinner = dropdownSpinner;
    }

    public android.view.View getRoot() {
        return root;
    }

}
