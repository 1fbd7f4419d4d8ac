/*
 * Exercises the teacher screens under Robolectric against a stub ApiServer started in setUp, with
 * no user signed in. The helpers insert teacher and course rows: teacher returns the id the store
 * assigned, which course rows then reference through teacher_id. Tests open screens from the home
 * tile or build them directly with the extras they read, click the row or card around a found
 * text, and build the next activity from the recorded intent. find and shows come from DoubtsTest,
 * and tearDown also removes the app settings that one test writes.
 */
package com.tornevo.core.activity;

import static com.tornevo.core.activity.DoubtsTest.find;
import static com.tornevo.core.activity.DoubtsTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.lets.learn.ajay.sir.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.CourseDetailFragment4;
import app.util.AppUtils;
import app.util.UserSession;
import stubs.server.ApiServer;

/** The teachers tile: the server's teachers are listed, a teacher's page lists that teacher's courses and opens one. */
@RunWith(RobolectricTestRunner.class)
public class TeachersTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(0);
        System.setProperty("api.base.url", server.baseUrl());
        AppUtils.init(RuntimeEnvironment.getApplication());
        UserSession.refresh();
    }

    @After
    public void tearDown() {
        // Removes the settings JSON the faculty test stores and reloads the settings, so its
        // faculty flag does not reach other tests; commit writes synchronously before the reload
        // reads it.
        AppUtils.getPrefs(RuntimeEnvironment.getApplication()).edit().remove(app.prinovex.AppConfig.PREF_KEY).commit();
        app.prinovex.AppConfig.refreshSettings();
        server.stop();
        System.clearProperty("api.base.url");
    }

    /**
     * The picture is an empty string; the returned id is the one the store assigned on insert,
     * needed to link courses to this teacher.
     */
    private String teacher(String name) {
        JsonObject row = new JsonObject();
        row.addProperty("name", name);
        row.addProperty("picture", "");
        return server.store().insert("teachers", row).get("id").getAsString();
    }

    /**
     * Each course is free (is_paid 0), and its description is the name followed by " from the
     * first chapter.", the exact text the course detail check looks for.
     */
    private void course(String name, String teacherId) {
        JsonObject row = new JsonObject();
        row.addProperty("course_name", name);
        row.addProperty("teacher_id", teacherId);
        row.addProperty("is_paid", "0");
        row.addProperty("price", "499");
        row.addProperty("course_description", name + " from the first chapter.");
        row.addProperty("course_demo_video", "");
        row.addProperty("video_count", "12");
        row.addProperty("pdf_count", "3");
        row.addProperty("test_count", "2");
        server.store().insert("courses", row);
    }

    @Test
    public void aTeachersPageListsTheirCoursesAndOpensOne() throws Exception {
        String kavita = teacher("Kavita Rao");
        teacher("Suresh Menon");
        course("Geometry Basics", kavita);
        course("Algebra Sprint", kavita);

        // Opens the TEACHERS tile through HomeHubTest with this server; both teachers must be
        // listed, including the one without courses.
        TeachersActivity teachers = HomeHubTest.openServerTile(server, "TEACHERS", TeachersActivity.class);
        assertTrue(shows(teachers, "Suresh Menon"));
        assertTrue(shows(teachers, "Kavita Rao"));
        ((View) find(teachers.getWindow().getDecorView(), "Kavita Rao").getParent()).performClick();

        // The click on the parent of the name's view must start TeacherDetailsActivity; its
        // intent's class is checked before the screen is built from it.
        Intent next = shadowOf(teachers).getNextStartedActivity();
        assertEquals(TeacherDetailsActivity.class.getName(), next.getComponent().getClassName());
        TeacherDetailsActivity page = Robolectric.buildActivity(TeacherDetailsActivity.class, next).setup().get();
        assertTrue(shows(page, "Geometry Basics"));
        assertTrue(shows(page, "Algebra Sprint"));
        // A course of the server's own data must not appear, so the page lists only this teacher's
        // courses.
        assertNull(find(page.getWindow().getDecorView(), "SSC CGL Complete Batch"));

        View card = find(page.getWindow().getDecorView(), "Algebra Sprint");
        while (card.getId() != R.id.course_cardview) card = (View) card.getParent();
        // The clicked card is the nearest ancestor with the course_cardview id, reached by walking
        // up from the title text.
        card.performClick();
        assertTrue(shows(page, "Algebra Sprint from the first chapter."));
        // The course opens inside the same activity, replacing the content fragment, instead of
        // starting a new screen.
        assertTrue(page.getSupportFragmentManager().findFragmentById(R.id.content) instanceof CourseDetailFragment4);
    }

    @Test
    public void aPullThatFindsNoCoursesShowsTheNoCourseViewUntilOneFindsSome() throws Exception {
        String kavita = teacher("Kavita Rao");
        course("Geometry Basics", kavita);
        // Built directly with the teacher_id extra, as the teachers list passes it.
        TeacherDetailsActivity page = Robolectric.buildActivity(TeacherDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TeacherDetailsActivity.class).putExtra("teacher_id", kavita)).setup().get();
        assertTrue(shows(page, "Geometry Basics"));
        for (int i = 0; i < 100; i++) { // the screen's second load (at its resume) comes in meanwhile
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The fragment in R.id.content holds the swipe layout and the no-course and no-network
        // views checked below.
        app.ui.TeacherCoursesFragment courses = (app.ui.TeacherCoursesFragment) page.getSupportFragmentManager().findFragmentById(R.id.content);
        // SwipeRefreshLayout has no getter for its listener, so the private mListener field is
        // read by reflection and called to trigger a pull without a gesture.
        java.lang.reflect.Field listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener pull =
                (androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(courses.swipeLayout);

        // the course is taken off: a pull finds none
        server.store().delete("courses", r -> "Geometry Basics".equals(stubs.server.Store.text(r, "course_name")));
        // This pull reloads against a server that now has no course for this teacher.
        pull.onRefresh();
        // Waits up to 300 rounds of idling plus 10 ms sleep for the empty view, since the reload
        // answers off the main thread.
        for (int i = 0; i < 300 && courses.noCourseLayout.getVisibility() != View.VISIBLE; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(View.VISIBLE, courses.noCourseLayout.getVisibility());
        // An empty answer must not be shown as a network failure.
        assertEquals(View.GONE, courses.noNetworkLayout.getVisibility());

        // a new course: the next pull lists it, and the no-course view goes
        course("Algebra Sprint", kavita);
        pull.onRefresh();
        assertTrue(shows(page, "Algebra Sprint"));
        // The pull that finds a course hides the no-course view shown before.
        assertEquals(View.GONE, courses.noCourseLayout.getVisibility());
    }

    @Test
    public void aCoursesFacultyRowOpensTheTeachersPage() throws Exception {
        // the course screen lists its teachers where the app's settings ask for it
        AppUtils.getPrefs(RuntimeEnvironment.getApplication()).edit()
                .putString(app.prinovex.AppConfig.PREF_KEY, "{\"course\":{\"ENABLE_FACULTY_IN_COURSE_DETAIL\":\"1\"}}").commit();
        // Reloads settings from the preference just committed, turning on
        // ENABLE_FACULTY_IN_COURSE_DETAIL.
        app.prinovex.AppConfig.refreshSettings();
        for (String[] t : new String[][] {{"Kavita Rao", "Reasoning"}, {"Suresh Menon", "Quantitative Aptitude"}}) {
            JsonObject row = new JsonObject();
            row.addProperty("name", t[0]);
            row.addProperty("subject", t[1]);
            row.addProperty("image", "");
            // Both teachers carry course_id 61, the id of the course selected next, so the detail
            // screen lists them.
            row.addProperty("course_id", "61");
            server.store().insert("teachers", row);
        }
        // a course row keeps the course it opens as the selected one
        new com.tornevo.core.viewmodel.CourseViewModel(RuntimeEnvironment.getApplication()).setSelectedCourse(new com.google.gson.Gson().fromJson(
                "{\"id\":\"61\",\"course_name\":\"Reasoning Batch\",\"is_paid\":\"0\",\"price\":\"299\",\"mrp\":\"599\","
                + "\"course_description\":\"Puzzles and series.\",\"test_series_id\":\"\",\"course_thumbnail\":\"\",\"course_demo_pdf\":\"\",\"course_demo_video\":\"\",\"likes_count\":\"0\"}",
                com.tornevo.core.model.CourseModel.class));
        // Built with no extras; the course comes from the one set as selected through the view
        // model.
        CourseDetailActivity detail = Robolectric.buildActivity(CourseDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity.class)).setup().get();
        assertTrue(shows(detail, "Kavita Rao"));
        assertTrue(shows(detail, "Suresh Menon"));

        View row = find(detail.getWindow().getDecorView(), "Suresh Menon");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        // Clicks the nearest ancestor of the name that has a click listener, which is the faculty
        // row.
        row.performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        FacultyActivity page = Robolectric.buildActivity(FacultyActivity.class, next).setup().get();
        assertTrue(shows(page, "Suresh Menon"));
        // The faculty page shows the subject stored with the teacher row.
        assertTrue(shows(page, "Quantitative Aptitude"));
    }

    /** Nothing in the app starts the teacher search; started as it stands, it finds a teacher by name and opens the teacher's courses. */
    @Test
    public void theTeacherSearchFindsATeacherAndOpensTheirCourses() throws Exception {
        String kavita = teacher("Kavita Rao");
        teacher("Suresh Menon");
        course("Geometry Basics", kavita);
        course("Algebra Sprint", kavita);
        // The search runs on the keyboard's search action: the text is set first, then
        // onEditorAction with IME_ACTION_SEARCH is sent to the field.
        InstructorSearchActivity search = Robolectric.buildActivity(InstructorSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InstructorSearchActivity.class)).setup().get();
        ((android.widget.EditText) search.binding.viewText).setText("kavita");
        ((android.widget.EditText) search.binding.viewText).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        // The query is lower case, so finding Kavita Rao shows the match ignores case, while
        // Suresh Menon must be filtered out.
        assertTrue(shows(search, "Kavita Rao"));
        assertNull(find(search.getWindow().getDecorView(), "Suresh Menon"));

        View row = find(search.getWindow().getDecorView(), "Kavita Rao");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        InstructorDetailActivity page = Robolectric.buildActivity(InstructorDetailActivity.class, shadowOf(search).getNextStartedActivity()).setup().get();
        for (String name : new String[]{"Geometry Basics", "Algebra Sprint"}) {
            assertTrue(shows(page, name));
            View title = find(page.getWindow().getDecorView(), name);
            // Being in the view tree is not enough: each title must be shown with a non-zero width
            // and height, so a collapsed or hidden list fails.
            assertTrue(name + " is hidden", title.isShown() && title.getWidth() > 0 && title.getHeight() > 0);
        }
    }
}
