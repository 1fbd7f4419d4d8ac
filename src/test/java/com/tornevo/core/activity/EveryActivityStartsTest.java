/*
 * Starts every activity the app's manifest lists, one after another, against a stub API server and
 * a signed-in session, and fails if any screen throws on the way up or comes up showing nothing.
 * setUp seeds the shared preferences that list screens leave for the screens they open, so those
 * screens find a selection. Each activity then gets one intent carrying every extra any caller
 * might pass. Failures and blank screens are gathered over the whole run and reported together at
 * the end, so one bad screen does not hide the others.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.util.UserSession;
import stubs.server.ApiServer;

/**
 * Every activity the manifest declares starts for a signed-in user, with the extras its callers
 * always pass (the PDF viewers a file's address, the payment screen a course id, a course's contents whether it is bought). The test screen
 * runs the test chosen on the screen before it, which TestActivityTest covers.
 */
@RunWith(RobolectricTestRunner.class)
public class EveryActivityStartsTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        // Clears the factory's cached static instance so this test's application gets a fresh one
        // rather than one left behind by an earlier test's application.
        Field instance = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        // Started on port 0; everything after this reaches the server only through baseUrl().
        server = ApiServer.start(0);
        System.setProperty("api.base.url", server.baseUrl());
        // The user id and name are written before UserSession.refresh runs, so any session state
        // read from these preferences reflects a signed-in user.
        RuntimeEnvironment.getApplication().getSharedPreferences("login-check", Context.MODE_PRIVATE)
                .edit().putString("userid", "1").putString("name", "Asha Verma").apply();
        UserSession.refresh();
        // the doubts list keeps the doubt it opens the comments of
        app.util.AppUtils.getPrefs(RuntimeEnvironment.getApplication()).edit()
                .putString("SELECTED_DOUBT", "{\"id\":\"1\",\"doubt\":\"How do I find successive percentage change?\"}")
                // and a course's quiz list the quiz it opens
                .putString("CURRENT_QUIZ_MODEL", "{\"id\":\"301\",\"title\":\"Daily Maths Quiz\",\"time\":\"10\"}")
                // and the quiz test series list the series it opens
                .putString("SELECTED_QUIZ_TEST_SERIES", "{\"id\":\"501\",\"title\":\"Weekly Quizzes\",\"is_paid\":\"1\",\"offer_price\":\"0\"}")
                // a course's Tests tab the series it opens the subjects and tests of
                .putString("SELECTED_COURSE_TEST_SERIES", "{\"id\":\"101\",\"name\":\"SSC CGL Mock Series\"}")
                // a folder course list keeps the course it opens the contents of
                .putString("SELECTED_FOLDER_COURSE", "{\"id\":\"1\",\"course_name\":\"SSC CGL Complete Batch\",\"is_paid\":\"1\"}").apply();
    }

    @After
    public void tearDown() {
        // Stops the server and clears the property so no later test class is pointed at this
        // server's address.
        server.stop();
        System.clearProperty("api.base.url");
    }

    @Test
    public void everyDeclaredActivityStarts() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The list comes from the package manager, so a screen added to the manifest is covered
        // without changing this test.
        ActivityInfo[] activities = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        List<String> failed = new ArrayList<>();
        List<String> blank = new ArrayList<>();
        for (ActivityInfo info : activities) {
            // The test screen needs the choice made on the screen before it, so it is skipped
            // here.
            if (info.name.equals(TestActivity.class.getName())) {
                continue;
            }
            try {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(info.name);
                // One intent serves every screen, since a screen ignores extras it does not read:
                // a PDF address on the stub server, a title, course id "1" and the bought flag
                // "1".
                Intent intent = new Intent(context, type)
                        .putExtra("url", server.baseUrl() + "notes.pdf").putExtra("title", "Notes")
                        .putExtra("COURSE_ID", "1").putExtra("isPurchased", "1");
                // getNextStartedActivity pops one intent at a time; draining the queue here leaves
                // only what this screen starts for the hand-on check below.
                while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
                    // the screens started before this one
                }
                // setup() drives create, start and resume; idling the main looper then runs the
                // work those steps posted.
                Activity activity = Robolectric.buildActivity(type, intent).setup().get();
                shadowOf(Looper.getMainLooper()).idle();
                // a screen shows a content view of its own, or hands on to the next one
                ViewGroup content = activity.findViewById(android.R.id.content);
                // Waits at most 40 rounds of 50 ms, about two seconds, and stops as soon as the
                // content view has a child.
                for (int wait = 0; wait < 40 && content.getChildCount() == 0; wait++) {
                    // some screens show their content once the server has answered
                    Thread.sleep(50);
                    shadowOf(Looper.getMainLooper()).idle();
                }
                // A screen counts as blank only when it has no content child, is not finishing and
                // started nothing, so a screen that finishes or forwards on start passes.
                if (content.getChildCount() == 0 && !activity.isFinishing()
                        && shadowOf(activity).getNextStartedActivity() == null) {
                    blank.add(info.name);
                }
            } catch (Throwable e) {
                // Catching Throwable also records a missing class, a failed cast or a crash in a
                // lifecycle call, and the loop goes on to the next screen.
                failed.add(info.name + ": " + e);
            }
        }
        // Every failing screen is listed with its error in one message; this is checked before the
        // blank list, so crashes are reported first.
        assertTrue(failed.size() + " of " + activities.length + " do not start:\n" + String.join("\n", failed), failed.isEmpty());
        assertTrue(blank.size() + " show nothing:\n" + String.join("\n", blank), blank.isEmpty());
    }
}
