/*
 * Fetches the course's quiz titles for the signed-in user and shows them, with a null data list
 * shown as empty; nothing is cached.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import app.callbacks.QuizListView;

/** The quizzes of a course. */
public class CourseQuizViewModel extends BaseViewModel {

    public CourseQuizViewModel(Application application) {
        super(application);
    }

    public void getCourseQuiz(QuizListView view, String courseId) {
        enqueue(api().getQuizTitlesByCourse(courseId, userId(), "0"), view, body -> view.showQuizTitles(orEmpty(body.getData())));
    }
}
