/*
 * Builds the offline test enrolment form and keeps an OfflineTestFormModel in step with every
 * pick. The spinners are filled from the chosen series and from string arrays. onCreateView binds
 * the views into FormBinding3. onViewCreated then creates the view model and the form model and
 * wires each spinner through setChoices, whose listeners write straight into that model. The
 * district spinner also controls whether the tehsil row shows, and the date picker's answer fills
 * both the date-of-birth text and the model. The submit handler (ClickHandler 18) is the last
 * step.
 */
package app.ui;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.lifecycle.ViewModelProvider;

import com.lets.learn.ajay.sir.R;
import com.tornevo.core.model.OfflineTestFormModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import adapter.LayoutClickListener;
import app.adapter.ClickHandler;
import app.ui.binding.FormBinding3;

/**
 * Enrolment form of the offline test series picked last (TestSeriesViewModel's offline series):
 * the student's details, exam, languages, centre city, address, district and tehsil, whether they
 * are enrolled already, and an option. The date of birth comes from a date picker; the submit
 * button checks the form and posts it (ClickHandler type 18).
 */
public class OfflineTestFormFragment extends BaseFragment implements DatePickerDialog.OnDateSetListener {
    /** Position of each list's prompt item, which stands for "nothing picked". */
    public static final int INITIAL_INDEX = 0;

    public FormBinding3 binding;
    public OfflineTestFormModel formModel;
    public TestSeriesViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_offline_test_form, container, false);
        // The views are passed in the order FormBinding3's constructor expects. Swapping two
        // arguments of the same type would still compile but would bind the wrong field.
        binding = new FormBinding3((RelativeLayout) view,
                (EditText) view.findViewById(R.id.offline_form_address),
                (EditText) view.findViewById(R.id.offline_form_care_of),
                (EditText) view.findViewById(R.id.offline_form_mobile_again),
                (Spinner) view.findViewById(R.id.offline_form_district),
                (EditText) view.findViewById(R.id.offline_form_dob),
                (EditText) view.findViewById(R.id.offline_form_email),
                (LinearLayout) view.findViewById(R.id.offline_form_enrolled_layout),
                (Spinner) view.findViewById(R.id.offline_form_city),
                (EditText) view.findViewById(R.id.offline_form_full_name),
                (Spinner) view.findViewById(R.id.offline_form_language1),
                (Spinner) view.findViewById(R.id.offline_form_language2),
                (EditText) view.findViewById(R.id.offline_form_mobile),
                (Button) view.findViewById(R.id.offline_form_submit),
                (RadioGroup) view.findViewById(R.id.offline_form_enrolled),
                (RadioButton) view.findViewById(R.id.offline_form_enrolled_no),
                (RadioButton) view.findViewById(R.id.offline_form_enrolled_yes),
                (Spinner) view.findViewById(R.id.offline_form_exam),
                (Spinner) view.findViewById(R.id.offline_form_option),
                (Spinner) view.findViewById(R.id.offline_form_tehsil),
                (LinearLayout) view.findViewById(R.id.offline_form_tehsil_layout));
        return binding.root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        // The form model must exist before the setChoices calls below. Each method reference, such
        // as formModel::setLanguage1, binds to the object held at that moment, so a model replaced
        // later would no longer receive the picks.
        formModel = new OfflineTestFormModel();

        // The exam is the offline series the student chose before this form opened.
        List<String> exams = new ArrayList<>();
        exams.add(getString(R.string.offline_form_select_exam));
        TestSeriesModel series = viewModel.getOfflineTestSeries();
        // With no series or no title, the exam spinner holds only its prompt, and that prompt
        // always maps to null.
        if (series != null && series.getTitle() != null) {
            exams.add(series.getTitle());
        }
        // Both language spinners share one array but get separate adapters and separate model
        // setters.
        String[] languages = getResources().getStringArray(R.array.offline_form_languages);
        setChoices(binding.thirdChoice, exams, formModel::setSelectedExam);
        setChoices(binding.firstOption, Arrays.asList(languages), formModel::setLanguage1);
        setChoices(binding.secondOption, Arrays.asList(languages), formModel::setLanguage2);
        setChoices(binding.secondarySpinner,
                Arrays.asList(getResources().getStringArray(R.array.offline_form_cities)), formModel::setExamCenterCity);
        setChoices(binding.firstList,
                Arrays.asList(getResources().getStringArray(R.array.offline_form_options)), formModel::setSelectedOption);
        setChoices(binding.secondList,
                Arrays.asList(getResources().getStringArray(R.array.offline_form_tehsils)), formModel::setTehsil);
        // The tehsil is asked only once a district is picked; a district cleared again clears it.
        setChoices(binding.primarySpinner,
                Arrays.asList(getResources().getStringArray(R.array.offline_form_districts)), district -> {
                    formModel.setDistrict(district);
                    // district is null when the prompt at position 0 is picked, so the tehsil row
                    // stays hidden until a real district is chosen.
                    binding.footerLayout.setVisibility(district == null ? View.GONE : View.VISIBLE);
                    if (district == null) {
                        ((Spinner) binding.secondList).setSelection(INITIAL_INDEX);
                        // The model is cleared here directly rather than left to the tehsil
                        // spinner's listener. That way it holds no stale tehsil even if the
                        // spinner was already at the prompt and reports no change.
                        formModel.setTehsil(null);
                    }
                });

        ((RadioGroup) binding.radioGroup).setOnCheckedChangeListener(new EnrollmentCheckedListener(this));
        ((EditText) binding.fourthEditText).setOnClickListener(new LayoutClickListener(this, 17));
        binding.submitButton.setOnClickListener(new ClickHandler(this, 18));
    }

    /** The date picked shows in the date-of-birth field and goes into the form. */
    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // DatePicker months start at 0, hence month + 1. Day 5 of month index 0 formats as 05-01-
        // followed by the four-digit year, and Locale.US keeps the digits ASCII.
        String date = String.format(Locale.US, "%02d-%02d-%04d", dayOfMonth, month + 1, year);
        ((EditText) binding.fourthEditText).setText(date);
        formModel.setDob(date);
    }

    /** Fills the spinner with the items; picking one hands it on, picking the prompt hands on null. */
    private void setChoices(Object spinner, List<String> items, ChoiceSetter setter) {
        // Every list's item 0 is taken as its prompt, so the first entry of each string array must
        // be a prompt rather than a real choice. For example, picking index 2 of the cities hands
        // on items.get(2), while index 0 hands on null.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(),
                android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Spinner view = (Spinner) spinner;
        view.setAdapter(adapter);
        view.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View item, int position, long id) {
                // items is the same list the adapter shows, so position indexes it directly.
                setter.set(position == INITIAL_INDEX ? null : items.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Losing the selection counts as nothing picked.
                setter.set(null);
            }
        });
    }

    /** Takes a picked value into the form (null: nothing picked). */
    private interface ChoiceSetter {
        void set(String value);
    }
}
