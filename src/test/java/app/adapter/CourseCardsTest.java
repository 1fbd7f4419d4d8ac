/*
 * Binds each card of a three-course CourseAdapter5 and clicks its buttons, collecting the listener
 * calls in order. It pins which buttons go to onUnpaidCourseClick and which to onPaidCourseClick,
 * for an unbought course, a bought one and a folder course.
 */
package app.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.tornevo.core.model.CourseModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The course and folder cards of CourseAdapter5: which button buys and which one views the course. */
@RunWith(RobolectricTestRunner.class)
public class CourseCardsTest {

    /**
     * Shared across the whole test; every click appends one entry.
     */
    private final List<String> calls = new ArrayList<>();

    private RecyclerView.ViewHolder bind(CourseAdapter5 adapter, int position, FrameLayout parent) {
        // The view type comes from the adapter for each position, so the third course gets a
        // FolderViewHolder.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void enrollBuysAnUnboughtCourseAndTheViewButtonsOpenIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        Gson gson = new Gson();
        // Course 1 is unbought, course 2 is bought, and course 3 is an unbought folder course.
        CourseAdapter5 adapter = new CourseAdapter5(Arrays.asList(
                gson.fromJson("{\"id\":\"1\",\"course_name\":\"Algebra\",\"is_paid\":\"0\",\"price\":\"499\"}", CourseModel.class),
                gson.fromJson("{\"id\":\"2\",\"course_name\":\"Optics\",\"is_paid\":\"1\",\"price\":\"499\"}", CourseModel.class),
                gson.fromJson("{\"id\":\"3\",\"course_name\":\"Maths folder\",\"is_paid\":\"0\",\"price\":\"99\",\"folder_wise_course\":\"1\"}", CourseModel.class)),
                new CourseAdapter5.CourseClickListener() {
                    @Override
                    public void onUnpaidCourseClick(CourseModel course) {
                        calls.add("buy:" + course.getId());
                    }

                    @Override
                    public void onPaidCourseClick(CourseModel course) {
                        calls.add("view:" + course.getId());
                    }
                });

        CourseAdapter5.CourseViewHolder unbought = (CourseAdapter5.CourseViewHolder) bind(adapter, 0, parent);
        assertEquals("Buy Now", unbought.binding.enrollButton.getText().toString());
        assertEquals("View demo", ((Button) unbought.binding.viewCourseButton).getText().toString());
        // Adds "buy:1"; the view-demo click after it adds "view:1".
        unbought.binding.enrollButton.performClick();
        ((Button) unbought.binding.viewCourseButton).performClick();

        CourseAdapter5.CourseViewHolder bought = (CourseAdapter5.CourseViewHolder) bind(adapter, 1, parent);
        assertEquals(View.GONE, bought.binding.enrollButton.getVisibility());
        assertEquals("View course", ((Button) bought.binding.viewCourseButton).getText().toString());
        // performClick runs the listener even on a GONE view; a bought course's enroll button
        // reports onPaidCourseClick, giving "view:2".
        bought.binding.enrollButton.performClick();

        CourseAdapter5.FolderViewHolder folder = (CourseAdapter5.FolderViewHolder) bind(adapter, 2, parent);
        assertEquals(View.VISIBLE, folder.binding.buy.getVisibility());
        // Adds "buy:3"; the demo button after it adds "view:3", so the folder's demo goes through
        // onPaidCourseClick although the course is unbought.
        folder.binding.buy.performClick();
        ((Button) folder.binding.viewDemo).performClick();

        // Exactly five calls in this order: any extra listener call, such as a second report from
        // one click, fails the test.
        assertEquals(Arrays.asList("buy:1", "view:1", "view:2", "buy:3", "view:3"), calls);
    }
}
