/*
 * Fetches a course's live and upcoming classes and its past live videos for an UpcomingView, and
 * saves the chosen live video or recording to local storage. Both upcoming requests end in
 * showUpcoming, which clears the loading state and never passes null. checkBlockList only
 * refreshes the saved profile and reports nothing to the view.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import app.callbacks.ScreenView;
import app.callbacks.UpcomingView;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.UpcomingLiveModel;

/**
 * A course's live and upcoming classes and its earlier live videos; the selected live video and
 * recording; and the user's profile, refreshed before the chats open.
 */
public class LiveUpcomingViewModel extends BaseViewModel {
    static final String SELECTED_LIVE_VIDEO = "SELECTED_LIVE_VIDEO";

    public LiveUpcomingViewModel(Application application) {
        super(application);
    }

    private void showUpcoming(UpcomingView view, UpcomingLiveModel data) {
        view.setUpcomingLoading(false);
        // A missing payload becomes an empty UpcomingLiveModel, so the view always gets an object.
        view.showUpcoming(data == null ? new UpcomingLiveModel() : data);
    }

    public void getLiveUpcomingClass(String courseId, UpcomingView view) {
        enqueue(api().getLiveUpcomingClasses(query("course_id", courseId, "user_id", userId())), view,
                body -> showUpcoming(view, body.getData()));
    }

    /** The live and upcoming classes of a folder course. */
    public void getNewCourseLive(String courseId, UpcomingView view) {
        // Handled like getLiveUpcomingClass, but on another endpoint and with folder_wise_course
        // always "1".
        enqueue(api().getLiveCourseContentsByStatus(query("course_id", courseId, "user_id", userId(), "folder_wise_course", "1")),
                view, body -> showUpcoming(view, body.getData()));
    }

    /** A page ("0" first) of the course's earlier live videos. */
    public void getPreviousLiveVideos(String courseId, boolean folderWise, UpcomingView view, String page) {
        // page is sent exactly as given, since it is already text.
        enqueue(api().getPreviousLiveVideos(query("course_id", courseId, "folder_wise_course", flag(folderWise), "page", page,
                "user_id", userId())), view, body -> view.showRecords(orEmpty(body.getData())));
    }

    /** Refreshes the user's profile (kept under "USER_DETAILS"), which the chats read. */
    public void checkBlockList(ScreenView view) {
        enqueue(api().getUserDetails(userIdInt()), view, body -> {
            // The first profile replaces the saved one; an empty reply leaves the old one in
            // place.
            if (!isEmpty(body.getData())) save("USER_DETAILS", body.getData().get(0));
        });
    }

    public void setSelectedLiveVideoModel(LiveVideoModel video) {
        save(SELECTED_LIVE_VIDEO, video);
    }

    public void setSelectedRecordVideo(AllRecordModel record) {
        // Saved under VideoRecordViewModel's key, so that view model reads the recording chosen
        // here.
        save(VideoRecordViewModel.SELECTED_RECORD, record);
    }
}
