package com.tornevo.core.viewmodel;

import android.app.Application;

import app.callbacks.ScreenView;

import com.google.gson.JsonObject;

/** The live doubts of a course: the user rates the teacher who answered a doubt. */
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
        enqueue(api().postTeacherRating(body), view, reply -> view.showToast(reply.getMessage()));
    }
}
