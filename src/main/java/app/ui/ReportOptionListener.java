/*
 * Click handler for three report options. It highlights the chosen option, clears the other two
 * backgrounds, reveals the reason input and records the option's text on the owning fragment. The
 * action number picks both the option and the fragment type: 0 and 1 cast to QuizFragment and
 * write reportReason, and any other value casts to FullSolutionFragment and writes label. Only
 * index 0 of optionSelected is written, always with TRUE, so it acts as a flag the array's creator
 * can read after a click.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lets.learn.ajay.sir.R;

public final class ReportOptionListener
        implements View.OnClickListener {
    public final int action;

    public final BaseFragment fragment;

    public final TextView firstOption;

    public final TextView secondOption;

    public final TextView thirdOption;

    public final EditText reasonInput;

    public final Boolean[] optionSelected;

    public ReportOptionListener(BaseFragment fragment, TextView firstOption, TextView secondOption, TextView thirdOption, EditText reasonInput, Boolean[] optionSelected, int action) {
        this.action = action;
        this.fragment = fragment;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
        this.reasonInput = reasonInput;
        this.optionSelected = optionSelected;
    }

    @Override
    public final void onClick(View v) {
        // highlights the chosen option and stores its text as the report reason
        switch (this.action) {
            case 0: {
                // If a fragment that is not a QuizFragment is passed with action 0 or 1, this cast
                // throws ClassCastException.
                QuizFragment fragment = (QuizFragment) this.fragment;
                int defaultPosition = QuizFragment.DEFAULT_POSITION;
                firstOption.setBackgroundResource(R.drawable.report_selected_drawable);
                // -1 as an ARGB color int is 0xFFFFFFFF, opaque white, which marks an option as
                // not selected.
                secondOption.setBackgroundColor(-1);
                thirdOption.setBackgroundColor(-1);
                reasonInput.setVisibility(View.VISIBLE);
                fragment.reportReason = firstOption.getText().toString();
                optionSelected[0] = Boolean.TRUE;
                return;
            }
            case 1: {
                QuizFragment fragment = (QuizFragment) this.fragment;
                int defaultPosition = QuizFragment.DEFAULT_POSITION;
                firstOption.setBackgroundColor(-1);
                secondOption.setBackgroundColor(-1);
                // Action 1 selects the third option. The second option is handled by the default
                // branch.
                thirdOption.setBackgroundResource(R.drawable.report_selected_drawable);
                fragment.reportReason = thirdOption.getText().toString();
                reasonInput.setVisibility(View.VISIBLE);
                optionSelected[0] = Boolean.TRUE;
                return;
            }
            default: {
                // Any action other than 0 and 1 requires a FullSolutionFragment, or else this cast
                // throws ClassCastException.
                FullSolutionFragment fragment = (FullSolutionFragment) this.fragment;
                int defaultPosition = FullSolutionFragment.DEFAULT_POSITION;
                firstOption.setBackgroundColor(-1);
                secondOption.setBackgroundResource(R.drawable.report_selected_drawable);
                thirdOption.setBackgroundColor(-1);
                // For this fragment the chosen text goes into label, not into reportReason.
                fragment.label = secondOption.getText().toString();
                reasonInput.setVisibility(View.VISIBLE);
                optionSelected[0] = Boolean.TRUE;
                return;
            }
        }
    }
}
