/*
 * Binds one CourseListAdapter row to a bought course and then to an unbought one, reusing the same
 * holder, and checks the texts, the buy button's visibility and where clicks go. A card tap must
 * reach both the CourseDataView navigator and the activity; the buy button must call startPurchase
 * with plan "-1".
 */
package app.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lets.learn.ajay.sir.R;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.model.CourseModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import app.callbacks.CourseDataView;
import app.callbacks.DynamicLinkView;

/**
 * The course list's card rows (CourseListAdapter): a bought course offers "View course" and a tap
 * on its card opens its details; a course not bought offers the buy button, which starts buying.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseListRowsTest {

    /** The course screen, recording where the rows send the user. */
    public static class Screen extends ExampurStyleCourseActivity {
        /**
         * Set only by the overrides below, so null means the row never called them.
         */
        CourseModel details;
        CourseModel bought;
        String plan;

        @Override
        public void openCourseDetails(CourseModel course) {
            details = course;
        }

        @Override
        public void startPurchase(CourseModel course, String planId) {
            bought = course;
            plan = planId;
        }
    }

    /**
     * Builds a course from JSON with the name "Course <id>", the given paid flag and price, and
     * zero live classes.
     */
    private static CourseModel course(String id, String paid, String price) {
        return new Gson().fromJson("{\"id\":\"" + id + "\",\"course_name\":\"Course " + id + "\",\"is_paid\":\"" + paid
                + "\",\"price\":\"" + price + "\",\"live_class_count\":\"0\"}", CourseModel.class);
    }

    @Test
    public void aBoughtCardOpensItsDetailsAndAnUnboughtOneIsBought() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        screen.setTheme(R.style.AppTheme);
        CourseModel[] reported = new CourseModel[1];
        // A dynamic proxy stands in for the navigator: it stores the first argument of
        // showCourseDetails and returns null from every call.
        CourseDataView navigator = (CourseDataView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{CourseDataView.class}, (proxy, method, args) -> {
                    if (method.getName().equals("showCourseDetails")) {
                        reported[0] = (CourseModel) args[0];
                    }
                    return null;
                });
        // Answers every call with null, so any link work started by the rows has no effect.
        DynamicLinkView links = (DynamicLinkView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{DynamicLinkView.class}, (proxy, method, args) -> null);
        CourseModel bought = course("1", "1", "1499");
        CourseModel notBought = course("2", "0", "999");
        // The course list is copied into an ArrayList, so the adapter gets a mutable list.
        CourseListAdapter adapter = new CourseListAdapter(screen, navigator, links,
                new ArrayList<>(Arrays.asList(bought, notBought)), Collections.emptyList());
        RecyclerView parent = new RecyclerView(screen);
        parent.setLayoutManager(new LinearLayoutManager(screen));

        CourseListAdapter.CourseViewHolder row = (CourseListAdapter.CourseViewHolder) adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(row, 0);
        assertEquals("Course 1", ((TextView) row.gridViews.sectionView).getText().toString());
        assertEquals("View course", ((TextView) row.gridViews.inputView).getText().toString());
        // A bought course hides the buy button entirely.
        assertEquals(View.GONE, row.gridViews.titleView.getVisibility());
        ((View) row.gridViews.cardView).performClick();
        // The card click must reach both the navigator proxy and the screen's openCourseDetails.
        assertSame(bought, reported[0]);
        assertSame(bought, screen.details);

        // The same holder is bound again, so this also checks that binding resets the visibility
        // and text left by the bought course.
        adapter.onBindViewHolder(row, 1);
        assertEquals(View.VISIBLE, row.gridViews.titleView.getVisibility());
        assertEquals("Buy Now", row.gridViews.titleView.getText().toString());
        row.gridViews.titleView.performClick();
        assertSame(notBought, screen.bought);
        // Buying from the card's button passes the plan id "-1".
        assertEquals("-1", screen.plan);
    }
}
