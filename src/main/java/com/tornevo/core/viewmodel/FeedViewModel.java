/*
 * Fetches one page of feed posts for a course and passes the list to showFeeds; the
 * preference-change entry point reuses the same request.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import app.callbacks.FeedView;

/** The feed posts of a course (courseId "-1" and all true for the app-wide feed). */
public class FeedViewModel extends BaseViewModel {

    public FeedViewModel(Application application) {
        super(application);
    }

    public void getFeed(String courseId, FeedView view, boolean all, int start, boolean folderWise) {
        // Booleans go through flag() and start is sent as its decimal text, so an offset of 20 is
        // sent as "20"; user_id is always included.
        enqueue(api().getFeedPosts(query("course_id", courseId, "user_id", userId(), "start", String.valueOf(start),
                "all", flag(all), "folder_wise_course", flag(folderWise))), view, body -> view.showFeeds(orEmpty(body.getData())));
    }

    /** The feed again after the user changed what it follows. */
    public void getFeedOnPrefernceChanges(String courseId, FeedView view, boolean all, int start, boolean folderWise) {
        // Sends the same request with the same arguments, so after a change the page at start is
        // fetched again.
        getFeed(courseId, view, all, start, folderWise);
    }
}
