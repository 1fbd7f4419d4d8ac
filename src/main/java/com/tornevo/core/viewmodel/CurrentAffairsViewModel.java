/*
 * Fetches pages of current-affairs bytes and the blog list from the API and hands each reply's
 * data to the screen callback, with none turned into an empty list.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import app.callbacks.BlogView;
import app.callbacks.MarkerEmptyView;

/** Current affairs bytes and the blogs. */
public class CurrentAffairsViewModel extends BaseViewModel {

    public CurrentAffairsViewModel(Application application) {
        super(application);
    }

    /** A page of bytes from start, in the app's language. */
    public void currentAffairBytes(MarkerEmptyView view, int start) {
        // The language is read from preferences on every call, "en" when unset, so a changed app
        // language applies from the next page fetched.
        enqueue(api().getCurrentAffairsBytes(start, prefs.getString("APP_LANGUAGE", "en")), view,
                body -> view.addBytes(orEmpty(body.getData())));
    }

    public void getNewBlogs(BlogView view) {
        enqueue(api().getBlogs("0"), view, body -> view.showBlogs(orEmpty(body.getData())));
    }
}
