/*
 * Handles the report dialog's submit button: if the first issue is checked it reports the
 * fragment's current solution with its label and the typed comment, confirms with a toast and
 * closes the dialog; otherwise it asks for an issue and leaves the dialog open.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

public final class ReportSubmitListener implements View.OnClickListener {
    public final FullSolutionFragment reportFragment;
    /**
     * Held by reference, so ticks set after construction are seen on click; only index 0 is read.
     */
    public final Boolean[] checkedStates;
    public final EditText commentInput;
    public final Dialog reportDialog;

    public ReportSubmitListener(FullSolutionFragment reportFragment, Boolean[] checkedStates, EditText commentInput, Dialog reportDialog) {
        this.reportFragment = reportFragment;
        this.checkedStates = checkedStates;
        this.commentInput = commentInput;
        this.reportDialog = reportDialog;
    }

    @Override
    public final void onClick(View view) {
        FullSolutionFragment reportFragment = this.reportFragment;
        Boolean[] checkedStates = this.checkedStates;
        EditText commentInput = this.commentInput;
        Dialog reportDialog = this.reportDialog;
        if (checkedStates[0]) {
            reportFragment.viewModel.reportQuestion(reportFragment.solution.getId(), reportFragment.label, commentInput.getText().toString());
            Toast.makeText(reportFragment.requireContext(), "Report Submitted Successfully", Toast.LENGTH_LONG).show();
            reportDialog.dismiss();
        }
        else {
            Toast.makeText(reportFragment.requireContext(), "Select an issue", Toast.LENGTH_LONG).show();
        }
    }
}
