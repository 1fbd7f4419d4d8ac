/*
 * Runs one scripted pass through the app against a local ApiServer and prints what each screen
 * shows, asserting only which activity each step reaches. setUp starts the server and points the
 * api.base.url system property at it, and tearDown undoes both. From the launch intent, follow
 * chains the screens that open without input. signIn fills the form and uses await to poll for the
 * next screen. open builds each activity with Robolectric and prints it through print and collect.
 * The home screen's tabs and the search screen are visited last.
 */
package com.tornevo.core;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lets.learn.ajay.sir.R;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.SignInActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.util.UserSession;
import stubs.server.ApiServer;

/**
 * The tour (`mvn -q test -Dtest=AppTour`): starts the server stand-in and the app from its
 * launcher, follows each screen it opens and prints the activity, its fragments and the texts on
 * screen. A new user signs in through the sign-in screen (typing e-mail and password, pressing the
 * button) as a user of the server's data file and lands on the home screen, whose tabs are opened
 * one by one.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTour {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server pick any free port; baseUrl reports the one it actually got.
        server = ApiServer.start(0);
        System.setProperty("api.base.url", server.baseUrl());
        UserSession.refresh();
    }

    @After
    public void tearDown() {
        server.stop();
        // Clearing the property keeps this run's port from reaching later tests in the same JVM.
        System.clearProperty("api.base.url");
    }

    @Test
    public void tour() throws Exception {
        System.out.println("== a new user starts the app (server " + server.baseUrl() + ")");
        // The launcher screen moves on by itself. follow returns the last screen reached, which
        // for a user with no session must be sign-in.
        Activity signIn = follow(launcher());
        assertTrue(signIn instanceof SignInActivity);

        System.out.println("== signs in as asha@example.com, a user of the server's data file");
        Activity main = signIn(signIn, "asha@example.com", "asha-pass");
        assertTrue(main instanceof MainActivity);
        // The session singleton is read after sign-in to print the user that the server's answer
        // left behind.
        UserSession user = UserSession.getInstance();
        System.out.println("  signed in as " + user.getName() + " <" + user.getEmail() + ">");
        tabs(main);

        System.out.println("== opens the search from the home screen");
        // The click's new activity is only recorded by Robolectric, and open builds it from the
        // recorded intent. If nothing was started, open fails on its assertNotNull.
        main.findViewById(R.id.main_search).performClick();
        open(shadowOf(main).getNextStartedActivity());
    }

    private static Intent launcher() {
        Context context = RuntimeEnvironment.getApplication();
        // The intent the manifest's launcher entry resolves to; it is null when the package
        // declares none, and open rejects that.
        return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    }

    /** Types the e-mail and password into the sign-in screen, taps sign-in and opens the screen it leads to. */
    private static Activity signIn(Activity signIn, String email, String password) throws Exception {
        ((EditText) signIn.findViewById(R.id.sign_in_email)).setText(email);
        ((EditText) signIn.findViewById(R.id.sign_in_password)).setText(password);
        // The click is answered through the server, so the next activity starts later, not during
        // performClick.
        signIn.findViewById(R.id.sign_in_button).performClick();
        return open(await(signIn));
    }

    /** Waits (running the main thread) until the screen starts another, which the server's answer decides. */
    private static Intent await(Activity activity) throws InterruptedException {
        // At most 500 rounds of main-thread idling plus a 10 ms sleep, about five seconds of real
        // time, before the wait fails with an AssertionError naming the screen.
        for (int i = 0; i < 500; i++) {
            // Runs queued main-thread work each round, so a reply posted back to the main thread
            // gets handled.
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            // The real sleep gives the server and any network thread time to answer; idling the
            // looper alone does not.
            Thread.sleep(10);
        }
        throw new AssertionError(activity.getClass().getSimpleName() + " opened nothing");
    }

    /** Opens every tab of the home screen. */
    private static void tabs(Activity home) {
        BottomNavigationView tabs = home.findViewById(R.id.main_bottom_navigation);
        // Tabs are selected in menu order. A RuntimeException from one tab is printed and the loop
        // goes on, so one broken tab does not hide the others.
        for (int i = 0; i < tabs.getMenu().size(); i++) {
            String title = String.valueOf(tabs.getMenu().getItem(i).getTitle());
            try {
                tabs.setSelectedItemId(tabs.getMenu().getItem(i).getItemId());
                // Two seconds of simulated main-thread time let the tab's content load and lay out
                // before its texts are printed.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
                System.out.println("-- tab " + title);
                print(home);
            } catch (RuntimeException e) {
                System.out.println("-- tab " + title + " failed: " + e); e.printStackTrace(System.out);
            }
        }
    }

    /** Starts the screen the intent names, prints it and returns it. */
    private static Activity open(Intent intent) throws Exception {
        assertNotNull(intent);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup runs create, start and resume and makes the window visible, so the printed texts
        // come from a laid-out screen.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        print(activity);
        return activity;
    }

    /** Starts the intent's screen and follows the screens it opens by itself; returns the last one. */
    private static Activity follow(Intent intent) throws Exception {
        Activity activity = null;
        // At most five hops, so a screen that keeps starting others cannot loop forever. The loop
        // stops early once a screen starts nothing within three simulated seconds.
        for (int step = 0; step < 5 && intent != null; step++) {
            activity = open(intent);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            // getNextStartedActivity consumes the recorded intent, so each started screen is
            // followed exactly once.
            intent = shadowOf(activity).getNextStartedActivity();
        }
        return activity;
    }

    private static void print(Activity activity) {
        System.out.println("screen: " + activity.getClass().getSimpleName());
        if (activity instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                System.out.println("  fragment: " + f.getClass().getSimpleName() + (f.getTag() != null ? " (" + f.getTag() + ")" : ""));
            }
        }
        List<String> texts = new ArrayList<>();
        // Starts from the decor view, so the toolbar and anything else in the window is included,
        // not only the content view.
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("  texts: " + texts);
    }

    private static void collect(View view, List<String> texts) {
        // A view that is invisible or gone is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Blank and whitespace-only texts are dropped; the others are stored trimmed, in tree
            // order.
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
