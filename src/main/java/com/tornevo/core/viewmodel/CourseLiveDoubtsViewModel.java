/*
 * Both methods build a JSON body with the signed-in user's id and the given values and send it
 * through enqueue. Only the server's message is shown, and enqueue reports any failure.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import app.callbacks.ScreenView;

import com.google.gson.JsonObject;

/** The live doubts of a course: the user sends a photo of a doubt and rates the teacher who answered one. */
public class CourseLiveDoubtsViewModel extends BaseViewModel {

    public CourseLiveDoubtsViewModel(Application application) {
        super(application);
    }

    /** Sends the user's rating of the teacher for the doubt (its key); the screen shows the answer. */
    public void postTeacherRating(ScreenView view, String rating, String teacherId, String doubtKey) {
        JsonObject body = new JsonObject();
        body.addProperty("user_id", userId());
        body.addProperty("teacher_id", teacherId);
        body.addProperty("rating", rating);
        body.addProperty("doubt_key", doubtKey);
        // Values go in as given, so a null teacherId or doubtKey is still sent, as a JSON null.
        enqueue(api().postTeacherRating(body), view, reply -> view.showToast(reply.getMessage()));
    }

    /** Sends the photo of a live doubt (Base64, as the form keeps it); the screen shows the server's answer. */
    public void postLiveDoubt(ScreenView view, String photo) {
        JsonObject body = new JsonObject();
        body.addProperty("user_id", userId());
        body.addProperty("photo", photo);
        enqueue(api().postLiveDoubt(body), view, reply -> view.showToast(reply.getMessage()));
    }
}
