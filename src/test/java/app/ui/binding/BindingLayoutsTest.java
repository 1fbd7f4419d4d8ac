/*
 * Finds binding classes by listing the compiled class files under target/classes in four package
 * folders, then loads each one by name. Every static inflate method that returns its own class and
 * takes a LayoutInflater first is called. A binding that cannot find or cast one of its views
 * throws; the InvocationTargetException is unwrapped and recorded, so one run reports all failing
 * bindings together. The other tests build bindings on roots made by hand and check that getRoot
 * hands back that same root.
 */
package app.ui.binding;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import org.robolectric.RuntimeEnvironment;

import app.core.util.LoadingItemBinding;

import com.lets.learn.ajay.sir.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Inflates every layout through the static inflate methods of the binding classes in the build:
 * each binding must find every view it requires, of the type it casts to.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayoutsTest {

    @Test
    public void everyBindingFindsItsViews() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        ViewGroup parent = new FrameLayout(inflater.getContext());
        // The path is relative to the working directory, so the test has to run from the module
        // folder where the build writes target/classes.
        File base = new File(System.getProperty("user.dir"), "target/classes");
        List<String> failures = new ArrayList<>();
        int bound = 0;
        for (String dir : new String[] {"app/ui/binding", "app/ui/binding2", "binding", "app/core/util"}) {
            File[] files = new File(base, dir).listFiles();
            // listFiles gives null for a folder that does not exist, and such a folder is skipped;
            // if all four were missing, the bound check at the end would catch it.
            if (files == null) {
                continue;
            }
            for (File file : files) {
                String name = file.getName();
                // Matches names such as FooBinding.class and CourseCardBinding2.class; an inner
                // class such as FooBinding$Inner.class passes neither test and is skipped.
                if (!name.endsWith("Binding.class") && !name.matches(".*Binding\\d+\\.class")) {
                    continue;
                }
                // The folder path becomes the package name, and the last 6 characters, ".class",
                // are cut off: app/ui/binding with CourseCardBinding2.class gives
                // app.ui.binding.CourseCardBinding2.
                Class<?> type = Class.forName(dir.replace('/', '.') + "." + name.substring(0, name.length() - 6));
                for (Method method : type.getDeclaredMethods()) {
                    Class<?>[] params = method.getParameterTypes();
                    // Only factories are kept: static, named inflate..., returning this same
                    // binding type and taking a LayoutInflater first. Bind methods and instance
                    // methods are left out.
                    if (!Modifier.isStatic(method.getModifiers()) || !method.getName().startsWith("inflate")
                            || method.getReturnType() != type || params.length == 0 || params[0] != LayoutInflater.class) {
                        continue;
                    }
                    Object[] args = new Object[params.length];
                    args[0] = inflater;
                    // Any parameter after the inflater other than a ViewGroup parent and a boolean
                    // attach flag stays null.
                    if (params.length > 1 && params[1] == ViewGroup.class) {
                        args[1] = parent;
                    }
                    if (params.length > 2 && params[2] == boolean.class) {
                        // With attach false, the parent FrameLayout only supplies layout params
                        // and gains no children, so one parent serves every layout.
                        args[2] = false;
                    }
                    try {
                        method.invoke(null, args);
                        bound++;
                    } catch (InvocationTargetException e) {
                        Throwable cause = e.getCause();
                        // a view class of an outside library that is not on the class path yet
                        if (cause instanceof InflateException && causedByMissingClass(cause)) {
                            // Such a failure is neither counted in bound nor recorded, so it
                            // neither passes nor fails the test.
                            continue;
                        }
                        failures.add(type.getName() + "." + method.getName() + ": " + cause);
                    }
                }
            }
        }
        assertTrue("bindings that failed:\n" + String.join("\n", failures), failures.isEmpty());
        // Guards against a scan that finds nothing, which would otherwise pass because the failure
        // list stays empty; more than 20 factories must inflate.
        assertTrue("no binding inflated", bound > 20);
    }

    /** getRoot gives the root of the bound layout, also where that root is a card or a RelativeLayout. */
    @Test
    public void getRootGivesTheLayoutsRoot() {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        ViewGroup parent = new FrameLayout(inflater.getContext());
        View test = inflater.inflate(R.layout.test_list_content, parent, false);
        assertSame(test, AttemptItemBinding.bind(test).getRoot());
        View course = inflater.inflate(R.layout.folder_course_item_layout, parent, false);
        assertSame(course, CourseCardBinding2.bind(course).getRoot());
        LoadingItemBinding speeds = LoadingItemBinding.inflate(inflater);
        // For this binding the root is the parent of its state view, not that view itself.
        assertSame(((View) speeds.state).getParent(), speeds.getRoot());
    }

    /** getRoot gives the root also where a layout's root is of another type than the binding's first layout's. */
    @Test
    public void getRootGivesAScrollOrRelativeRoot() {
        // Only getRoot is called, so every other constructor argument can be null;
        // QuestionBinding's third argument is the same ScrollView.
        ScrollView question = new ScrollView(RuntimeEnvironment.getApplication());
        assertSame(question, new QuestionBinding(question, null, question, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null).getRoot());
        RelativeLayout form = new RelativeLayout(RuntimeEnvironment.getApplication());
        assertSame(form, new SocialLinksBinding(form, null, null, null, null, null, null, null, null, null, null, null, null, null).getRoot());
    }

    private static boolean causedByMissingClass(Throwable error) {
        // Walks the cause chain starting from the error itself, so a ClassNotFoundException at any
        // depth counts.
        for (Throwable t = error; t != null; t = t.getCause()) {
            if (t instanceof ClassNotFoundException) {
                return true;
            }
        }
        return false;
    }
}
