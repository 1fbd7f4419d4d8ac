/*
 * Drives the two steps of the eligibility calculator form on a click. Mode 0 checks the typed
 * state against the activity's state list, stores it in the shared calculator model and swaps the
 * visible layout to the attempt-history step. Any other mode requires an attempt history in that
 * model, fills the progress bar and hands the model to the result screen. It then finishes the
 * calculator, so Back does not return to it.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.tornevo.core.activity.EligibilityCalculatorActivity;
import com.tornevo.core.activity.EligibilityCalculatorResultActivity;

public final class EligibilityClickListener implements View.OnClickListener {

    public final int mode;
    public final EligibilityCalculatorActivity activity;

    public EligibilityClickListener(EligibilityCalculatorActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                // Blank text is rejected, and so is any text not found exactly in stateList, so a
                // partly typed or misspelled state never reaches the model.
                if (activity.stateInput.getText().toString().equals("") || !activity.stateList.contains(activity.stateInput.getText().toString())) {
                    Toast.makeText(activity, "Please select a state", Toast.LENGTH_SHORT).show();
                } else {
                    activity.calculatorModel.setState(activity.stateInput.getText().toString());
                    // The keyboard is hidden with the clicked view's window token, so this step is
                    // skipped when no view is passed.
                    if (v != null) {
                        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                    activity.stateLayout.setVisibility(View.GONE);
                    activity.attemptHistoryLayout.setVisibility(View.VISIBLE);
                    activity.nextStepLayout.setVisibility(View.GONE);
                    activity.lastStepLayout.setVisibility(View.GONE);
                }
                return;
            default:
                // A null attempt history means none was picked, so the result screen is not
                // opened.
                if (activity.calculatorModel.getAttemptHistory() == null) {
                    Toast.makeText(activity, "Please select attempt history", Toast.LENGTH_SHORT).show();
                    return;
                }
                activity.calculatorModel.toString();
                activity.progressBar.setProgress(100);
                activity.progressText.setText("100%");
                Intent intent = new Intent(activity, EligibilityCalculatorResultActivity.class);
                intent.putExtra("calculator_model", activity.calculatorModel);
                activity.startActivity(intent);
                activity.finish();
                return;
        }
    }
}
