/*
 * Groups the root LinearLayout and thirteen result views into final fields that the constructor
 * sets once: score, the answer counts, accuracy text and bar, rank, time taken, share row and
 * solution button. It does no lookups of its own, so the caller supplies every view, and getRoot
 * returns the stored root.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * View binding of the OMR test result overview (OmrResultOverviewFragment), built from the fragment's own lookups.
 */
public final class OmrResultOverviewBinding {
    public final LinearLayout root;
    public final TextView accuracy;
    public final ProgressBar accuracyPercentage;
    public final TextView correctAnswers;
    public final TextView incorrectAnswers;
    public final TextView outOf;
    public final TextView rankNumber;
    public final LinearLayout rankParent;
    public final TextView score;
    public final LinearLayout share;
    public final Button solutionPdf;
    public final TextView timeTaken;
    public final TextView totalQuestions;
    public final TextView unattemptedAnswers;

    /**
     * Nine of the parameters are TextViews, so swapping two of them still compiles and silently
     * binds the wrong text. Keep the argument order aligned with this parameter list. No argument
     * is null-checked.
     */
    public OmrResultOverviewBinding(LinearLayout root, TextView accuracy, ProgressBar accuracyPercentage, TextView correctAnswers, TextView incorrectAnswers, TextView outOf, TextView rankNumber, LinearLayout rankParent, TextView score, LinearLayout share, Button solutionPdf, TextView timeTaken, TextView totalQuestions, TextView unattemptedAnswers) {
        this.root = root;
        this.accuracy = accuracy;
        this.accuracyPercentage = accuracyPercentage;
        this.correctAnswers = correctAnswers;
        this.incorrectAnswers = incorrectAnswers;
        this.outOf = outOf;
        this.rankNumber = rankNumber;
        this.rankParent = rankParent;
        this.score = score;
        this.share = share;
        this.solutionPdf = solutionPdf;
        this.timeTaken = timeTaken;
        this.totalQuestions = totalQuestions;
        this.unattemptedAnswers = unattemptedAnswers;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
