/*
 * Fetches the free-class exams and each exam's classes and study subjects, and passes every list
 * to the FreeClassView. The exam list is also saved under FREE_EXAMS, so getCachedFreeCourses can
 * return it without a request. Most replies call hideProgress before passing the list; getLive
 * answers through showFreeClasses alone.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import app.callbacks.FreeClassView;

import com.tornevo.core.model.YoutubeClassExamListModel;

import java.util.List;

/** The free classes: their exams, the classes of an exam, and its live and upcoming classes. */
public class FreeCoursesViewModel extends BaseViewModel {
    static final String FREE_EXAMS = "FREE_CLASS_EXAM_LIST";

    public FreeCoursesViewModel(Application application) {
        super(application);
    }

    public void getFreeCourses(FreeClassView view) {
        enqueue(api().getFreeClassMaterialExams(), view, body -> {
            // Saved before it is shown, so the cache holds what the view received.
            save(FREE_EXAMS, orEmpty(body.getData()));
            // Unlike getLive, this reply ends the wait with hideProgress before the list is passed
            // on.
            view.hideProgress();
            view.showYoutubeExamList(orEmpty(body.getData()));
        });
    }

    public List<YoutubeClassExamListModel> getCachedFreeCourses() {
        return loadList(FREE_EXAMS, YoutubeClassExamListModel.class);
    }

    /**
     * The classes of the exam of a type ("1" for live). Only showFreeClasses is called: the screens
     * end their wait there (an empty list goes to their hideProgress, and a second call would build
     * the tabs twice).
     */
    public void getLive(String examId, String type, FreeClassView view) {
        enqueue(api().getYoutubeClassesByExamAndType(query("exam_id", examId, "type", type)), view, body -> {
            view.showFreeClasses(orEmpty(body.getData()));
        });
    }

    /** The study subjects of the exam (the "Content" tab of the free classes). */
    public void getYoutubeClassStudy(String examId, FreeClassView view) {
        enqueue(api().getYoutubeClassStudy(query("exam_id", examId)), view, body -> {
            // hideProgress comes first here as well, then the subjects go to showYoutubeStudy.
            view.hideProgress();
            view.showYoutubeStudy(orEmpty(body.getData()));
        });
    }

    public void getLiveAndUpcomingVideos(String examId, FreeClassView view) {
        enqueue(api().getLiveUpcomingFreeClasses(query("exam_id", examId)), view, body -> {
            view.hideProgress();
            // Live and upcoming classes go to the same showFreeClasses that getLive answers, after
            // hideProgress.
            view.showFreeClasses(orEmpty(body.getData()));
        });
    }
}
