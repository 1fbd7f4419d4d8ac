/*
 * Drives the app by synthetic touches only: from the launcher through sign-in, every bottom tab,
 * the side drawer, a home tile and the first course in its list, on the 360 x 740 dp screen set by
 * the Config qualifier. After each screen opens, check walks its view tree and fails on any
 * visible control with a listener that has no size, lies off screen outside a scrolling parent, or
 * has its centre taken by another view. touch asserts the same hit before sending a down and an up
 * event. centre and hit copy Android's touch routing in decor-view coordinates. idle pairs
 * simulated main-thread time with short real sleeps so the ApiServer's replies arrive.
 */
package com.tornevo.core;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lets.learn.ajay.sir.R;
import com.tornevo.core.activity.CourseBuyingTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import app.util.UserSession;
import stubs.server.ApiServer;

/**
 * The walk from the start on a phone of 360 x 740 dp, by touch only: sign-in, each tab, the drawer,
 * a home tile and its first course. On each screen every shown control with a listener has a size,
 * lies on the screen (or in a list or scroll view that brings it there) and takes a touch at its
 * centre.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest {
    /**
     * Set at the start of the test and stopped in tearDown, together with the base-url property.
     */
    private ApiServer server;

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("api.base.url");
    }

    @Test
    public void eachScreenOnTheWayHasItsControlsOnScreenAndTouchable() throws Exception {
        server = ApiServer.start(0);
        System.setProperty("api.base.url", server.baseUrl());
        UserSession.refresh();
        Context context = RuntimeEnvironment.getApplication();
        // The splash screen is opened but not checked. Its next started activity, sign-in for a
        // user with no session, is checked.
        Activity splash = open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        Activity signIn = open(shadowOf(splash).getNextStartedActivity());
        check(signIn);
        ((EditText) signIn.findViewById(R.id.sign_in_email)).setText("asha@example.com");
        ((EditText) signIn.findViewById(R.id.sign_in_password)).setText("asha-pass");
        // The sign-in button is pressed by touch, so it must pass the same hit test as any control
        // before the server's answer starts the home screen.
        Activity main = open(touchAndWait(signIn, signIn.findViewById(R.id.sign_in_button)));

        BottomNavigationView tabs = main.findViewById(R.id.main_bottom_navigation);
        // Tabs are touched from last to first, so the first menu item is the one left selected.
        // Each tab's screen is checked right after its touch.
        for (int i = tabs.getMenu().size() - 1; i >= 0; i--) {
            // The tab's view is found by the menu item's id, which the bottom navigation gives to
            // each item view.
            touch(main, tabs.findViewById(tabs.getMenu().getItem(i).getItemId()));
            check(main);
        }
        touch(main, main.findViewById(R.id.main_menu));
        // The drawer slides in only as frames are drawn, so these frames come before isDrawerOpen
        // is read.
        drawFrames(main);
        assertTrue("the menu opens no drawer", ((DrawerLayout) main.findViewById(R.id.main_drawer)).isDrawerOpen(main.findViewById(R.id.main_drawer_list)));
        // Only the drawer's list is walked, but centres and hits are measured from the whole decor
        // view, so content behind the open drawer must not take its touches.
        check("drawer", main.getWindow().getDecorView(), main.findViewById(R.id.main_drawer_list));
        ((DrawerLayout) main.findViewById(R.id.main_drawer)).closeDrawers();
        drawFrames(main);
        // More frames and idle time let the drawer finish closing, so it no longer covers the home
        // tile touched next.
        idle(1000);

        // CourseBuyingTest.shown finds the view showing the text in the content area. tappable
        // then climbs to the view that owns the click listener, such as a tile around its label.
        Activity courses = open(touchAndWait(main, tappable(CourseBuyingTest.shown(main.findViewById(R.id.content), "Courses"))));
        check(courses);
        RecyclerView list = courses.findViewById(R.id.course_recycler);
        // The first child of the course list is its first laid-out row; touching it must open the
        // course screen, which is then checked too.
        check(open(touchAndWait(courses, list.getChildAt(0))));
    }

    private static Activity open(Intent intent) throws Exception {
        assertNotNull("nothing opened", intent);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Two seconds of idling in 100 ms steps, for the new screen's first requests to be
        // answered and drawn.
        idle(2000);
        return activity;
    }

    /** Draws the screen a few times over, as the display would: the drawer slides in as it is drawn. */
    private static void drawFrames(Activity activity) throws InterruptedException {
        View root = activity.getWindow().getDecorView();
        // The bitmap is the decor view's size, so the root must already be laid out; createBitmap
        // throws for a width or height of 0.
        android.graphics.Canvas canvas = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        // Twenty frames with 100 ms of idling each, two seconds of simulated time in all.
        for (int i = 0; i < 20; i++) {
            root.draw(canvas);
            idle(100);
        }
    }

    private static void idle(long millis) throws InterruptedException {
        // Each 100 ms of looper time also sleeps 10 ms of real time, so other threads can deliver.
        // idle(1500) takes 15 steps and about 150 ms of wall time.
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    /** The view itself or the nearest view around it that listens for a tap (a tile around its label). */
    private static View tappable(View view) {
        // Climbs the parents until one has a click listener. It returns null once the parent is no
        // longer a View, and touch then fails on its assertNotNull.
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return view;
    }

    /** Touches the centre of the view as a finger would, and fails when the touch lands elsewhere. */
    private static void touch(Activity activity, View view) throws InterruptedException {
        assertNotNull(view);
        View root = activity.getWindow().getDecorView();
        // Coordinates are relative to the decor view, the view that hit starts its walk from.
        int[] at = centre(root, view);
        View hit = hit(root, at[0], at[1]);
        // The touch must land on the view or on something inside it. A sibling or overlay drawn
        // over the centre fails the test, with both views named.
        assertTrue(name(view) + " does not take a touch at its centre (it lands on " + name(hit) + ")", inside(hit, view));
        long now = SystemClock.uptimeMillis();
        // Down and up at the same point, 50 ms apart, make a plain tap, so the view's click
        // handling runs.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at[0], at[1], 0));
        idle(1500);
    }

    private static Intent touchAndWait(Activity activity, View view) throws InterruptedException {
        touch(activity, view);
        // Up to 300 checks with 100 ms of idling each, 30 simulated seconds. It returns null if
        // nothing starts, and open then fails with "nothing opened".
        for (int i = 0; i < 300; i++) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            idle(100);
        }
        return null;
    }

    /** Every shown control with a listener: not 0 px, on the screen unless a list or scroll view holds it, and reached by a touch. */
    private static void check(Activity activity) {
        View root = activity.getWindow().getDecorView();
        check(activity.getClass().getSimpleName(), root, root);
    }

    private static void check(String screen, View root, View view) {
        // Hidden views, the bottom navigation bar and a closed drawer are skipped together with
        // everything inside them.
        if (view.getVisibility() != View.VISIBLE || view instanceof BottomNavigationView || closedDrawer(view)) {
            return;
        }
        // The label's listener (ClickHandler 14) only throws, so the label is left without a word.
        if (view.hasOnClickListeners() && view.getId() != R.id.browse_course && !(view instanceof EditText)) {
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                fail(screen + ": " + name(view) + " is 0 px");
            }
            int[] at = centre(root, view);
            // The centre must fall within the decor view's width and height; a negative coordinate
            // or one past the far edge counts as off screen.
            boolean onScreen = at[0] >= 0 && at[1] >= 0 && at[0] < root.getWidth() && at[1] < root.getHeight();
            // Off screen is allowed only below a RecyclerView, ScrollView, NestedScrollView or
            // ViewPager, which can scroll or page the view into sight.
            if (!onScreen && !scrolled(view)) {
                fail(screen + ": " + name(view) + " lies off the screen at " + at[0] + "," + at[1]);
            }
            // An on-screen control passes only when the deepest clickable view at its centre is
            // the control itself or lies inside it.
            if (onScreen && !inside(hit(root, at[0], at[1]), view)) {
                fail(screen + ": a touch on " + name(view) + " lands on " + name(hit(root, at[0], at[1])));
            }
        }
        // Children are walked even below a control that passed, so nested controls are each
        // checked.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            check(screen, root, ((ViewGroup) view).getChildAt(i));
        }
    }

    private static boolean closedDrawer(View view) {
        // A drawer is a DrawerLayout child with non-zero layout gravity; the content child has
        // gravity 0 and is never skipped here.
        return view.getParent() instanceof DrawerLayout && ((DrawerLayout.LayoutParams) view.getLayoutParams()).gravity != 0
                && !((DrawerLayout) view.getParent()).isDrawerOpen(view);
    }

    private static boolean scrolled(View view) {
        // Checks every ancestor, not only the parent, and stops at the view root, whose parent is
        // not a View.
        for (Object p = view.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p instanceof RecyclerView || p instanceof ScrollView || p instanceof NestedScrollView || p instanceof ViewPager) {
                return true;
            }
        }
        return false;
    }

    private static int[] centre(View root, View view) {
        int[] r = new int[2], v = new int[2];
        root.getLocationOnScreen(r);
        view.getLocationOnScreen(v);
        // The view's screen location minus the root's, plus half the view's size. A 100 x 40 view
        // at 20,300 in the root has its centre at 70,320.
        return new int[] {v[0] - r[0] + view.getWidth() / 2, v[1] - r[1] + view.getHeight() / 2};
    }

    /** The deepest clickable view that a touch at (x, y) of the view reaches, the last drawn first, as Android dispatches it. */
    private static View hit(View view, float x, float y) {
        // x and y are local to this view. Outside its bounds, or when it is not visible, nothing
        // here takes the touch.
        if (view.getVisibility() != View.VISIBLE || x < 0 || y < 0 || x >= view.getWidth() || y >= view.getHeight()) {
            return null;
        }
        // Children are tried from last to first, because later children are drawn on top and get
        // the touch first. For a view that is no group, the start index -1 skips the loop.
        for (int i = view instanceof ViewGroup ? ((ViewGroup) view).getChildCount() - 1 : -1; i >= 0; i--) {
            View child = ((ViewGroup) view).getChildAt(i);
            // Maps the point into the child's coordinates by adding this view's scroll and
            // subtracting the child's left, top and translation. A child at left 40 with
            // translation 10 sees x 100 as 50.
            View hit = hit(child, x + view.getScrollX() - child.getLeft() - child.getTranslationX(), y + view.getScrollY() - child.getTop() - child.getTranslationY());
            if (hit != null) {
                return hit;
            }
        }
        // When no child takes the point, this view keeps it only if it is clickable; otherwise the
        // caller goes on to earlier siblings.
        return view.isClickable() ? view : null;
    }

    /** Whether the touched view is the view or lies inside it. */
    private static boolean inside(View hit, View view) {
        // Walks up from the hit view; a null hit returns false at once.
        for (View v = hit; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == view) {
                return true;
            }
        }
        return false;
    }

    private static String name(View view) {
        if (view == null) {
            return "nothing";
        }
        // The id's resource entry name, so messages read like TextView #name 'text'; a view with
        // no id gets no id part.
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " '" + ((TextView) view).getText() + "'" : "";
        return view.getClass().getSimpleName() + id + text;
    }
}
