/*
 * Marks one of three report options as chosen: the tapped option gets the selected background, the
 * other two are reset, the comment box is shown and the option text is stored on the host. Modes 0
 * and 1 cast host to FullSolutionFragment and handle the first and third option. Any other mode
 * casts it to QuizFragment, so a host of the wrong type throws ClassCastException on click.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lets.learn.ajay.sir.R;

public final class ReportOptionClickListener implements View.OnClickListener {

    // selects which option row this listener marks as chosen
    public final int mode;

    public final BaseFragment host;
    public final TextView firstOption;
    public final TextView secondOption;
    public final TextView thirdOption;
    public final EditText commentBox;
    /**
     * Only index 0 is written, set to true on every click; being an array, it lets the listener
     * change a flag that any holder of the same array can read.
     */
    public final Boolean[] selectedFlags;

    public ReportOptionClickListener(BaseFragment host, TextView firstOption, TextView secondOption, TextView thirdOption, EditText commentBox, Boolean[] selectedFlags, int mode) {
        this.mode = mode;
        this.host = host;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.thirdOption = thirdOption;
        this.commentBox = commentBox;
        this.selectedFlags = selectedFlags;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                FullSolutionFragment fullSolutionFragment = (FullSolutionFragment) this.host;
                TextView textView = this.firstOption;
                View secondView = this.secondOption;
                View thirdView = this.thirdOption;
                View commentView = this.commentBox;
                Boolean[] flags = this.selectedFlags;
                textView.setBackgroundResource(R.drawable.report_selected_drawable);
                // -1 as a color int is opaque white, which clears the highlight from the options
                // not chosen.
                secondView.setBackgroundColor(-1);
                thirdView.setBackgroundColor(-1);
                commentView.setVisibility(View.VISIBLE);
                // Overwritten on each click, so the label holds the last option tapped.
                fullSolutionFragment.label = textView.getText().toString();
                flags[0] = Boolean.TRUE;
                return;
            }
            case 1: {
                FullSolutionFragment fullSolutionFragment = (FullSolutionFragment) this.host;
                View firstView = this.firstOption;
                View secondView = this.secondOption;
                TextView textView = this.thirdOption;
                View commentView = this.commentBox;
                Boolean[] flags = this.selectedFlags;
                firstView.setBackgroundColor(-1);
                secondView.setBackgroundColor(-1);
                textView.setBackgroundResource(R.drawable.report_selected_drawable);
                fullSolutionFragment.label = textView.getText().toString();
                commentView.setVisibility(View.VISIBLE);
                flags[0] = Boolean.TRUE;
                return;
            }
            // Any other mode needs a QuizFragment host and highlights the second option. Its text
            // is stored as the report reason.
            default: {
                QuizFragment quizFragment = (QuizFragment) this.host;
                View firstView = this.firstOption;
                TextView textView = this.secondOption;
                View thirdView = this.thirdOption;
                View commentView = this.commentBox;
                Boolean[] flags = this.selectedFlags;
                firstView.setBackgroundColor(-1);
                textView.setBackgroundResource(R.drawable.report_selected_drawable);
                thirdView.setBackgroundColor(-1);
                quizFragment.reportReason = textView.getText().toString();
                commentView.setVisibility(View.VISIBLE);
                flags[0] = Boolean.TRUE;
            }
        }
    }
}
