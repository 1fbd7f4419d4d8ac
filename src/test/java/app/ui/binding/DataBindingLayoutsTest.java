/*
 * Inflates layouts through DataBindingUtil, which picks the generated binding class registered for
 * each layout, and checks which class comes back for four layouts. A second test binds a
 * PurchasedCourseModel parsed from JSON, then lets the main looper run so the pending bindings
 * execute and write into the views.
 */
package app.ui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.gson.Gson;
import com.lets.learn.ajay.sir.R;
import com.tornevo.core.model.PurchasedCourseModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The data-binding layouts inflate through DataBindingUtil into their bindings, which write bound values. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBindingLayoutsTest {

    /**
     * JUnit creates a new instance per test, so each test gets its own themed inflater and parent.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    /**
     * The parent only supplies layout params; inflate always passes attach as false.
     */
    private final FrameLayout parent = new FrameLayout(inflater.getContext());

    @Test
    public void eachLayoutGetsItsBinding() {
        assertTrue(inflate(R.layout.fragment_my_purchases) instanceof MainTabsBinding);
        assertTrue(inflate(R.layout.special_live_list_item) instanceof ExamSpecialItemBinding);
        assertTrue(inflate(R.layout.other_purchase_list_item) instanceof ButtonBarBinding);
        ViewDataBinding binding = inflate(R.layout.course_purchase_list_item);
        assertTrue(binding instanceof PurchasedCourseBinding);
        // Binding a root that already has a binding returns that same object rather than creating
        // a new one.
        assertSame(binding, DataBindingUtil.bind(binding.getRoot(), R.layout.course_purchase_list_item));
    }

    @Test
    public void boundCourseIsWrittenOnRebind() {
        PurchasedCourseBinding binding = (PurchasedCourseBinding) inflate(R.layout.course_purchase_list_item);
        // The JSON keys map to model fields: course_name fills the title, course_feature1 the
        // price and course_feature5 the description.
        binding.bindCourse(new Gson().fromJson(
                "{\"course_name\":\"Algebra\",\"course_feature1\":\"499\",\"course_feature5\":\"Live classes\"}",
                PurchasedCourseModel.class));
        // Data binding schedules the rebind instead of writing at once, so the looper is idled.
        // The check that no bindings are pending then proves the write ran.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Algebra", binding.title.getText().toString());
        assertEquals("499", binding.price.getText().toString());
        assertEquals("Live classes", binding.description.getText().toString());
        assertTrue(!binding.hasPendingBindings());
    }

    private ViewDataBinding inflate(int layout) {
        // The layout id decides which binding class DataBindingUtil returns; attach false keeps
        // the shared parent empty.
        return DataBindingUtil.inflate(inflater, layout, parent, false);
    }
}
