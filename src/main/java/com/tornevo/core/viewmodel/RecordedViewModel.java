/*
 * Fetches a course's contents level by level: subjects, then a subject's topics, then a topic's
 * concepts. It also fetches the course's free content and the user's recent classes. Each call
 * sends the ids of the levels above it as query pairs together with the user id.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import app.callbacks.MyCourseView;
import app.callbacks.RecordListView;

/** A course's recorded classes by subject, topic and concept, its free content, and recent classes. */
public class RecordedViewModel extends BaseViewModel {

    public RecordedViewModel(Application application) {
        super(application);
    }

    public void getCourseSubjects(String courseId, MyCourseView view) {
        enqueue(api().getLiveCourseSubjects(query("courseid", courseId, "userid", userId())), view, body -> {
            // The course section is made visible only when the subject list is non-empty, and the
            // list is passed to the screen either way.
            view.setMyCoursesVisible(!isEmpty(body.getData()));
            view.showMyCourses(orEmpty(body.getData()));
        });
    }

    public void getAllTopics(String courseId, String subjectId, MyCourseView view) {
        enqueue(api().getLiveCourseTopics(query("courseid", courseId, "subjectid", subjectId, "userid", userId())), view,
                body -> view.showTopics(orEmpty(body.getData())));
    }

    public void getAllConcepts(String courseId, String subjectId, String topicId, MyCourseView view) {
        enqueue(api().getLiveConcepts(query("courseid", courseId, "subjectid", subjectId, "topicid", topicId, "userid", userId())),
                view, body -> view.showConcepts(orEmpty(body.getData())));
    }

    public void getFreeContent(String courseId, MyCourseView view, Boolean folderWise) {
        // A null folderWise counts as false before flag turns it into the query value.
        enqueue(api().getFreeCourseContent(query("courseid", courseId, "userid", userId(),
                "folder_wise_course", flag(Boolean.TRUE.equals(folderWise)))), view, body -> view.showRecordsPage(orEmpty(body.getData())));
    }

    /** The classes the user watched lately, from start (-1 for all). */
    public void getRecentClasses(RecordListView view, int start) {
        // The start value is sent as a string, and an empty reply hides the records section
        // instead of showing an empty list.
        enqueue(api().getRecentClasses(query("user_id", userId(), "start", String.valueOf(start))), view, body -> {
            if (isEmpty(body.getData())) view.hideRecords();
            else view.showRecordList(body.getData());
        });
    }
}
