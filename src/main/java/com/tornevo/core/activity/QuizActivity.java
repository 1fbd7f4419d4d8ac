/*
 * Restores the current quiz from JSON kept in preferences and hosts QuizFragment for it, with
 * R.id.content as the container.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import com.google.gson.Gson;
import com.lets.learn.ajay.sir.R;
import com.tornevo.core.model.QuizTitleModel;

import app.ui.QuizFragment;

/** A course's quiz (CourseQuizFragment keeps it as CURRENT_QUIZ_MODEL): QuizFragment takes it, its result opens in the same container. */
public class QuizActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If CURRENT_QUIZ_MODEL is absent, getString returns null, Gson turns that into a null
        // model, and the fragment gets null.
        QuizTitleModel quiz = new Gson().fromJson(prefs.getString("CURRENT_QUIZ_MODEL", null), QuizTitleModel.class);
        showHostedFragment(new QuizFragment(quiz, R.id.content, false), savedInstanceState);
    }
}
