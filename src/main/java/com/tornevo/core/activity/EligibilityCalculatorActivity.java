package com.tornevo.core.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.tornevo.core.model.EligibilityCalculatorModel;
import java.util.List;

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
}
