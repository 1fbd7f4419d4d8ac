/*
 * Takes a quiz through QuizMainViewModel and QuizLiveViewModel against the local API server. A
 * dynamic proxy plays the screen and records each callback by method name. setUp signs in through
 * ApiClient and saves the user in UserSession, so later calls carry the user's token. The live
 * model is initialised, given the fetched questions and fed answers through submitResponse. Its
 * getResponseJson is finally sent with saveResponseByApi. The test waits for recorded callbacks by
 * polling the main looper.
 */
package com.tornevo.core.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.callbacks.ActionEmptyView;
import app.network.ApiClient;
import app.util.AppUtils;
import app.util.UserSession;

import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.GeneralModel;
import com.tornevo.core.model.QuizQuestionsModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubs.server.ApiServer;

/**
 * A quiz taken the way its screen takes it: questions fetched, answered (held for an instant
 * solution, changed, skipped, removed), graded, and the answers sent back for the solution.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QuizAttemptTest {
    private ApiServer server;
    private Application app;
    /**
     * Keyed by callback name, so a callback called twice keeps only its latest first argument.
     */
    private final Map<String, Object> told = new HashMap<>();

    private ActionEmptyView screen() {
        return (ActionEmptyView) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ActionEmptyView.class},
                (proxy, method, args) -> {
                    // Only the first argument is kept; a callback without arguments is recorded as
                    // null, which containsKey still detects.
                    told.put(method.getName(), args == null ? null : args[0]);
                    // A boolean callback must get a non-null Boolean, or unboxing the proxy's
                    // answer would throw; every other callback gets null.
                    return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
                });
    }

    private Object await(String name) throws InterruptedException {
        // Polls up to 500 times with 10 ms sleeps, about five seconds, idling the main looper each
        // time so posted callbacks run.
        for (int i = 0; i < 500 && !told.containsKey(name); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("the screen was not told " + name + " (told: " + told.keySet() + ")", told.containsKey(name));
        return told.get(name);
    }

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(0);
        System.setProperty("api.base.url", server.baseUrl());
        app = RuntimeEnvironment.getApplication();
        AppUtils.init(app);
        UserSession.refresh();
        // execute makes the sign-in call synchronously on the test thread, through the same
        // ApiClient the view models use.
        GeneralModel user = ApiClient.getInstance().getApi().signIn("asha@example.com", "asha-pass", "t", "d")
                .execute().body().getData();
        UserSession.getInstance().saveUser(user.getId(), user.getName(), user.getEmail(), user.getPhone(), "", user.getToken());
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("api.base.url");
    }

    @Test
    @SuppressWarnings("unchecked")
    public void answersAreKeptPerQuestionGradedAndSent() throws Exception {
        QuizMainViewModel main = new QuizMainViewModel(app);
        QuizLiveViewModel live = new QuizLiveViewModel(app);
        // init runs before startIndex is read and before questions are loaded, the order this test
        // relies on.
        live.init();
        main.getQuizQuestions(live.startIndex, 301, screen());
        List<QuizQuestionsModel> questions = (List<QuizQuestionsModel>) await("setQuizQuestions");
        live.loadNextQuestion(questions);

        // an instant solution holds the question; answering again replaces the answer and moves on
        live.submitResponse(2, questions, true);
        // With the instant-solution flag true, the answer is stored but currentQuestion stays 0.
        // The next answer, with false, overwrites it and advances to 1, leaving one answer with
        // option 3.
        assertEquals(0, live.currentQuestion);
        live.submitResponse(3, questions, false);
        assertEquals(1, live.currentQuestion);
        assertEquals(1, live.getAnswers().size());
        assertEquals("3", live.getAnswers().get(0).getOption());

        // skipping the last question records "0" and ends the quiz
        live.submitResponse(0, questions, false);
        assertTrue(live.isQuizComplete().getValue());
        assertEquals(2, live.getAnswers().size());
        // removeAttempt drops the first question's answer, so the JSON holds only qid 2 with
        // option 0, written with option before qid.
        live.removeAttempt(questions.get(0));
        assertEquals("[{\"option\":\"0\",\"qid\":\"2\"}]", live.getResponseJson());

        // After one more held answer, processSolutionResponse is given null and still sorts the
        // questions: the second is wrong, and the first, whose answer was removed, is unattempted.
        live.submitResponse(2, questions, true);
        live.processSolutionResponse(null);
        assertEquals(questions.get(1), live.attemptResponses.get(AttemptType.wrong).get(0));
        assertEquals(questions.get(0), live.attemptResponses.get(AttemptType.unattempted).get(0));

        // The final JSON goes to quiz 301, the same id the questions were fetched for, and must
        // come back through onQuizSolution with a non-null argument.
        main.saveResponseByApi(app, 301, live.getResponseJson(), screen());
        assertNotNull(await("onQuizSolution"));
    }
}
