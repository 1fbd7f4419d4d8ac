/*
 * Fetches the instructors of a course and passes the reply's data, through orEmpty, to the view's
 * showFaculty.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import app.callbacks.FacultyView;

/** The teachers of a course. */
public class FacultyViewModel extends BaseViewModel {

    public FacultyViewModel(Application application) {
        super(application);
    }

    public void getFaculties(String courseId, boolean folderWise, FacultyView view, boolean refresh) {
        // The instructors endpoint gets the same course_id and folder_wise_course pair that the
        // FAQ request sends.
        enqueue(api().getInstructors(query("course_id", courseId, "folder_wise_course", flag(folderWise))), view,
                body -> view.showFaculty(orEmpty(body.getData())));
    }
}
