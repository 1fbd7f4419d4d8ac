/*
 * Holds the spinners of a sign-up form, which the constructor sets from its arguments, plus text
 * fields, section layouts and a submit button that callers assign after construction. No view
 * lookup is done here, so every field holds exactly what a caller stored in it.
 */
package app.ui.binding;

/**
 * View binding of a layout holding stateSpinner, countrySpinner, spinner, collegeSpinner, citySpinner, districtSpinner, dropdownSpinner.
 */
public final class ActivitySignUpBinding {
    /**
     * Only root is final; every spinner field can be reassigned later.
     */
    public final android.view.View root;
    public android.widget.Spinner stateSpinner;
    public android.widget.Spinner countrySpinner;
    public android.widget.Spinner spinner;
    public android.widget.Spinner collegeSpinner;
    public android.widget.Spinner citySpinner;
    public android.widget.Spinner districtSpinner;
    public android.widget.Spinner dropdownSpinner;

    /**
     * Stores each spinner in argument order; a null argument is stored as null.
     */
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

    /** The form's text fields, the layouts that show or hide each optional field, and the submit views. */
    public android.view.View rootLayout;
    /**
     * The constructor does not set these fields, so they stay null until a caller assigns them.
     */
    public android.widget.EditText nameInput;
    public android.widget.EditText phoneInput;
    public android.widget.EditText emailInput;
    public android.widget.EditText passwordInput;
    public android.view.View emailLayout;
    public android.view.View passwordLayout;
    public android.view.View programLayout;
    public android.view.View collegeYearLayout;
    public android.view.View countryLayout;
    public android.view.View stateLayout;
    public android.view.View districtLayout;
    public android.view.View collegeNameLayout;
    public android.view.View batchLayout;
    public android.view.View progressLayout;
    public android.widget.Button submitButton;
}
