/*
 * Binds two different forms in one class. The constructor with a RelativeLayout first carries the
 * offline test form, and the one with a LinearLayout first carries the doubts form. Each
 * constructor sets all the final typed fields plus root, then copies some of the same view
 * references into public mutable alias fields under the names other code reads. Aliases that a
 * constructor does not assign stay null, so a reader must know which form built the instance.
 * Neither constructor looks views up; callers pass views they have already found.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class FormBinding3 {
    public final LinearLayout formLayout;
    public final EditText inputField;
    public final TextView labelText;
    public final LinearLayout bottomLayout;
    /**
     * Several fields are typed View or ViewGroup because the two forms pass different widgets:
     * choiceGroup is a RadioGroup in one and an ImageView in the other, and firstList is a Spinner
     * in one and a RecyclerView in the other.
     */
    public final View choiceGroup;
    public final ViewGroup firstList;
    public final View firstOption;
    public final ViewGroup secondList;
    public final View secondOption;
    public final View firstEntry;
    public final Spinner primarySpinner;
    public final View secondEntry;
    public final RelativeLayout mainLayout;
    public final View firstChoice;
    public final Button submitButton;
    public final View thirdEntry;
    public final TextView detailText;
    public final View fourthEntry;
    public final Spinner secondarySpinner;
    public final View secondChoice;
    public final View thirdChoice;
    /** Root view of either form. */
    public final View root;
    /**
     * The doubts form (fragment_custom_doubts, the LinearLayout constructor) under the names
     * CustomDoubtsFragment and its listeners read; the offline test form sets those its readers use.
     */
    public EditText firstEditText;
    public TextView thirdSpinner;
    /**
     * All of these except rootLayout are set by both constructors, to different views per form:
     * radioGroup is the RadioGroup in the test form but an ImageView in the doubts form.
     */
    public View secondRadioButton, radioGroup, rootLayout, sectionLayout, secondEditText, fifthEditText, footerLayout;
    /**
     * sixthSpinner, firstSpinner, secondSpinner, fifthSpinner and thirdSpinner are assigned only
     * by the doubts-form constructor and stay null after the test-form one.
     */
    public RecyclerView sixthSpinner;
    public Spinner firstSpinner, secondSpinner;
    public ImageView fifthSpinner;
    /** The offline test form's name, mobile, mobile-again and text entries, read by its submit. */
    public View sixthEditText, seventhEditText, thirdEditText, fourthEditText;
    /** The offline test form's "No" enrolment button (secondRadioButton is "Yes"). */
    public View firstRadioButton;

    /**
     * Test-form constructor: the RadioGroup and its two RadioButtons go to choiceGroup,
     * firstChoice and secondChoice, and the form's spinners fill the Spinner-typed slots.
     */
    public FormBinding3(final RelativeLayout mainLayout,
            final EditText inputField,
            final EditText firstEntry,
            final EditText secondEntry,
            final Spinner primarySpinner,
            final EditText thirdEntry,
            final EditText fourthEntry,
            final LinearLayout formLayout,
            final Spinner secondarySpinner,
            final EditText labelText,
            final Spinner firstOption,
            final Spinner secondOption,
            final EditText detailText,
            final Button submitButton,
            final RadioGroup choiceGroup,
            final RadioButton firstChoice,
            final RadioButton secondChoice,
            final Spinner thirdChoice,
            final Spinner firstList,
            final Spinner secondList,
            final LinearLayout bottomLayout) {
        this.mainLayout = mainLayout;
        this.inputField = inputField;
        this.firstEntry = firstEntry;
        this.secondEntry = secondEntry;
        this.primarySpinner = primarySpinner;
        this.thirdEntry = thirdEntry;
        this.fourthEntry = fourthEntry;
        this.formLayout = formLayout;
        this.secondarySpinner = secondarySpinner;
        this.labelText = labelText;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.detailText = detailText;
        this.submitButton = submitButton;
        this.choiceGroup = choiceGroup;
        this.firstChoice = firstChoice;
        this.secondChoice = secondChoice;
        this.thirdChoice = thirdChoice;
        this.firstList = firstList;
        this.secondList = secondList;
        this.bottomLayout = bottomLayout;
        // root is mainLayout here but formLayout in the other constructor, so reading root avoids
        // knowing which form was built.
        this.root = mainLayout;
        // The offline test form (fragment_offline_test_form) under the names its fragment,
        // ClickHandler and EnrollmentCheckedListener read.
        this.firstEditText = inputField;       // address
        this.secondEditText = firstEntry;      // care of
        this.thirdEditText = secondEntry;      // mobile again
        this.fourthEditText = thirdEntry;      // date of birth
        this.fifthEditText = fourthEntry;      // email
        this.sixthEditText = labelText;        // full name
        this.seventhEditText = detailText;     // mobile
        this.sectionLayout = formLayout;       // enrolled question
        this.radioGroup = choiceGroup;
        this.firstRadioButton = firstChoice;   // No
        this.secondRadioButton = secondChoice; // Yes
        this.footerLayout = bottomLayout;      // tehsil
    }

    /**
     * Doubts-form constructor: it leaves sixthEditText, seventhEditText, thirdEditText,
     * fourthEditText and firstRadioButton null.
     */
    public FormBinding3(final LinearLayout formLayout,
            final EditText inputField,
            final TextView labelText,
            final LinearLayout bottomLayout,
            final ImageView choiceGroup,
            final RecyclerView firstList,
            final TextView firstOption,
            final RecyclerView secondList,
            final TextView secondOption,
            final LinearLayout firstEntry,
            final android.widget.Spinner primarySpinner,
            final LinearLayout secondEntry,
            final RelativeLayout mainLayout,
            final android.widget.ImageView firstChoice,
            final android.widget.Button submitButton,
            final LinearLayout thirdEntry,
            final TextView detailText,
            final LinearLayout fourthEntry,
            final android.widget.Spinner secondarySpinner,
            final android.widget.ImageView secondChoice,
            final android.widget.ImageView thirdChoice) {
        this.formLayout = formLayout;
        this.inputField = inputField;
        this.labelText = labelText;
        this.bottomLayout = bottomLayout;
        this.choiceGroup = choiceGroup;
        this.firstList = firstList;
        this.firstOption = firstOption;
        this.secondList = secondList;
        this.secondOption = secondOption;
        this.firstEntry = firstEntry;
        this.primarySpinner = primarySpinner;
        this.secondEntry = secondEntry;
        this.mainLayout = mainLayout;
        this.firstChoice = firstChoice;
        this.submitButton = submitButton;
        this.thirdEntry = thirdEntry;
        this.detailText = detailText;
        this.fourthEntry = fourthEntry;
        this.secondarySpinner = secondarySpinner;
        this.secondChoice = secondChoice;
        this.thirdChoice = thirdChoice;
        // formLayout serves as both root and sectionLayout for this form.
        this.root = formLayout;
        this.sectionLayout = formLayout;
        // Eight typed fields get no alias here: labelText, secondList, secondOption, secondEntry,
        // firstChoice, submitButton, thirdEntry and detailText are reached only by their typed
        // names.
        this.firstEditText = inputField;       // ask_question
        this.thirdSpinner = firstOption;       // doubts_heading
        this.secondRadioButton = secondChoice; // upload_image: opens the attachment dialog
        this.radioGroup = choiceGroup;         // clear_audio
        this.rootLayout = mainLayout;          // no_data_layout
        this.sixthSpinner = firstList;         // doubt_recycler
        this.secondEditText = firstEntry;      // exam_layout
        this.firstSpinner = primarySpinner;    // exam_spinner
        this.fifthEditText = fourthEntry;      // teacher_layout
        this.secondSpinner = secondarySpinner; // teacher_spinner
        this.fifthSpinner = thirdChoice;       // uploaded_image
        this.footerLayout = bottomLayout;      // audio_layout
    }
}
