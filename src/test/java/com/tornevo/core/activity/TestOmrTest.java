/*
 * Robolectric test of the OMR flow against a server that HomeTabsTest starts with a user signed
 * in. The test copies a stored OMR paper into a new series and walks from the home screen through
 * the series list, the series and the paper's row to the instructions. It then fills the sheet in
 * TestOmrMainActivity, submits it and opens TestOmrResultActivity. The helpers find a shown text
 * view by its text, climb to its list row, click it and return the started intent, and await runs
 * the main looper until server replies have arrived. Marks are checked both in the server's
 * omr_attempts rows and on the result screen.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;
import app.util.UserSession;

import com.google.gson.JsonObject;
import com.lets.learn.ajay.sir.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.server.ApiServer;

/**
 * An OMR paper of the data file (3 questions, key B,D,A, +2/-0.5) in a series of OMR papers of the user's own,
 * reached from the home screen's "Live Test" tile, the series' row and the paper's row, then filled on its sheet,
 * submitted and its result shown.
 */
@RunWith(RobolectricTestRunner.class)
public class TestOmrTest {
    private ApiServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // startSignedIn returns a running server with a user already signed in; that user's id is
        // read back through UserSession for the attempt query.
        server = HomeTabsTest.startSignedIn();
        app = RuntimeEnvironment.getApplication();
        AppUtils.init(app);
    }

    @After
    public void tearDown() {
        server.stop();
        // Clearing the base URL property keeps it from carrying into later tests.
        System.clearProperty("api.base.url");
    }

    /**
     * Up to 500 rounds of idling the main looper and sleeping 10 ms run before the final assert,
     * so server replies have time to be delivered.
     */
    private static void await(String what, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(what, done.getAsBoolean());
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The shown text view of the text under the view, or null. */
    private static View find(View view, String text) {
        // The search is depth first and skips any subtree whose root is not VISIBLE, so invisible
        // and gone views are never matched; the text must equal the view's whole text.
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The row (a child of a list) that holds the view. */
    private static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        // Returns the ancestor whose parent is a RecyclerView; the view must sit inside such a
        // list.
        return view;
    }

    /** Clicks the row or tile of the text on the screen and answers the screen it starts. */
    private static Intent click(android.app.Activity activity, String text) {
        // The started intent is taken off the activity's queue, so each intent can be read only
        // once; it is null if the click started nothing.
        row(find(activity.getWindow().getDecorView(), text)).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void tapBubble(TestOmrMainActivity main, int index) {
        RecyclerView options = main.findViewById(R.id.omr_main_options);
        // Idling first lets the adapter's rows exist as children; the index counts bubbles from 0,
        // so 1 is the second bubble.
        shadowOf(Looper.getMainLooper()).idle();
        options.getChildAt(index).performClick();
    }

    @Test
    public void anOmrSheetIsFilledSubmittedScoredByTheServerAndItsResultShown() throws Exception {
        // A deep copy of paper 301 is stored as paper 302 in series 103, which leaves row 301 as
        // it was.
        JsonObject row = server.store().select("test_pdfs", r -> "301".equals(r.get("id").getAsString())).get(0).deepCopy();
        row.addProperty("id", "302");
        row.addProperty("test_series_id", "103");
        server.store().insert("test_pdfs", row);
        // The new series counts one paper and no test titles.
        server.store().insert("test_series", com.google.gson.JsonParser.parseString("{\"id\":\"103\",\"title\":\"Asha's OMR Series\","
                + "\"is_paid\":\"1\",\"price\":\"0\",\"offer_price\":\"0\",\"total_test_title\":\"0\",\"totaltestpdf\":\"1\"}").getAsJsonObject());

        // home -> "Live Test" -> the series' row -> its papers -> the paper's row
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // One second of idling lets the home screen finish loading before its tile is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        TestSeriesActivity list = Robolectric.buildActivity(TestSeriesActivity.class, click(home, "Live Test")).setup().get();
        await("the series is listed", () -> find(list.getWindow().getDecorView(), "Asha's OMR Series") != null);
        TestSeriesActivity series = Robolectric.buildActivity(TestSeriesActivity.class, click(list, "Asha's OMR Series")).setup().get();
        await("the paper is listed", () -> find(series.getWindow().getDecorView(), "CGL OMR Practice 1") != null);
        // The paper opens through the view_pdf view inside its row, not through the row itself.
        row(find(series.getWindow().getDecorView(), "CGL OMR Practice 1")).findViewById(R.id.view_pdf).performClick();
        // peek leaves the intent queued, so it can be used below to build the instructions.
        await("the instructions open", () -> shadowOf(series).peekNextStartedActivity() != null);

        // instructions: start only once they are read
        TestOmrInstructionsActivity instructions = Robolectric.buildActivity(TestOmrInstructionsActivity.class,
                shadowOf(series).getNextStartedActivity()).setup().get();
        assertEquals("CGL OMR Practice 1", text(instructions, R.id.omr_instructions_title));
        // Start stays disabled until agree is clicked.
        assertFalse(instructions.findViewById(R.id.omr_instructions_start).isEnabled());
        instructions.findViewById(R.id.omr_instructions_agree).performClick();
        instructions.findViewById(R.id.omr_instructions_start).performClick();
        Intent next = shadowOf(instructions).getNextStartedActivity();
        assertEquals(TestOmrMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(instructions.isFinishing());

        // the sheet: one question's four bubbles at a time, under the running clock
        TestOmrMainActivity main = Robolectric.buildActivity(TestOmrMainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Q-1", text(main, R.id.omr_main_question));
        assertEquals(4, ((RecyclerView) main.findViewById(R.id.omr_main_options)).getAdapter().getItemCount());
        // The clock text begins with "00:".
        assertTrue(text(main, R.id.omr_main_timer).startsWith("00:"));
        // Bubble index 1 marks B on question 1, its right answer.
        tapBubble(main, 1);
        main.findViewById(R.id.omr_main_next).performClick();
        assertEquals("Q-2", text(main, R.id.omr_main_question));
        // Tapping index 2 and then 0 leaves only the last pick: question 2 (index 1 in the attempt
        // list) ends with A, as the check after going back shows.
        tapBubble(main, 2);
        tapBubble(main, 0);
        main.findViewById(R.id.omr_main_next).performClick();
        assertEquals("Q-3", text(main, R.id.omr_main_question));
        main.findViewById(R.id.omr_main_previous).performClick();
        assertEquals("A", main.testOmrViewModel.getTestOMRModel().getTestAttempt().get(1).getOptionSelected());

        // the whole sheet with its counts, then the submit summary and its submit
        main.findViewById(R.id.omr_main_sheet).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.omr_sheet_layer).getVisibility());
        // Two of the three questions have a pick.
        assertEquals("2", text(main, R.id.omr_sheet_attempted));
        assertEquals("1", text(main, R.id.omr_sheet_unattempted));
        assertEquals(3, ((RecyclerView) main.findViewById(R.id.omr_sheet_rows)).getAdapter().getItemCount());
        // a row of the sheet opens its question again, then back to the summary
        RecyclerView rows = main.findViewById(R.id.omr_sheet_rows);
        shadowOf(Looper.getMainLooper()).idle();
        // Row index 1 opens question 2 again and hides the sheet layer.
        rows.getChildAt(1).performClick();
        assertEquals(View.GONE, main.findViewById(R.id.omr_sheet_layer).getVisibility());
        assertEquals("Q-2", text(main, R.id.omr_main_question));
        main.findViewById(R.id.omr_main_sheet).performClick();
        // Submitting from the sheet shows a summary dialog that counts the answered questions. Its
        // submit sends the sheet, and a new dialog replaces it once the server replies.
        main.findViewById(R.id.omr_sheet_submit).performClick();
        Dialog summary = ShadowDialog.getLatestDialog();
        assertEquals("2", ((TextView) summary.findViewById(R.id.questions_answered)).getText().toString());
        summary.findViewById(R.id.submit).performClick();
        await("the sheet is sent", () -> ShadowDialog.getLatestDialog() != summary);
        Button viewResult = ShadowDialog.getLatestDialog().findViewById(R.id.test_view_result_btn);
        assertEquals("View result", viewResult.getText().toString());

        // the server scored the sheet: B right (+2), A wrong (-0.5), the third left
        String me = UserSession.getInstance().getUserId();
        List<JsonObject> attempts = server.store().select("omr_attempts",
                r -> "302".equals(r.get("test_id").getAsString()) && me.equals(r.get("user_id").getAsString()));
        assertEquals(1, attempts.size());
        assertEquals("1.5", attempts.get(0).get("marks").getAsString());

        viewResult.performClick();
        // The result screen's start is recorded on the application's shadow, not on the sheet
        // activity's, so it is looked for there.
        await("the result opens", () -> shadowOf(app).peekNextStartedActivity() != null);
        assertTrue(main.isFinishing());
        TestOmrResultActivity result = Robolectric.buildActivity(TestOmrResultActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // The wait ends once the score view exists.
        await("the score shows", () -> result.findViewById(R.id.score) != null);
        assertEquals("1.5", text(result, R.id.score));
        assertEquals("1", text(result, R.id.correct_answers));
        assertEquals("1", text(result, R.id.incorrect_answers));
        assertEquals("1", text(result, R.id.unattempted_answers));
        // The maximum is 3 questions × 2 marks = 6.0.
        assertEquals("Out of 6.0", text(result, R.id.out_of));
        RecyclerView answers = result.findViewById(R.id.attempt_recycler);
        // The result lists one row per question, answered or not.
        assertEquals(3, answers.getAdapter().getItemCount());
    }
}
