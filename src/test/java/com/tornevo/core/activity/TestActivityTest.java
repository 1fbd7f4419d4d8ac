/*
 * Drives TestActivity under Robolectric against a local ApiServer. Each test signs in through
 * ApiClient, selects a test title through TestSeriesViewModel, builds the activity and clicks its
 * buttons, then checks the shown question number, question states, the isTimerRunning flag and the
 * attempt rows in the server's store. Some tests instead store an unfinished two-section paper
 * through TestViewModel so the activity resumes it, which reaches sections, timing and scoring
 * without the server's paper. Asynchronous work is waited for by idling the main looper in a
 * polling loop. The api.base.url property, the user session and the view model factory's static
 * instance outlive a single test, so setUp and tearDown reset them.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import app.network.ApiClient;
import app.util.AppUtils;
import app.util.UserSession;

import com.google.gson.JsonObject;
import com.lets.learn.ajay.sir.R;
import com.tornevo.core.model.GeneralModel;
import com.tornevo.core.model.TestOptionModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestSectionModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.tornevo.core.viewmodel.TestViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.server.ApiServer;

/**
 * Taking a test through TestActivity and its listeners against the server stand-in (start,
 * answer, move on, submit, result), and the rules of an attempt: moving across sections, the
 * states of a question, its time, the countdown, resuming and the marks.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TestActivityTest {
    private ApiServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // The server's base URL goes into the api.base.url system property before the first API
        // call below; tearDown stops the server and clears the property again.
        server = ApiServer.start(0);
        System.setProperty("api.base.url", server.baseUrl());
        app = RuntimeEnvironment.getApplication();
        AppUtils.init(app);
        // the view model factory keeps the first test's Application in a static: each test has its own
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        // Clearing sInstance makes the next ViewModelProvider call build a new factory around this
        // test's Application instead of reusing one built for an earlier test.
        factory.set(null, null);
        UserSession.refresh();
        GeneralModel user = ApiClient.getInstance().getApi().signIn("asha@example.com", "asha-pass", "t", "d")
                .execute().body().getData();
        UserSession.getInstance().saveUser(user.getId(), user.getName(), user.getEmail(), user.getPhone(), "", user.getToken());
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("api.base.url");
    }

    /**
     * Polls up to 500 times, and each round idles the main looper so posted callbacks run, then
     * sleeps 10 ms, giving a wait of at least about 5 seconds. The condition is checked once more
     * after the loop, so a success during the last sleep still passes; otherwise the assertion
     * fails with the given message.
     */
    private static void await(String what, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(what, done.getAsBoolean());
    }

    /**
     * Looks up the title with the given id in series 101, then in series 102, and hands the match
     * to a fresh TestSeriesViewModel; a TestActivity built afterwards opens that selected title.
     * If neither series lists the id, an AssertionError is thrown.
     */
    private TestTitleModel selectTitle(String id) throws Exception {
        for (int series : new int[] {101, 102}) {
            for (TestTitleModel title : ApiClient.getInstance().getApi().getTestTitles(0, series, 0, -1).execute().body().getData()) {
                if (title.getId().equals(id)) {
                    new TestSeriesViewModel(app).setSelectedTestTitle(title);
                    return title;
                }
            }
        }
        throw new AssertionError("no title " + id);
    }

    /**
     * The question number label's text is the tests' marker for which question is on screen.
     */
    private static String shown(TestActivity activity) {
        return ((TextView) activity.findViewById(R.id.test_question_no)).getText().toString();
    }

    @Test
    public void aTestIsTakenSubmittedAndItsMarksReachTheServer() throws Exception {
        selectTitle("201");
        ActivityController<TestActivity> controller = Robolectric.buildActivity(TestActivity.class).setup();
        TestActivity activity = controller.get();
        // The questions arrive asynchronously from the server, so the first question number is
        // awaited before anything is clicked.
        await("the first question shows", () -> "1".equals(shown(activity)));
        assertEquals("What is 20% of 150?", activity.currentQuestion.getQuestion());
        assertTrue(activity.isTimerRunning);

        // the right answer (option 2) to question 1, then save and next
        activity.testState.updateOptionState(1, 2, true);
        activity.findViewById(R.id.saveAndNext).performClick();
        assertEquals("2", shown(activity));
        // a wrong answer (option 1) to question 2, then back, then on again
        activity.testState.updateOptionState(2, 1, true);
        activity.findViewById(R.id.previous).performClick();
        assertEquals("1", shown(activity));
        // Back on question 1, state 2 is the answered state; the resume test shows that clearing
        // the response brings it back to 1.
        assertEquals(2, activity.currentQuestion.getState());
        activity.findViewById(R.id.saveAndNext).performClick();

        // Submitting first shows a confirmation dialog, and only its positive button submits the
        // attempt.
        activity.findViewById(R.id.center_submit_test).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(confirm);
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Either a started activity or a finishing screen ends the wait; the assertion after it
        // requires the screen to be finishing.
        await("the result opens", () -> shadowOf(activity).getNextStartedActivity() != null || activity.isFinishing());
        assertTrue(activity.isFinishing());
        assertFalse(activity.isTimerRunning);

        // 2 marks for the right answer, 0.5 off for the wrong one; the title now opens its result
        String me = UserSession.getInstance().getUserId();
        List<JsonObject> attempts = server.store().select("test_attempts",
                r -> "201".equals(r.get("test_id").getAsString()) && me.equals(r.get("user_id").getAsString()));
        assertEquals(1, attempts.size());
        assertEquals("1.5", attempts.get(0).get("marks").getAsString());
        // Once the attempt is completed, the title's test mode is 3; a stored unfinished attempt
        // gives mode 2 instead, as resume checks.
        assertEquals(3, new TestViewModel(app).getTestMode());
        controller.destroy();
    }

    @Test
    public void aTestWhoseQuestionsCouldNotBeFetchedIsFetchedAgainFromItsLoadingFace() throws Exception {
        selectTitle("201");
        // The port is kept so the same address can be listened on again later, because
        // api.base.url still points at it.
        int port = java.net.URI.create(server.baseUrl()).getPort();
        // With the server stopped, the activity's first fetch of the questions fails and shows the
        // no-connection toast.
        server.stop();
        ActivityController<TestActivity> controller = Robolectric.buildActivity(TestActivity.class).setup();
        TestActivity activity = controller.get();
        await("the fetch fails", () -> "No internet connection".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals(android.view.View.VISIBLE, activity.findViewById(R.id.test_host_loading_text).getVisibility());

        // offline, pulling the face says so; back online, a tap on its message fetches the questions again
        shadowOf(app.getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(null);
        // SwipeRefreshLayout keeps its listener in a private field, so reflection fetches it and
        // calls onRefresh directly, as a real pull gesture would.
        Field pulled = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
        pulled.setAccessible(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) pulled.get(activity.findViewById(R.id.test_host_swipe_refresh))).onRefresh();
        TextView message = activity.findViewById(R.id.test_host_error_text);
        assertEquals(android.view.View.VISIBLE, message.getVisibility());
        assertEquals(app.getString(R.string.no_internet_), message.getText().toString());
        // The server listens again on the same port, so a tap on the error text can fetch the
        // questions from the same base URL.
        server.listen(port);
        message.performClick();
        await("the first question shows", () -> "1".equals(shown(activity)));
        assertEquals(null, activity.getSupportFragmentManager().findFragmentById(R.id.test_fragment_container));
        controller.destroy();
    }

    /**
     * Checks that work started by a recreated screen's view model does not update the screen that
     * was destroyed.
     */
    @Test
    public void aRecreatedTestScreenLeavesNoQuestionToTheDestroyedOne() throws Exception {
        selectTitle("201");
        ActivityController<TestActivity> controller = Robolectric.buildActivity(TestActivity.class).setup();
        TestActivity destroyed = controller.get();
        await("the first question shows", () -> "1".equals(shown(destroyed)));
        // Stopping the server before recreate makes the new instance's fetch fail, so it holds no
        // questions.
        server.stop();
        controller.recreate();
        await("the fetch fails", () -> "No internet connection".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        // while the recreated screen has no questions, a section tab's move to the second question
        controller.get().testViewModel.getCurrentQuestion(1);
        // The destroyed instance must still show question 1; a "2" here would mean the recreated
        // view model's update reached the old screen.
        assertEquals("1", shown(destroyed));
        controller.destroy();
    }

    /**
     * Builds a question with +4 and -1 marks whose type is "2" when the answer lists several
     * options separated by commas and "1" otherwise. Options are numbered from 1. For example,
     * question(2, "1,3", "a", "b", "c") gives a type "2" question with three options and answers 1
     * and 3.
     */
    private static TestQuestionModel question(int number, String answer, String... options) {
        TestQuestionModel q = new TestQuestionModel();
        q.setQuestionNumber(number);
        q.setQuestionId(String.valueOf(number));
        q.setQuestion("Q" + number);
        q.setQuestionType(answer.contains(",") ? "2" : "1");
        q.setAnswer(answer);
        q.setPositiveMarks("4");
        q.setNegativeMarks("1");
        ArrayList<TestOptionModel> list = new ArrayList<>();
        for (int i = 0; i < options.length; i++) {
            TestOptionModel option = new TestOptionModel(i + 1, "", "", false, options[i], "");
            option.setOption(options[i]);
            list.add(option);
        }
        q.setTestOptionModelArrayList(list);
        return q;
    }

    /** A stored, unfinished two-section paper of the selected title, resumed by the activity. */
    private TestActivity resume(TestTitleModel title) {
        ArrayList<TestSectionModel> sections = new ArrayList<>(Arrays.asList(
                new TestSectionModel("1", "Quant", new ArrayList<>(Arrays.asList(question(1, "2", "a", "b"), question(2, "1,3", "a", "b", "c")))),
                new TestSectionModel("2", "Reasoning", new ArrayList<>(List.of(question(3, "1", "a", "b"))))));
        // The paper is stored as an attempt of the title, and mode 2 confirms that it is
        // unfinished before the activity is built to resume it.
        new TestViewModel(app).updateTestAttempt(new TestPaperModel(title, sections));
        assertEquals(2, new TestViewModel(app).getTestMode());
        return Robolectric.buildActivity(TestActivity.class).setup().get();
    }

    @Test
    public void anAttemptMovesAcrossSectionsKeepsStatesAndTimeAndIsMarked() throws Exception {
        TestActivity activity = resume(selectTitle("202"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1", shown(activity));
        assertEquals(2, activity.sectionTabLayout.getTabCount());
        TestViewModel test = activity.testViewModel;

        // single choice keeps one pick; clearing goes back to not answered
        test.updateOptionState(1, 1, true);
        test.updateOptionState(1, 2, true);
        assertFalse(activity.currentQuestion.getTestOptionModelArrayList().get(0).isSelected());
        assertEquals(2, activity.currentQuestion.getState());
        activity.findViewById(R.id.clearResponse).performClick();
        assertEquals(1, activity.currentQuestion.getState());
        test.updateOptionState(1, 2, true);

        // seconds on a question add up each time the user leaves it
        activity.startTimer();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        TestQuestionModel first = activity.currentQuestion;
        activity.findViewById(R.id.saveAndNext).performClick();
        assertTrue(first.getTimeConsumed() >= 4);

        // mark for review stays marked when answered, and moves on into the next section
        test.updateOptionState(2, 1, true);
        test.updateOptionState(2, 3, true);
        // Question 2 is the last one of Quant, so mark and next moves on to question 3, the first
        // question of Reasoning.
        activity.findViewById(R.id.markAndNext).performClick();
        assertEquals("3", shown(activity));
        assertEquals("Reasoning", test.getSelectedTestSection().getSectionTitle());
        activity.findViewById(R.id.previous).performClick();
        // State 3 is marked for review with an answer, and it is kept after moving away and back.
        assertEquals(3, activity.currentQuestion.getState());
        // a section's tab opens its first question
        activity.sectionTabLayout.getTabAt(1).select();
        assertEquals("3", shown(activity));

        // 4 for q1, 4 for both answers of q2, nothing for the blank q3; a wrong pick costs 1
        assertEquals(8.0, TestViewModel.score(activity.session), 0.001);
        test.updateOptionState(3, 2, true);
        assertEquals(7.0, TestViewModel.score(activity.session), 0.001);
        // With only option 1 of the answer "1,3" left, question 2 counts as wrong: 4 for q1, -1
        // for q2 and -1 for q3 gives 2.
        test.updateOptionState(2, 3, false);
        assertEquals(2.0, TestViewModel.score(activity.session), 0.001);
    }

    @Test
    public void whenTheTimeRunsOutTheTestIsSubmitted() throws Exception {
        // Title 203 is resumed with only 3 seconds left, and 4 seconds of main looper time let the
        // countdown run out.
        TestActivity activity = resume(selectTitle("203"));
        activity.remainingMillis = 3000;
        activity.startTimer();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        await("the result opens", activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The automatic submission opens TestResultActivity and marks the title completed (mode
        // 3).
        assertEquals(TestResultActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(new TestViewModel(app).getTestMode() == 3);
    }
}
