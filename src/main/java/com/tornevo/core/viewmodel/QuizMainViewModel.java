/*
 * Fetches the quiz screens' data from the server (exams, titles, the latest titles, top scorers,
 * ranks, questions and pop-ups) and passes each reply to a screen callback. It also submits a
 * finished attempt's answers and reports a question. Nothing is kept between calls, so each call
 * fetches again.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.Context;

import app.callbacks.ActionEmptyView;
import app.callbacks.QuizView;
import app.callbacks.SimpleEmptyView;

/** The quizzes: exams, titles of an exam, the latest quizzes, top scorers and the pop-ups. */
public class QuizMainViewModel extends BaseViewModel {

    public QuizMainViewModel(Application application) {
        super(application);
    }

    public void getQuizExams(QuizView view) {
        enqueue(api().getQuizExams(), view, body -> view.showQuizExams(orEmpty(body.getData())));
    }

    public void getQuizTitles(int start, String exam, QuizView view) {
        // Titles are filtered by exam; getLatestQuiz uses the same endpoint with an empty exam to
        // get every exam.
        enqueue(api().getQuizTitles(start, userId(), exam), view, body -> view.showFilteredQuizTitles(orEmpty(body.getData())));
    }

    /** The latest quizzes of every exam, from start. */
    public void getLatestQuiz(int start, QuizView view) {
        enqueue(api().getQuizTitles(start, userId(), ""), view, body -> view.showQuizTitles(orEmpty(body.getData())));
    }

    public void fetchQuizTopScorers(SimpleEmptyView view, int quizId) {
        enqueue(api().getTopQuizScorers(quizId), view, body -> view.openTopScorers(orEmpty(body.getData())));
    }

    public void getPopups(SimpleEmptyView view) {
        enqueue(api().getPopUps(0, userId()), view, body -> {
            // Pop-ups are shown only when the reply carries a list; otherwise the screen is left
            // as it is.
            if (body.getPopUpModelArrayList() != null) view.showPopup(body.getPopUpModelArrayList());
        });
    }

    /** The quiz's ranking for the user's marks; the screen shows the top scorers. */
    public void getQuizRank(int quizId, String userId, int marks, int maxMarks, SimpleEmptyView view) {
        // The rank reply goes to the same openTopScorers callback as fetchQuizTopScorers.
        enqueue(api().getQuizRank(quizId, userId, marks, maxMarks), view, body -> view.openTopScorers(orEmpty(body.getData())));
    }

    /** The quiz's questions from start; the screen is given them. */
    public void getQuizQuestions(int start, int quizId, ActionEmptyView view) {
        enqueue(api().getQuizQuestions(start, quizId), view, body -> view.setQuizQuestions(orEmpty(body.getData())));
    }

    /** Sends the answers (JSON) of the quiz; the screen is given the first solution, or null. */
    public void saveResponseByApi(Context context, int quizId, String answersJson, ActionEmptyView view) {
        // Only the first element of the solution list reaches the screen, and when orEmpty of the
        // data is empty the screen gets null instead.
        enqueue(api().submitQuizAttempt(query(), userId(), String.valueOf(quizId), answersJson), view,
                body -> view.onQuizSolution(orEmpty(body.getData()).isEmpty() ? null : body.getData().get(0)));
    }

    /** Reports an issue with a question of the quiz. */
    public void reportQuestion(String questionId, String label, String comment) {
        // No view is passed, and the reply callback does nothing.
        enqueue(api().reportQuizQuestion(new com.tornevo.core.model.ReportQuizQuestionBodyModel(questionId, userId(), label, comment)), null, body -> { });
    }
}
