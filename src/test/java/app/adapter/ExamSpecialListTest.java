/*
 * Builds a real RecyclerView whose adapter is an ExamSpecialAdapter with a CourseRefreshListener
 * as its paging callback, and fills it with one video when the total count is one. It then fires a
 * single scroll by hand and checks that the item list holds only that video afterwards, so
 * reaching the end of the last page appends no loading row.
 */
package app.adapter;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.ExamSpecialModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.util.Collections;

import app.input.CourseRefreshListener;
import app.ui.ExamSpecialFragment;

/** The exam-special videos list pages as it is scrolled to its end. */
@RunWith(RobolectricTestRunner.class)
public class ExamSpecialListTest {
    @After
    public void tearDown() {
        // sharedVideos is static, so it outlives the test; clearing it after each test keeps the
        // next one from starting with this test's video already in it.
        ExamSpecialFragment.sharedVideos.clear();
    }

    @Test
    public void scrollingToTheEndOfTheLastPageLeavesNoLoadingRow() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        ExamSpecialFragment screen = new ExamSpecialFragment();
        screen.adapter = new ExamSpecialAdapter(list);
        list.setAdapter(screen.adapter);
        screen.adapter.pagingCallback = new CourseRefreshListener(screen, 21);
        // the server's only page is shown: one video, of one in all
        ExamSpecialModel video = new ExamSpecialModel();
        ExamSpecialFragment.sharedVideos.add(video);
        screen.adapter.items.add(video);
        screen.totalCount = 1;

        // dispatchOnScrolled is not public, so reflection is used to run the list's scroll
        // listeners directly for a downward scroll of 10 pixels (dx 0, dy 10).
        Method scrolled = RecyclerView.class.getDeclaredMethod("dispatchOnScrolled", int.class, int.class);
        scrolled.setAccessible(true);
        scrolled.invoke(list, 0, 10);

        // Equality with a one-element list fails if anything is appended, so a placeholder row
        // would raise the size to 2 and break this check.
        assertEquals(Collections.singletonList(video), screen.adapter.items);
    }
}
