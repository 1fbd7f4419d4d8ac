/*
 * Checks that the study pass tab lists the teacher rows from the stub server and that tapping one
 * opens StudyPassActivity after saving the chosen plan to preferences. The server starts already
 * signed in through HomeTabsTest.startSignedIn, and rows are found with the CourseListsTest
 * helpers.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import app.ui.StudyPassFragment;
import stubs.server.ApiServer;

/** The study pass screen of the home screen lists the server's plans with their teachers; a plan opens its courses. */
@RunWith(RobolectricTestRunner.class)
public class StudyPassPlansTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = HomeTabsTest.startSignedIn();
    }

    @After
    public void tearDown() {
        // Removes the base-URL property set at start-up so later test classes do not reach a
        // stopped server.
        server.stop();
        System.clearProperty("api.base.url");
    }

    @Test
    public void studyPassListsThePlansAndATapOpensTheirCourses() throws Exception {
        // Both plans point api_url at the same stub course endpoint; only their id and name tell
        // them apart.
        server.store().insert("teachers", row("id", "71", "name", "Railway Pass by Ravi Kumar", "picture", "",
                "api_url", server.baseUrl() + "get/bharatstudy_mycourse_by_teacherid"));
        server.store().insert("teachers", row("id", "72", "name", "Banking Pass by Meera Joshi", "picture", "",
                "api_url", server.baseUrl() + "get/bharatstudy_mycourse_by_teacherid"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.openBottomNavStudyPass(null);
        RecyclerView list = CourseListsTest.listShowing(main, "Railway Pass by Ravi Kumar");
        assertTrue(main.currentFragment instanceof StudyPassFragment);
        assertNotNull("the second plan is not listed", CourseListsTest.row(list, "Banking Pass by Meera Joshi"));

        // Tapping the second plan must save it as SELECTED_STUDYPASS JSON, and the check looks for
        // its id 72 in that string.
        CourseListsTest.row(list, "Banking Pass by Meera Joshi").performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(StudyPassActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(main.sharedPreferences.getString("SELECTED_STUDYPASS", "").contains("\"id\":\"72\""));
    }

    /**
     * Takes alternating keys and values, e.g. row("id","71") gives {"id":"71"}; an odd count
     * throws ArrayIndexOutOfBoundsException on the last key.
     */
    private static JsonObject row(String... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            o.addProperty(pairs[i], pairs[i + 1]);
        }
        return o;
    }
}
