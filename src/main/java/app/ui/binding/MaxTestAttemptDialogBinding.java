/*
 * Wraps a RelativeLayout dialog root and one TextView, obtained in either of two ways. inflate
 * builds variant 0 from the max test attempt dialog and its view_result text, while bind wraps an
 * existing view as variant 1 using its test_question_textview. Either path throws a
 * NullPointerException that names the id when that text view is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lets.learn.ajay.sir.R;

import app.view.ViewFinder;

public final class MaxTestAttemptDialogBinding {
    // Tells which of the merged layouts this binding holds
    public final int variant;

    public final RelativeLayout rootLayout;

    public final TextView resultText;

    public MaxTestAttemptDialogBinding(RelativeLayout rootLayout, TextView resultText, int i) {
        this.variant = i;
        this.rootLayout = rootLayout;
        this.resultText = resultText;
    }

    public final RelativeLayout getRootLayout() {
        // Both the branch and the fallback return rootLayout, so the variant does not change the
        // result.
        switch (this.variant) {
            case 0:
                return this.rootLayout;
        } 
        return this.rootLayout;
    }

    public static MaxTestAttemptDialogBinding bind(View view) {
        TextView questionText = (TextView)ViewFinder.find(view, R.id.test_question_textview);
        // The given view is cast to RelativeLayout, so bind requires a RelativeLayout root.
        if (questionText != null)
            return new MaxTestAttemptDialogBinding((RelativeLayout)view, questionText, 1);
        String missingId = view.getResources().getResourceName(R.id.test_question_textview);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static MaxTestAttemptDialogBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dialog_max_test_attempt, null, false);
        TextView viewResult = (TextView)ViewFinder.find(view, R.id.view_result);
        if (viewResult != null)
            return new MaxTestAttemptDialogBinding((RelativeLayout)view, viewResult, 0);
        String missingId = view.getResources().getResourceName(R.id.view_result);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
