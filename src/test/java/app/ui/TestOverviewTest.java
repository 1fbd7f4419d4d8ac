/*
 * Robolectric tests that host OverviewFragment and FullSolutionFragment inside a
 * TestResultActivity and read back the text and visibility of the views they fill. The first test
 * adds the fragment directly and binds the section list's rows by hand through its adapter. The
 * other two go through afterRecreation, which adds a fragment under a tag, recreates the activity
 * and finds the fragment again by that tag. Their assertions therefore check what the fragments
 * show once the fragment manager has rebuilt them, not only what their constructors were given.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lets.learn.ajay.sir.R;
import com.tornevo.core.activity.TestResultActivity;
import com.tornevo.core.model.OverviewEntity;
import com.tornevo.core.model.SectionOverviewEntity;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestQuestionSolutionModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The overview tab of a test result lists each section's result under the overall counts
 * (SectionResultAdapter's rows); a section's cut-off of "-1.00" means none and its row hides it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TestOverviewTest {

    /**
     * Builds a section from the given name, score and cut-off. The correct count of 3 and the time
     * of 125 are fixed because no assertion reads them.
     */
    private static SectionOverviewEntity section(String name, String score, String cutOff) {
        SectionOverviewEntity section = new SectionOverviewEntity();
        section.sectionName = name;
        section.score = score;
        section.cutOffScore = cutOff;
        section.correct = 3;
        section.totalTimeConsumed = 125;
        return section;
    }

    @SuppressWarnings("unchecked")
    private static View row(RecyclerView list, RecyclerView.Adapter<RecyclerView.ViewHolder> adapter, int position) {
        // Creates a holder for the position's view type and binds it directly, so a row's views
        // can be read whether or not the RecyclerView has laid that row out.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void eachSectionIsListedWithItsScoreAndCutOff() {
        // Five correct and five incorrect: the accuracy shown is 5 / (5 + 5) = 50%. The total of
        // 20 plays no part, as the 75% case below confirms.
        OverviewEntity result = new OverviewEntity();
        result.correct = 5;
        result.incorrect = 5;
        result.total = 20;
        result.score = 8;
        // Maths carries the "-1.00" cut-off, so its row must hide the cut-off layout. English
        // carries a real cut-off of "4", which must be shown.
        result.sectionOverviewEntityArrayList.add(section("Maths", "6", "-1.00"));
        result.sectionOverviewEntityArrayList.add(section("English", "2", "4"));
        // setup() takes the activity through create, start and resume before the fragment is added
        // to its content view.
        TestResultActivity activity = Robolectric.buildActivity(TestResultActivity.class).setup().get();
        // commitNow attaches the fragment synchronously. Idling the main looper afterwards lets
        // posted work run before any view is read.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new OverviewFragment(result)).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        View root = activity.findViewById(android.R.id.content);
        assertEquals("50% Accuracy", ((TextView) root.findViewById(R.id.overview_accuracy)).getText().toString());
        RecyclerView sections = root.findViewById(R.id.overview_sections);
        // The cast is unchecked so that rows can be passed to the generic row helper; getItemCount
        // then confirms one row per section.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) sections.getAdapter();
        assertEquals(2, adapter.getItemCount());
        View maths = row(sections, adapter, 0);
        View english = row(sections, adapter, 1);
        assertEquals("Maths", ((TextView) maths.findViewById(R.id.title)).getText().toString());
        assertEquals("6", ((TextView) maths.findViewById(R.id.section_score)).getText().toString());
        assertEquals(View.GONE, maths.findViewById(R.id.section_cutoff_layout).getVisibility());
        assertEquals(View.VISIBLE, english.findViewById(R.id.section_cutoff_layout).getVisibility());
        assertEquals("4", ((TextView) english.findViewById(R.id.section_cutoff)).getText().toString());
    }

    /** The view of the fragment, shown on the result screen, once the system recreated the screen (as after a rotation). */
    private static View afterRecreation(Fragment fragment) {
        // The fragment is added only to the first activity instance. After recreate() the fragment
        // manager restores it under the same "shown" tag, so the lookup in the new activity
        // returns the rebuilt fragment. That fragment's view must be filled from what the original
        // instance saved.
        ActivityController<TestResultActivity> screen = Robolectric.buildActivity(TestResultActivity.class).setup();
        screen.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment, "shown").commitNow();
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        return screen.get().getSupportFragmentManager().findFragmentByTag("shown").getView();
    }

    @Test
    public void theOverviewShowsTheScoreAgainAfterRecreation() {
        OverviewEntity result = new OverviewEntity();
        result.correct = 3;
        result.incorrect = 1;
        result.total = 20;
        result.score = 5;
        View root = afterRecreation(new OverviewFragment(result));
        // The score is shown as a decimal over the integer total, so 5 becomes "5.0 / 20". The
        // accuracy is 3 / (3 + 1) = 75%.
        assertEquals("Score: 5.0 / 20", ((TextView) root.findViewById(R.id.overview_score)).getText().toString());
        assertEquals("75% Accuracy", ((TextView) root.findViewById(R.id.overview_accuracy)).getText().toString());
    }

    @Test
    public void aFullSolutionShowsItsQuestionAgainAfterRecreation() {
        // Gson sets the question's fields by their serialized names. The question_number of 4 is
        // what the header must show as "Question 4".
        TestQuestionModel question = new Gson().fromJson("{\"question_id\":\"7\",\"question_number\":4,\"question_text\":\"7 x 8 = ?\",\"answer\":\"1\","
                + "\"test_option_model_array_list\":[]}", TestQuestionModel.class);
        TestQuestionSolutionModel solution = new Gson().fromJson("{\"id\":\"7\",\"solution_text\":\"7 x 8 = 56\"}", TestQuestionSolutionModel.class);
        // Passes the question with its solution, a one-element question list, position 0 and a
        // mutable solution list, then recreates the screen around the fragment.
        View root = afterRecreation(new FullSolutionFragment(question, solution, List.of(question), 0, new ArrayList<>(List.of(solution))));
        assertEquals("Question 4", ((TextView) root.findViewById(R.id.question_number)).getText().toString());
        assertEquals("7 x 8 = ?", ((TextView) root.findViewById(R.id.test_question_textview)).getText().toString());
    }
}
