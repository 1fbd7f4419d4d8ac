/*
 * Fetches folder-wise course lists from the API and saves some results in local storage for later
 * reads. Each fetch gives its view to enqueue, and the callback passes the reply's list to one
 * view method. The featured list is also saved under FEATURED, so getFeaturedFolderCourses() can
 * return it without a request. Selection state is only saved and loaded: the chosen folder course
 * under "SELECTED_FOLDER_COURSE" and the chosen book order.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import app.callbacks.CourseFilterView;
import app.callbacks.CourseGridListView;
import app.callbacks.FolderContentsView;
import app.callbacks.RawCourseView;
import app.prinovex.AppConfig;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.StoreOrderModel;

import java.util.List;

/**
 * The folder-wise courses: the course pages, featured and free folder courses, a course's sub
 * courses and folder contents, the selected course and the selected book order.
 */
public class FolderCourseViewModel extends BaseViewModel {
    static final String FEATURED = "FEATURED_FOLDER_COURSE_LIST";
    static final String FOLDER_LEVEL = "FOLDER_LEVEL_COURSES";
    static final String SELECTED_BOOK_ORDER = "SELECTED_BOOK_USER_MODEL";

    public FolderCourseViewModel(Application application) {
        super(application);
    }

    /** A page of the folder courses of the filter the home kept ("NEW_COURSE_FILTER"); the screen moves its page on by one. */
    public void getFolderCourses(RawCourseView view, int page) {
        // The filter is read from preferences on every call, empty when none was saved; the result
        // always goes to showCoursesAt with 1 as its second argument.
        enqueue(api().getFolderCourses(String.valueOf(page), prefs.getString("NEW_COURSE_FILTER", "")), view, body -> view.showCoursesAt(orEmpty(body.getData()), 1));
    }

    /**
     * The home screen's three folder-filter sections: the folder courses under each configured
     * filter key from start, answered to showRawCourses (one), showRawItems (two) and showRawList
     * (three). A list whose first course is paid is shown as paid.
     */
    public void getFolderFilterOneCourses(RawCourseView view, int start) {
        // The three section methods differ only in the AppConfig filter key and the view method
        // they answer.
        enqueue(api().getFolderCourses(String.valueOf(start), AppConfig.getFolderFilterOne()), view,
                body -> view.showRawCourses(orEmpty(body.getData()), isPaidList(body.getData())));
    }

    public void getFolderFilterTwoCourses(RawCourseView view, int start) {
        enqueue(api().getFolderCourses(String.valueOf(start), AppConfig.getFolderFilterTwo()), view,
                body -> view.showRawItems(orEmpty(body.getData()), isPaidList(body.getData())));
    }

    public void getFolderFilterThreeCourses(RawCourseView view, int start) {
        enqueue(api().getFolderCourses(String.valueOf(start), AppConfig.getFolderFilterThree()), view,
                body -> view.showRawList(orEmpty(body.getData()), isPaidList(body.getData())));
    }

    static boolean isPaidList(List<CourseModel> courses) {
        // Only the first course decides: a list that starts with isPaid "1" counts as paid even if
        // later courses are free. A null or empty list is never paid.
        return courses != null && !courses.isEmpty() && "1".equals(courses.get(0).getIsPaid());
    }

    public void getFeaturedFolderCourses(CourseGridListView view) {
        enqueue(api().getFeaturedCourses(), view, body -> {
            // Saved before it is shown, so the cached list matches what the view received.
            save(FEATURED, orEmpty(body.getData()));
            view.showCourseGridList(orEmpty(body.getData()));
        });
    }

    public List<CourseModel> getFeaturedFolderCourses() {
        // Reads what the last fetch saved, without any network call.
        return loadList(FEATURED, CourseModel.class);
    }

    /** The folder-level courses kept under "FOLDER_LEVEL_COURSES". */
    public List<CourseModel> getCachedFolderCourses() {
        return loadList(FOLDER_LEVEL, CourseModel.class);
    }

    /** The free folder courses from start. */
    public void getFolderFreeCourse(int start, CourseFilterView view) {
        enqueue(api().getFreeCourses(String.valueOf(start)), view, body -> view.showCourseFilter(orEmpty(body.getData())));
    }

    public void getSubFolderCourses(String courseId, FolderContentsView view) {
        // The user's id is sent with the course id.
        enqueue(api().getSubFolderCourses(query("course_id", courseId, "user_id", userId())), view,
                body -> view.showCourseList(orEmpty(body.getData())));
    }

    /** The contents of a folder of the course from start, those matching search when one is given. */
    public void getFolderCoursesContentsV2(FolderContentsView view, int start, String courseId, String folderId, String search) {
        // folderId is passed back to showContents so the view knows which folder the page belongs
        // to; a null id arrives there as the empty string.
        enqueue(api().getFolderContents(query("course_id", courseId, "parent_id", folderId, "start", String.valueOf(start),
                "user_id", userId(), "search", search)), view,
                body -> view.showContents(orEmpty(body.getData()), folderId == null ? "" : folderId));
    }

    /** The folder course of the id: it becomes the selected course, then goes to onCourse. */
    public void getCourseDetailsById(String id, app.callbacks.ScreenView view, OnData<CourseModel> onCourse) {
        enqueue(api().getCourseDetailsById(id), view, body -> {
            // An empty reply does nothing, so no course is saved and onCourse is not called.
            if (!isEmpty(body.getData())) {
                // Saved before onCourse runs, so onCourse can already read it through
                // getSelectedCourse.
                setSelectedCourse(body.getData().get(0));
                onCourse.onData(body.getData().get(0));
            }
        });
    }

    /** The folder course chosen, kept where the course lists put it ("SELECTED_FOLDER_COURSE"). */
    public void setSelectedCourse(CourseModel course) {
        // FolderCourseChatRoomViewModel reads this same key when it was initialised with true.
        save("SELECTED_FOLDER_COURSE", course);
    }

    public CourseModel getSelectedCourse() {
        return load("SELECTED_FOLDER_COURSE", CourseModel.class);
    }

    public void setSelectedBookUserModel(StoreOrderModel order) {
        save(SELECTED_BOOK_ORDER, order);
    }

    public StoreOrderModel getSelectedBookUserModel() {
        return load(SELECTED_BOOK_ORDER, StoreOrderModel.class);
    }
}
