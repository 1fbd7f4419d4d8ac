/*
 * Robolectric tests that show a fragment on a TeacherDetailsActivity, recreate the activity and
 * check that the fragment found again keeps its constructor arguments. setUp starts a stub
 * ApiServer and points the "api.base.url" property at it. It then initialises AppUtils and
 * UserSession and builds the activity, in that order, before any test runs. Each test first calls
 * show, which adds its fragment under the tag "shown". It then calls recreated, which looks that
 * tag up in the new activity's fragment manager, so show must always come first.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.lets.learn.ajay.sir.R;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.viewmodel.CourseViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import app.util.AppUtils;
import app.util.UserSession;
import stubs.server.ApiServer;

/**
 * Course tab screens and the fragments they hold, on the teacher's page (the screen the teacher's tabs are
 * made for), shown, and shown again after the activity is recreated.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseTabsRestoreTest {
    /**
     * A new stub server is started for each test and stopped in tearDown.
     */
    private ApiServer server;
    private ActivityController<TeacherDetailsActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(0);
        // Set before the activity is built, so anything that reads the property during setup sees
        // the stub's URL.
        System.setProperty("api.base.url", server.baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        AppUtils.init(app);
        UserSession.refresh();
        controller = Robolectric.buildActivity(TeacherDetailsActivity.class).setup();
    }

    @After
    public void tearDown() {
        server.stop();
        // Cleared so that one test's URL, such as the unreachable one set in the teacher-course
        // test, does not carry over into the next test.
        System.clearProperty("api.base.url");
    }

    /**
     * Uses commitNow so the fragment is attached when this returns and tests can call its methods
     * at once; the "shown" tag is what recreated searches for.
     */
    private <F extends Fragment> F show(F fragment) {
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment, "shown").commitNow();
        return fragment;
    }

    @SuppressWarnings("unchecked")
    private <F extends Fragment> F recreated() {
        // Idling the main looper after recreate runs the work posted during restoration before the
        // fragment is looked up.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // The unchecked cast takes its type from the caller's variable; a different restored
        // fragment fails with ClassCastException at that assignment.
        return (F) controller.get().getSupportFragmentManager().findFragmentByTag("shown");
    }

    @Test
    public void teacherTabsKeepTheirPagesAndTheirTeacherAfterRecreation() {
        show(new CourseTabsFragment2("7"));
        CourseTabsFragment2 tabs = recreated();
        // Position 1 is the store page; comparing its parent manager with the tabs' child manager
        // shows the page is nested under the tabs rather than the activity.
        StoreFragment2 store = (StoreFragment2) tabs.tabsAdapter.instantiateItem(tabs.courseViewPager, 1);
        assertEquals(tabs.getChildFragmentManager(), store.getParentFragmentManager());
        assertEquals("7", store.teacherId);
    }

    @Test
    public void teachersStoreStaysTheTeachersAfterRecreation() {
        show(new StoreFragment2("7"));
        StoreFragment2 store = recreated();
        assertTrue(store.byTeacher);
        assertEquals("7", store.teacherId);
    }

    @Test
    public void teachersCoursesKeepTheirTeacherAfterRecreation() {
        show(new TeacherCoursesFragment("7"));
        TeacherCoursesFragment courses = recreated();
        assertEquals("7", courses.teacherId);
    }

    @Test
    public void teachersDriveCoursesKeepTheirTeacherAfterRecreation() {
        show(new TeacherCourseFragment("7"));
        TeacherCourseFragment courses = recreated();
        assertEquals("7", courses.teacherId);
    }

    @Test
    public void teachersDriveCoursesShowOnlyTheViewOfTheirLatestAnswer() {
        TeacherCourseFragment courses = show(new TeacherCourseFragment("7"));
        // as the view model answers: the wait is closed, then the list is given
        courses.hideDriveProgress();
        courses.showDriveCourses(new ArrayList<>());
        assertEquals(View.GONE, courses.noNetworkLayout.getVisibility());
        courses.hideDriveProgress();
        // The second answer carries one course, so the empty state left by the first, empty answer
        // must be hidden and the list shown.
        courses.showDriveCourses(Arrays.asList(new Gson().fromJson("{\"id\":\"1\",\"title\":\"Revision Maths\"}", GoogleDriveCourseModel.class)));
        assertEquals(View.GONE, courses.noCourseLayout.getVisibility());
        assertEquals(View.VISIBLE, courses.courseList.getVisibility());
    }

    @Test
    public void doubtsTabOpensDoubtsAndTheClassIsKeptAfterRecreation() {
        // commit writes synchronously, so the one-entry course list is already stored when the
        // tabs are shown.
        new ViewModelProvider(controller.get()).get(CourseViewModel.class).prefs.edit()
                .putString("MY_COURSE_LIST", "[{\"id\":\"1\"}]").commit();
        CourseTabsFragment3 tabs = show(new CourseTabsFragment3(9));
        // pagerAdapter is a static field, read from the class rather than from the fragment
        // instance.
        CourseTabsFragment3.CoursePagerAdapter adapter = CourseTabsFragment3.pagerAdapter;
        assertEquals(tabs.getString(R.string.doubts), adapter.getPageTitle(0).toString());
        assertTrue(adapter.getItem(0) instanceof TelegramFragment);
        assertEquals(tabs.getString(R.string.all_courses), adapter.getPageTitle(1).toString());
        assertTrue(adapter.getItem(1) instanceof CourseFragment);

        tabs = recreated();
        // The title view's id comes from com.razorpay.R; "Class 9" follows from the constructor
        // argument 9.
        assertEquals("Class 9", ((TextView) tabs.requireView().findViewById(com.razorpay.R.id.title)).getText().toString());
    }

    @Test
    public void quizSolutionsKeepTheirQuestionsAfterRecreation() {
        // Two questions are parsed, so an item count of 2 after recreation shows the list came
        // back whole.
        QuizQuestionsModel[] questions = new Gson().fromJson("["
                + "{\"id\":\"1\",\"question\":\"2 + 2?\",\"option1\":\"4\",\"option2\":\"5\",\"answer\":\"1\",\"solution_heading\":\"\",\"solution_text\":\"\"},"
                + "{\"id\":\"2\",\"question\":\"3 x 3?\",\"option1\":\"6\",\"option2\":\"9\",\"answer\":\"2\",\"solution_heading\":\"\",\"solution_text\":\"\"}]",
                QuizQuestionsModel[].class);
        show(new QuizSolutionsFragment(Arrays.asList(questions)));
        QuizSolutionsFragment solutions = recreated();
        assertEquals(2, solutions.binding.leaderboard.getAdapter().getItemCount());
    }

    @Test
    public void aQuizQuestionsFullSolutionShowsItAgainAfterRecreation() {
        show(new FullSolutionFragment2(new Gson().fromJson("{\"id\":\"1\",\"question\":\"2 + 2?\",\"option1\":\"4\",\"option2\":\"5\","
                + "\"answer\":\"1\",\"selected_option\":\"1\",\"solution_heading\":\"\",\"solution_text\":\"\"}", QuizQuestionsModel.class)));
        FullSolutionFragment2 solution = recreated();
        assertEquals("2 + 2?", ((TextView) solution.requireView().findViewById(R.id.question_text)).getText().toString());
    }

    @Test
    public void teacherCourseClosesItsWaitAfterASecondAndKeepsItsCategoryAfterRecreation() {
        // No server answers, so only the screen's own wait is shown and closed.
        System.setProperty("api.base.url", "http://localhost:1/");
        show(new TeacherCourseFragment2("SSC"));
        Dialog wait = ShadowDialog.getLatestDialog();
        assertTrue(wait.isShowing());
        // Advancing the main looper's clock by one second must be enough for the fragment's own
        // wait dialog to close.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(wait.isShowing());

        TeacherCourseFragment2 course = recreated();
        // The category passed to the constructor must survive recreation.
        assertEquals("SSC", course.categoryId);
    }

    @Test
    public void pdfNotesKeepTheirCourseAfterRecreation() {
        show(new PdfNotesFragment("7"));
        PdfNotesFragment notes = recreated();
        assertEquals("7", notes.courseId);
    }

    @Test
    public void topScorersKeepTheirTestAfterRecreation() {
        show(new TopScorersFragment("211"));
        TopScorersFragment scorers = recreated();
        // The test id given to the constructor must be the same on the recreated fragment.
        assertEquals("211", scorers.testId);
    }
}
