/*
 * Drives click listeners directly with onClick(null): an offline-centre course row against a
 * recording screen, and a course bottom sheet on a running MainActivity. It checks that a bought
 * course opens, an unbought one is shown and bought, and that the sheet closes, resets the tab and
 * starts CourseDetailActivity.
 */
package app.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.tornevo.core.activity.CourseDetailActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.OfflineCenterCoursesActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.OfflineCenterCourseModel;
import com.tornevo.core.model.OfflineCenterModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.callbacks.OfflineCenterView;
import app.listeners.MainCourseSheetClickListener;

/** What tapping a course row or a course sheet does: open a bought course, buy the others. */
@RunWith(RobolectricTestRunner.class)
public class CourseRowClicksTest {

    /** An offline-centre screen that records where its course rows send the user. */
    public static class CentreScreen extends OfflineCenterCoursesActivity implements OfflineCenterView {
        /**
         * Recorded by the overrides; opened stays -1 until openCourse runs.
         */
        String shown;
        String bought;
        int opened = -1;

        @Override
        public void showCourse(OfflineCenterCourseModel course) {
            shown = course.getId();
        }

        @Override
        public void buyCourse(String courseId, String testSeriesId) {
            bought = courseId + "/" + testSeriesId;
        }

        @Override
        public void openCourse(int id, String name, OfflineCenterCourseModel course, OfflineCenterCoursesActivity activity, int tab) {
            opened = id;
        }

        @Override
        public void showCenters(List<OfflineCenterModel> centers) {
        }

        @Override
        public void showCourses(List<OfflineCenterCourseModel> courses) {
        }
    }

    /**
     * is_paid 1 and test_series_id "77" are shared; only the id changes between courses.
     */
    private static OfflineCenterCourseModel paidCourse(String id) {
        return new Gson().fromJson("{\"id\":\"" + id + "\",\"course_name\":\"Maths\",\"is_paid\":1,\"test_series_id\":\"77\"}",
                OfflineCenterCourseModel.class);
    }

    @Test
    public void offlineCentreRowsOpenBoughtPaidCoursesAndBuyTheOthers() {
        // Made with new and never started; only its recording overrides are exercised.
        CentreScreen screen = new CentreScreen();
        // Courses "5" and "6" are listed, and only "5" is in the bought-id list passed next.
        OfflineCenterCourseAdapter adapter = new OfflineCenterCourseAdapter(screen,
                Arrays.asList(paidCourse("5"), paidCourse("6")), screen, Collections.singletonList("5"), null);

        // Course 6 is not in the bought list, so the click shows it and buys it, with the course
        // id and test series id joined as "6/77".
        new OfflineCourseClickListener2(adapter, paidCourse("6"), 0).onClick(null);
        assertEquals("6", screen.shown);
        assertEquals("6/77", screen.bought);
        assertEquals(-1, screen.opened);

        // Cleared so the next assertion proves that the bought-course click does not buy.
        screen.bought = null;
        // Course 5 is bought, so openCourse receives its id as the int 5.
        new OfflineCourseClickListener2(adapter, paidCourse("5"), 0).onClick(null);
        assertEquals(5, screen.opened);
        assertNull(screen.bought);
    }

    @Test
    public void courseSheetClosesItselfAndOpensTheCourseDetails() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the work MainActivity posted during setup, so it is settled before the sheet is
        // used.
        shadowOf(Looper.getMainLooper()).idle();
        CourseModel course = new Gson().fromJson("{\"id\":\"12\",\"course_name\":\"Physics\"}", CourseModel.class);

        BottomSheetDialog sheet = new BottomSheetDialog(main);
        sheet.show();
        // Set to a non-zero tab, so the listener's reset to 0 is visible.
        main.selectedTab = 3;
        new MainCourseSheetClickListener(main, sheet, course, 1).onClick(null);
        assertFalse(sheet.isShowing());
        assertEquals(0, main.selectedTab);
        // Takes the intent the listener started; its component and courseid extra must match the
        // course.
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(CourseDetailActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("12", details.getStringExtra("courseid"));
    }
}
