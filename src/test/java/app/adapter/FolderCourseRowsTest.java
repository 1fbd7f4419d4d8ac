/*
 * Builds the folder course adapter with recording proxies in place of its click listener and its
 * link callback. It feeds the adapter an unbought course, a bought course and a null entry, then
 * binds holders by hand. The checks cover the unbought row's text, price visibility and
 * struck-through MRP, the bought row's hidden price and visible installments button, and the view
 * type of the null entry. Last, the exact sequence of callbacks produced by four taps is compared.
 */
package app.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Paint;
import android.view.View;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.tornevo.core.model.CourseModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.callbacks.DynamicLinkView;
import app.ui.binding.FolderNewCourseItemLayoutBinding;

/** The folder course rows: what an unbought and a bought course show and where their taps go. */
@RunWith(RobolectricTestRunner.class)
public class FolderCourseRowsTest {

    /**
     * Both proxies write here, so the final assertion sees the callbacks of both listeners
     * interleaved in the order they happened.
     */
    private final List<String> calls = new ArrayList<>();

    @SuppressWarnings("unchecked")
    private <T> T recorder(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            // The proxy passes null for args when a method has no parameters, so the first
            // argument is read only when args exist.
            Object first = args == null ? null : args[0];
            calls.add(method.getName() + ":" + (first instanceof CourseModel ? ((CourseModel) first).getId() : first));
            return null;
        });
    }

    /**
     * Calls the adapter's create and bind methods directly and returns the holder's binding, field
     * u, so the assertions can reach the row's views.
     */
    private FolderNewCourseItemLayoutBinding bind(CourseAdapter2 adapter, int position, FrameLayout parent) {
        CourseAdapter2.CourseViewHolder holder = (CourseAdapter2.CourseViewHolder) adapter.onCreateViewHolder(parent, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder.u;
    }

    @Test
    public void unboughtRowsShowTheMarkdownAndBoughtRowsOpenTheCourse() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        CourseAdapter2 adapter = new CourseAdapter2(activity, recorder(CourseAdapter2.CourseClickListener.class), false, recorder(DynamicLinkView.class));
        Gson gson = new Gson();
        adapter.setCourses(Arrays.asList(
                gson.fromJson("{\"id\":\"1\",\"course_name\":\"Algebra\",\"is_paid\":\"0\",\"price\":\"499\",\"mrp\":\"999\",\"videos_count\":\"3\",\"files_count\":\"0\"}", CourseModel.class),
                gson.fromJson("{\"id\":\"2\",\"course_name\":\"Optics\",\"is_paid\":\"1\",\"price\":\"499\",\"mrp\":\"499\",\"show_emi_pay\":0}", CourseModel.class),
                null));

        FolderNewCourseItemLayoutBinding unbought = bind(adapter, 0, parent);
        assertEquals("Algebra", unbought.title.getText().toString());
        // The expected text keeps the trailing ", " after the video count and shows nothing for a
        // files count of 0.
        assertEquals("3 video(s), ", unbought.contents.getText().toString());
        assertEquals(View.VISIBLE, unbought.priceLayout.getVisibility());
        assertEquals(View.GONE, unbought.installmentsButton.getVisibility());
        // The MRP of 999 is shown with the rupee sign and a space, and is struck through by its
        // paint flags.
        assertEquals("₹ 999", unbought.mrpText.getText().toString());
        assertTrue((unbought.mrpText.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);

        FolderNewCourseItemLayoutBinding bought = bind(adapter, 1, parent);
        assertEquals(View.GONE, bought.priceLayout.getVisibility());
        assertEquals(View.GONE, bought.mrpText.getVisibility());
        assertEquals(View.VISIBLE, bought.installmentsButton.getVisibility());
        // The null third entry is given view type 1.
        assertEquals(1, adapter.getItemViewType(2));

        unbought.root.performClick();
        bought.root.performClick();
        bought.installmentsButton.performClick();
        bought.editButton.performClick();
        // The order is fixed: the unbought row's tap goes to onCourseClick, the bought row's tap
        // to onCourseDetailsClick, its installments button to onCourseClick, and its edit button
        // to showLink with the course name instead of the id.
        assertEquals(Arrays.asList("onCourseClick:1", "onCourseDetailsClick:2", "onCourseClick:2", "showLink:Optics"), calls);
    }
}
