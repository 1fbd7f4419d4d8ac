/*
 * Asks the API for the study passes bought by the signed-in user and hands the screen the list, or
 * an empty one when the reply has none.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import app.callbacks.CourseListView2;

/** The study passes (teachers) the user bought. */
public class StudyPassViewModel extends BaseViewModel {

    public StudyPassViewModel(Application application) {
        super(application);
    }

    public void getPurchasedTeachersList(CourseListView2 view) {
        enqueue(api().getStudyPassTeacherList(userId()), view, body -> view.showStudyPassList(orEmpty(body.getData())));
    }
}
