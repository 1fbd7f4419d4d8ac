/*
 * Handles several quiz-screen clicks in one View.OnClickListener: mode, fixed at construction,
 * picks the action, and host gives access to the quiz fragment's binding, questions, index and
 * view model. Each click reads the host's fields at that moment, so the action sees the current
 * question list and index.
 */
package app.ui;

import android.app.AlertDialog;
import android.view.View;
import android.widget.RelativeLayout;

import app.listeners.DismissDialogListener;

import com.lets.learn.ajay.sir.R;

public final class QuizSubmitClickListener implements View.OnClickListener {

    // selects which of the quiz actions this listener performs
    public final int mode;
    public final QuizFragment host;

    public QuizSubmitClickListener(QuizFragment host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onClick(View unused) {
        switch (this.mode) {
            case 0: {
                QuizFragment quizFragment = this.host;
                // Width -1 and height -2 are MATCH_PARENT and WRAP_CONTENT, so the question text
                // fills the row and grows to its full height below a 15dp top margin, while the
                // show-more button is hidden.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -2);
                layoutParams.setMargins(0, quizFragment.getResources().getDimensionPixelSize(R.dimen.dp15), 0, 0);
                quizFragment.binding.questionText.setLayoutParams(layoutParams);
                quizFragment.binding.questionText.requestLayout();
                quizFragment.binding.showMoreQuestion.setVisibility(View.GONE);
                return;
            }
            case 1: {
                QuizFragment quizFragment = this.host;
                // Sends the current question list and the instantSolution value to the view model,
                // with 0 as the first argument.
                quizFragment.quizLiveViewModel.submitResponse(0, quizFragment.questions, quizFragment.instantSolution);
                return;
            }
            // Mode 2 steps back one question. The caller must make sure currentIndex is at least
            // 1, or get(-1) throws.
            case 2: {
                QuizFragment quizFragment = this.host;
                quizFragment.selectQuestion(quizFragment.questions.get(quizFragment.currentIndex - 1), quizFragment.currentIndex - 1);
                return;
            }
            default: {
                QuizFragment quizFragment = this.host;
                // Any mode other than 0, 1 or 2 asks for confirmation first; only Yes runs
                // DialogClickListener with mode 0 on the host, and No just dismisses.
                AlertDialog.Builder builder = new AlertDialog.Builder(quizFragment.getActivity());
                builder.setMessage(quizFragment.getActivity().getResources().getString(R.string.are_you_sure_you_want_to_submit_the_quiz));
                builder.setPositiveButton("Yes", new DialogClickListener(quizFragment, 0));
                builder.setNegativeButton("No", DismissDialogListener.variantFiveDismiss);
                builder.create().show();
            }
        }
    }
}
