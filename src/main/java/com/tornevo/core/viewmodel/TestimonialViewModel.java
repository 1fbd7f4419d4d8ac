/*
 * Sends a rating and review for the given user id to the server and shows the reply's message as a
 * toast through the view; nothing is kept locally.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import app.callbacks.ScreenView;

/** The user's testimonial of the app: sent to the server, which shows it once approved. */
public class TestimonialViewModel extends BaseViewModel {

    public TestimonialViewModel(Application application) {
        super(application);
    }

    /** Sends the rating and review; the screen shows the server's answer. */
    public void postTestimonial(String userId, int rating, String review, ScreenView view) {
        enqueue(api().postTestimonial(userId, rating, review), view, body -> view.showToast(body.getMessage()));
    }
}
