/*
 * Handles the quiz overview's action buttons by mode. Mode 0 returns home, mode 1 returns home and
 * opens the test series screen, and any other mode shows the stored quiz solutions.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.TestSeriesActivity;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

import app.view.ViewFinder;

public final class QuizActionClickListener implements View.OnClickListener {
    public final int mode;
    public final QuizOverviewFragment owner;

    public QuizActionClickListener(QuizOverviewFragment quizOverviewFragment, int mode) {
        this.mode = mode;
        this.owner = quizOverviewFragment;

    }
    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                this.owner.navigateToHome();
                return;
            case 1: {
                QuizOverviewFragment owner = this.owner;
                owner.navigateToHome();
                owner.startActivity(new Intent(owner.context, TestSeriesActivity.class));
                return;
            }
            default: {
                QuizOverviewFragment owner = this.owner;
                String json = owner.prefs.getString("CURRENT_QUIZ_DATA", "");
                Type type = new QuizQuestionsTypeToken().getType();
                List list = (List) new Gson().fromJson(json, type);
                // When the stored quiz data parses to null or an empty list, a toast replaces the
                // solutions screen.
                if (list == null || list.isEmpty()) {
                    Toast.makeText(owner.context, "No solutions available right now", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The parsed list goes to a new QuizSolutionsFragment in the owner's container,
                // tagged with that class's simple name.
                ViewFinder.showFragment(owner.context, owner.containerId, new QuizSolutionsFragment(list), QuizSolutionsFragment.class.getSimpleName());
                return;
            }
        }
     }
}
