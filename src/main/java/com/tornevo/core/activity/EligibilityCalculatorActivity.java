/*
 * Builds the two-step eligibility form. State names fill an autocomplete field, and the attempt
 * radio group writes into one EligibilityCalculatorModel. Both step buttons go to
 * EligibilityClickListener, which reaches the layouts, progress views, input and model through
 * this activity's public fields. Those fields are all assigned before the listeners are attached,
 * so they are set whenever a click arrives.
 */
package com.tornevo.core.activity;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import com.lets.learn.ajay.sir.R;
import com.tornevo.core.model.EligibilityCalculatorModel;
import app.listeners.EligibilityClickListener;
import java.util.Arrays;
import java.util.List;

/** Asks the user's state, then the attempt history, and opens the exams the user is eligible for. */
public class EligibilityCalculatorActivity extends CustomAppCompatActivity {
    public View attemptHistoryLayout;
    public EligibilityCalculatorModel calculatorModel;
    public View lastStepLayout;
    public View nextStepLayout;
    public ProgressBar progressBar;
    public TextView progressText;
    public TextView stateInput;
    public View stateLayout;
    public List<String> stateList;

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eligibility_calculator);
        // A fresh model collects this visit's answers; the listeners reach it through the public
        // field.
        calculatorModel = new EligibilityCalculatorModel();
        // The state names come from the india_states array and feed the dropdown as well.
        stateList = Arrays.asList(getResources().getStringArray(R.array.india_states));
        progressBar = findViewById(R.id.eligibility_progress);
        progressText = findViewById(R.id.eligibility_progress_text);
        stateLayout = findViewById(R.id.eligibility_state_layout);
        attemptHistoryLayout = findViewById(R.id.eligibility_attempt_layout);
        nextStepLayout = findViewById(R.id.eligibility_next_step_layout);
        lastStepLayout = findViewById(R.id.eligibility_last_step_layout);
        // The state field is used as an AutoCompleteTextView offering stateList. The radio group
        // then stores the checked button's visible text as the attempt history, so changing a
        // button's label changes the value saved.
        stateInput = findViewById(R.id.eligibility_state_input);
        ((AutoCompleteTextView) stateInput).setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, stateList));
        ((RadioGroup) findViewById(R.id.eligibility_attempts)).setOnCheckedChangeListener((group, checkedId) ->
                calculatorModel.setAttemptHistory(((RadioButton) group.findViewById(checkedId)).getText().toString()));
        // Both buttons share EligibilityClickListener with this activity and are told apart by 0
        // for the state step's next button and 1 for submit.
        findViewById(R.id.eligibility_state_next).setOnClickListener(new EligibilityClickListener(this, 0));
        findViewById(R.id.eligibility_submit).setOnClickListener(new EligibilityClickListener(this, 1));
    }
}
