/*
 * Handles taps on quiz navigation controls, with the action value choosing the behavior; every
 * branch reads or changes the given QuizFragment's question list, current question and binding.
 */
package app.ui;

import android.view.View;

public final class TestNavigationClickListener implements View.OnClickListener {

    // 0 moves to the next question, 1 clears the current attempt, any other value shows the content layout
    public final int action;
    public final QuizFragment fragment;

    public TestNavigationClickListener(QuizFragment quizFragment, int i10) {
        this.action = i10;
        this.fragment = quizFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // For example, with 5 questions and currentIndex 3, the question at index 4 is
                // selected; with currentIndex 4 the check fails.
                QuizFragment quizFragment = this.fragment;
                // On the last question there is no next one, so the tap does nothing.
                if (quizFragment.currentIndex + 1 < quizFragment.questions.size()) {
                    quizFragment.selectQuestion(quizFragment.questions.get(quizFragment.currentIndex + 1), quizFragment.currentIndex + 1);
                }
                return;
            // Clearing runs in this order: the stored attempt is removed, the navigation is
            // rebuilt from the full question list, the solution is hidden, and the current
            // question is shown again.
            case 1:
                QuizFragment quizFragment2 = this.fragment;
                quizFragment2.quizLiveViewModel.removeAttempt(quizFragment2.currentQuestion);
                quizFragment2.updateNavigation(quizFragment2.questions);
                quizFragment2.binding.solutionLayout.setVisibility(View.GONE);
                quizFragment2.showQuestion(quizFragment2.currentQuestion);
                return;
            default:
                QuizFragment quizFragment3 = this.fragment;
                quizFragment3.binding.solutionLayout.setVisibility(View.VISIBLE);
                quizFragment3.binding.explanation.setVisibility(View.GONE);
                return;
        }
    }
}
