/*
 * Robolectric tests of which screen the app opens on start. launch() reads the launcher intent
 * from the package manager, builds that activity, checks that it is a SplashActivity, advances the
 * main looper by three seconds and returns the intent the splash screen started. Before launching,
 * the tests vary the "login-check" preferences, the launch intent's extras, the remote-config
 * defaults and the build fingerprint. A @Before step clears the static view-model factory so each
 * test's application is used. DynamicLinksActivity is tested on its own as the step that forwards
 * to the splash screen.
 */
package com.tornevo.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.lets.learn.ajay.sir.R;
import com.tornevo.core.activity.DynamicLinksActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.SignInActivity;
import com.tornevo.core.activity.SplashActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.viewmodel.NotificationViewModel;

import androidx.lifecycle.ViewModelProvider;

import app.model.NotificationModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The app starts from the launcher the manifest names and lands where the user belongs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Starts the launcher activity the way Android does and returns the screen it opens next. */
    static Intent launch() throws Exception {
        // Uses the package's own launch intent, so the test follows the manifest's launcher
        // declaration instead of naming SplashActivity directly.
        Context context = RuntimeEnvironment.getApplication();
        return launch(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    /** Starts the launcher with the given intent (a notification's extras) and returns the screen it opens next. */
    static Intent launch(Intent launcher) throws Exception {
        // The launch intent is null when the manifest declares no launcher activity.
        assertNotNull("no launcher declared", launcher);
        // The class is loaded by the name in the intent's component so Robolectric can build it
        // with that intent attached, extras included.
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcherClass =
                (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(launcherClass, launcher).setup().get();
        assertTrue(splash instanceof SplashActivity);
        // Advancing the clock by three seconds lets delayed work posted by the splash screen run.
        // After that, the splash screen must be finishing and must have started a next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue("the splash screen stays open", splash.isFinishing());
        // getNextStartedActivity removes the intent it returns, so a second call yields the
        // activity started after it. The screenshots test relies on this.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull("the splash screen opened nothing", next);
        return next;
    }

    /** The view model factory keeps the first test's application; each test starts afresh. */
    @Before
    public void freshViewModelFactory() throws Exception {
        // The factory holds its instance in the private static field "sInstance". Setting that
        // field to null by reflection makes the next factory bind to the current test's
        // application. If the field were absent, getDeclaredField would throw NoSuchFieldException
        // and fail every test.
        Field instance = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void newUserLandsOnSignIn() throws Exception {
        // With nothing stored in "login-check", the splash screen must send the user to sign in.
        assertEquals(SignInActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void signedInUserLandsOnHome() throws Exception {
        // A "userid" stored in the "login-check" preferences is what makes the splash screen treat
        // the user as signed in.
        RuntimeEnvironment.getApplication().getSharedPreferences("login-check", Context.MODE_PRIVATE)
                .edit().putString("userid", "7").putString("name", "Asha").apply();
        Intent next = launch();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // MainActivity is built from the intent the splash screen started, so any extras it passed
        // reach the home screen. The home screen must then have its home tab selected.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("the home tab is not selected", R.id.navigation_home, main.bottomNavigationView.getSelectedItemId());
    }

    @Test
    public void signedInUserOpenedFromANotificationLandsOnItsScreenAndKeepsIt() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("login-check", Context.MODE_PRIVATE).edit().putString("userid", "7").apply();
        // Puts extras on the launch intent as a notification would. Item type "4" with a URL must
        // lead to the web view with that same URL, and the title carries HTML markup.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
                .putExtra("itemtype", "4").putExtra("itemid", "12").putExtra("url", "http://localhost:8765/exam-dates")
                .putExtra("title", "<b>Exam dates</b> are out").putExtra("body", "See the dates");
        Intent next = launch(launcher);
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://localhost:8765/exam-dates", next.getStringExtra("url"));
        // A new NotificationViewModel reads what the launch stored. There must be exactly one
        // notification, whose headline is the title with its HTML tags stripped and whose id is
        // the "itemid" extra.
        List<NotificationModel> kept = new NotificationViewModel(RuntimeEnvironment.getApplication()).getNotificationEntityList();
        assertEquals(1, kept.size());
        assertEquals("Exam dates are out", kept.get(0).headline);
        assertEquals("12", kept.get(0).id);
    }

    @Test
    public void aResolvedDynamicLinkGoesOnToTheSplashScreenWithTheLink() {
        // The link arrives as the data of a VIEW intent. The screen must finish and start the
        // splash screen with the same URI as its data.
        Uri link = Uri.parse("https://example.page.link/?type=course&course=12");
        DynamicLinksActivity screen = Robolectric.buildActivity(DynamicLinksActivity.class,
                new Intent(Intent.ACTION_VIEW, link)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the link screen stays open", screen.isFinishing());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(link, next.getData());
    }

    /**
     * Screenshots stay on only while the remote config's pin is the one the developer entered: a
     * changed pin switches them off and starts the app again from the splash screen.
     */
    @Test
    public void screenshotsSwitchedOnWithAnOldPinAreSwitchedOffAndTheAppRestarts() throws Exception {
        // A signed-in user with screenshots switched on and pin 1234 stored.
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("login-check", Context.MODE_PRIVATE);
        prefs.edit().putString("userid", "7").putBoolean("ACTIVATE_SCREENSHOT", true).putLong("SS_PIN", 1234L).apply();
        // The remote-config default for "screenshot_enable_code" is the value the splash screen
        // compares with the stored pin. Here it matches 1234, so the first pass keeps screenshots
        // on.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("screenshot_enable_code", 1234L));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue("the pin still matches", prefs.getBoolean("ACTIVATE_SCREENSHOT", false));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // A null second intent shows that the matching pin started only MainActivity, with no
        // restart.
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Second pass with 9876 against the stored 1234. The flag must be cleared, and two screens
        // must start: MainActivity and the splash screen again.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("screenshot_enable_code", 9876L));
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse("screenshots stay on under a changed pin", prefs.getBoolean("ACTIVATE_SCREENSHOT", true));
        // The two started intents are collected into a set, so their order does not matter to the
        // assertion.
        Set<String> started = new HashSet<>(Arrays.asList(shadowOf(splash).getNextStartedActivity().getComponent().getClassName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName()));
        assertEquals(new HashSet<>(Arrays.asList(MainActivity.class.getName(), SplashActivity.class.getName())), started);
    }

    @Test
    public void onAnEmulatorTheAppSaysSoAndClosesEvenForASignedInUser() throws Exception {
        // An emulator-style build fingerprint is set before the splash screen is built. Even with
        // a stored user id, the splash screen must show the emulator toast, finish, and start
        // nothing.
        ShadowBuild.setFingerprint("generic/sdk_gphone_x86/generic_x86:11/RSR1/1:user/release-keys");
        RuntimeEnvironment.getApplication().getSharedPreferences("login-check", Context.MODE_PRIVATE)
                .edit().putString("userid", "7").apply();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("Application Will Not Work On Emulator", ShadowToast.getTextOfLatestToast());
        assertTrue(splash.isFinishing());
        assertNull("the emulator got past the splash screen", shadowOf(splash).getNextStartedActivity());
    }
}
