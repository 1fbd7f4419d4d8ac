/*
 * Loads a course's live, upcoming and recorded classes for the signed-in user, and stores the
 * record the user picks under the key VideoRecordViewModel defines.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import app.callbacks.LiveView;

import com.tornevo.core.model.AllRecordModel;

/** The special classes (live, upcoming and recorded) of a course. */
public class SpecialClassViewModel extends BaseViewModel {

    public SpecialClassViewModel(Application application) {
        super(application);
    }

    public void getSpecialClassVideos(String courseId, LiveView view) {
        // Loading is switched on before the call and off only in the reply handler; a reply
        // without data turns loading off and shows nothing.
        view.setLiveLoading(true);
        enqueue(api().getLiveUpcomingRecordedClasses(query("course_id", courseId, "user_id", userId())), view, body -> {
            view.setLiveLoading(false);
            if (body.getData() != null) view.showLiveRecorded(body.getData());
        });
    }

    public void setSelectedRecordVideo(AllRecordModel record) {
        save(VideoRecordViewModel.SELECTED_RECORD, record);
    }
}
