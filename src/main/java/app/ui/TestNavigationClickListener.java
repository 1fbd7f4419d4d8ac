package app.ui;

import android.view.View;

/**
 * Quiz buttons dispatched by action; values above 1 all show the content layout.
 */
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
                QuizFragment quizFragment = this.fragment;
                // Has no bounds check, so on the last question the get throws
                // IndexOutOfBoundsException.
                quizFragment.setCurrentQuestion(quizFragment.questionList.get(quizFragment.questionIndex + 1), quizFragment.questionIndex + 1);
                return;
            case 1:
                QuizFragment quizFragment2 = this.fragment;
                // The navigator is rebuilt after removing the attempt so its marks no longer show
                // this question as answered.
                quizFragment2.liveViewModel.removeAttempt(quizFragment2.currentQuestion);
                quizFragment2.setupNavigator(quizFragment2.questionList);
                quizFragment2.binding.optionsLayout.setVisibility(8);
                quizFragment2.bindQuestion(quizFragment2.currentQuestion);
                return;
            default:
                QuizFragment quizFragment3 = this.fragment;
                quizFragment3.binding.contentLayout.setVisibility(0);
                quizFragment3.binding.optionsLayout.setVisibility(8);
                return;
        }
    }
}
