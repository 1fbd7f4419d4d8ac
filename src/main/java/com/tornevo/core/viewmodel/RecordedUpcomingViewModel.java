/*
 * Loads a course's recorded and upcoming classes and shows them, or shows the no-data state when
 * neither list has anything.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import app.callbacks.VideoQuizView;

import com.tornevo.core.model.RecordedUpcomingDataModel;

/** A course's recorded and upcoming classes. */
public class RecordedUpcomingViewModel extends BaseViewModel {

    public RecordedUpcomingViewModel(Application application) {
        super(application);
    }

    /** Loads the classes of the course: the screen shows them, or its no-data state. */
    public void getRecordedUpcomingClasses(VideoQuizView view, String courseId) {
        view.setLoading(true);
        enqueue(api().getRecordedUpcomingCourseClasses("0", courseId), view, body -> {
            view.setLoading(false);
            RecordedUpcomingDataModel data = body.getData();
            // Missing data, or both lists empty, means there is nothing to show; a single
            // non-empty list is enough to show the data.
            if (data == null || (isEmpty(data.getRecorded()) && isEmpty(data.getUpcoming()))) {
                view.showNoData(true);
            } else {
                view.showData(data);
            }
        });
    }
}
