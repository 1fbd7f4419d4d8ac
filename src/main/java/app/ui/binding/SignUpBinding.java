package app.ui.binding;

/**
 * View binding of a layout holding collegeSpinner, citySpinner, rootView, signUpButton, passwordInput, nameInput, progressBar, termsCheckBox, phoneInput, emailInput, districtSpinner, stateSpinner, dropdown, dropdownSpinner.
 */
public final class SignUpBinding {
    public final android.view.View root;
    public android.widget.Spinner collegeSpinner;
    public android.widget.Spinner citySpinner;
    public android.view.View rootView;
    public android.widget.Button signUpButton;
    public android.widget.EditText passwordInput;
    public android.widget.EditText nameInput;
    public android.widget.ProgressBar progressBar;
    public android.widget.CheckBox termsCheckBox;
    public android.widget.EditText phoneInput;
    public android.widget.EditText emailInput;
    public android.widget.Spinner districtSpinner;
    public android.widget.Spinner stateSpinner;
    public android.view.View dropdown;
    public android.widget.Spinner dropdownSpinner;

    public SignUpBinding(android.view.View root, android.widget.Spinner collegeSpinner, android.widget.Spinner citySpinner, android.view.View rootView, android.widget.Button signUpButton, android.widget.EditText passwordInput, android.widget.EditText nameInput, android.widget.ProgressBar progressBar, android.widget.CheckBox termsCheckBox, android.widget.EditText phoneInput, android.widget.EditText emailInput, android.widget.Spinner districtSpinner, android.widget.Spinner stateSpinner, android.view.View dropdown, android.widget.Spinner dropdownSpinner) {
        this.root = root;
        this.collegeSpinner = collegeSpinner;
        this.citySpinner = citySpinner;
        this.rootView = rootView;
        this.signUpButton = signUpButton;
        this.passwordInput = passwordInput;
        this.nameInput = nameInput;
        this.progressBar = progressBar;
        this.termsCheckBox = termsCheckBox;
        this.phoneInput = phoneInput;
        this.emailInput = emailInput;
        this.districtSpinner = districtSpinner;
        this.stateSpinner = stateSpinner;
        this.dropdown = dropdown;
        this.dropdownSpinner = dropdownSpinner;
    }

    public android.view.View getRoot() {
        return root;
    }

}
