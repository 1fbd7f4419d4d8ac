/*
 * Robolectric tests that sign a seeded user in, open the home screen's profile and notifications
 * tabs, and check both the views and the rows the stub API server stores. Each test starts a fresh
 * server in setUp, points the app at it through a system property, and reads the server's store
 * afterwards to confirm what a click actually sent. Because network replies arrive on other
 * threads, the helpers repeatedly drain the main looper with short real sleeps until the expected
 * screen or text appears. The static shows helper is also used by other tests in the package.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.GeneralFragment;
import app.ui.NotificationFragment;
import app.ui.ProfileEditFragment;
import app.util.UserSession;

import com.lets.learn.ajay.sir.R;
import com.tornevo.core.viewmodel.NotificationViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;

import stubs.server.ApiServer;
import stubs.server.Store;

/** The profile tab's edit and disable-account links, and the notifications tab, for a signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * Started anew for every test; assertions read its store to see what the app sent.
     */
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        // Clears the cached default AndroidViewModelFactory, which holds the Application it was
        // first built with, so view models in this test bind to this test's Application rather
        // than an earlier one.
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        server = ApiServer.start(0);
        // Must be set before UserSession.refresh and before any activity is built, so the app's
        // requests go to this test's server.
        System.setProperty("api.base.url", server.baseUrl());
        UserSession.refresh();
    }

    @After
    public void tearDown() {
        server.stop();
        // Cleared so a later test never reaches a server that has already been stopped.
        System.clearProperty("api.base.url");
    }

    /**
     * Runs the main looper 50 times with 10 ms sleeps between runs, giving background replies
     * about half a second of real time to post their results.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** The home screen's profile tab, once it shows the user's row. */
    private static GeneralFragment profile(MainActivity main) throws InterruptedException {
        main.bottomNavigationView.setSelectedItemId(R.id.navigation_profile);
        // Advances the paused looper clock by two seconds so delayed posts from the tab switch
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        GeneralFragment profile = (GeneralFragment) main.currentFragment;
        // Polls at most 300 times, about three seconds, until the signed-in user's email is shown;
        // on timeout it still returns the fragment, and the caller's assertions then fail.
        for (int i = 0; i < 300 && !"asha@example.com".contentEquals(profile.binding.emailId.getText()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return profile;
    }

    /**
     * Reads the fragment actually in the content container, which after the edit screen replaces
     * the tab can differ from main.currentFragment.
     */
    private static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    @Test
    public void anEditedNameIsSavedAndTheProfileShowsAgain() throws Exception {
        // a device has an id, which the profile update sends
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        MainActivity main = SignInTest.home();
        GeneralFragment tab = profile(main);
        CourseBuyingTest.laidOut(main.getWindow().getDecorView());
        assertEquals("Asha Verma 9000000001", tab.binding.generalName.getText() + " " + tab.binding.mobileNo.getText());
        // A height above zero shows the number was laid out, not only set as text.
        assertTrue(tab.binding.generalName.isShown() && tab.binding.mobileNo.isShown() && tab.binding.mobileNo.getHeight() > 0);
        assertTrue("a wait dialog stays open", ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        tab.binding.updateProfile.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Throws ClassCastException if the click did not put the edit screen in the container.
        ProfileEditFragment edit = (ProfileEditFragment) shown(main);
        assertEquals("Asha Verma", edit.binding.generalName.getText().toString());
        edit.binding.generalName.setText("Asha V");
        edit.binding.submit.performClick();
        // The save finishes only after a server round trip, so this waits until the profile tab is
        // back.
        for (int i = 0; i < 300 && !(shown(main) instanceof GeneralFragment); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(shown(main) instanceof GeneralFragment);
        assertEquals("Asha V", Store.text(server.store().select("users", r -> Store.text(r, "id").equals("1")).get(0), "name"));
        // A new session object confirms the saved name was written to stored session data, not
        // only to the views.
        assertEquals("Asha V", new UserSession(main).getName());
    }

    /** A new phone asks for its OTP (no wait left); a wrong OTP keeps the dialog up and sends nothing, the right one saves the number. */
    @Test
    public void aNewPhoneIsSavedWithItsOtp() throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        MainActivity main = SignInTest.home();
        profile(main).binding.updateProfile.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ProfileEditFragment edit = (ProfileEditFragment) shown(main);
        edit.binding.generalMobileNo.setText("9000000009");
        edit.binding.submit.performClick();
        idle();
        // Every other dialog that was shown, such as a wait dialog, must be closed, while the OTP
        // dialog must be open.
        for (Dialog d : ShadowDialog.getShownDialogs()) assertEquals(d == edit.otpDialog, d.isShowing());
        assertTrue(edit.otpDialog.isShowing() && shows(edit.otpDialog.getWindow().getDecorView(), "Verify"));
        // The expected code is read from the server's stored OTP for the new number.
        String otp = Store.text(server.store().select("otps", r -> Store.text(r, "to").equals("9000000009")).get(0), "otp");
        in.aabhasjindal.otptextview.OtpTextView otpView = (in.aabhasjindal.otptextview.OtpTextView) edit.otpBinding.otpView;
        // The first value is always wrong, because "1234" is swapped to "4321" when it is the real
        // code, and the real code follows; the wrong try must come first so the dialog is still
        // open for the second.
        for (String typed : new String[] {otp.equals("1234") ? "4321" : "1234", otp}) {
            otpView.setOTP(typed);
            edit.otpBinding.submit.performClick();
            // After the wrong code the profile tab never returns, so this loop runs its full 300
            // passes.
            for (int i = 0; i < 300 && !(shown(main) instanceof GeneralFragment); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertEquals(typed.equals(otp), !edit.otpDialog.isShowing());
            // Until the right code is entered, the stored phone stays the old number.
            assertEquals(typed.equals(otp) ? "9000000009" : "9000000001", Store.text(server.store().select("users", r -> Store.text(r, "id").equals("1")).get(0), "phone"));
        }
    }

    @Test
    public void aDisabledAccountLandsOnSignIn() throws Exception {
        MainActivity main = SignInTest.home();
        profile(main).binding.disableProfile.performClick();
        // The intent the activity started next must be the sign-in screen.
        Intent next = SignInTest.next(main);
        assertEquals(SignInActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", Store.text(server.store().select("users", r -> Store.text(r, "id").equals("1")).get(0), "disabled"));
        // Disabling also resets the local session, so the next launch treats the user as new.
        assertTrue(new UserSession(main).isNewUser());
        assertTrue(main.isFinishing());
    }

    /** The drawer's settings and the profile tab read as what their labels do; the profile's password is masked. */
    @Test
    public void settingsAndProfileReadPlainLabelsAndMaskThePassword() throws Exception {
        MainActivity main = SignInTest.home();
        HomeHubTest.clickDrawerEntry(main, "Settings");
        // The settings screen is built separately from the intent the drawer click started; main
        // stays the activity used below.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("Change Password", ((TextView) settings.findViewById(R.id.setting_change_password_text)).getText().toString());
        assertEquals("Logout", ((TextView) settings.findViewById(R.id.setting_logout_text)).getText().toString());
        assertEquals("Notifications", ((TextView) settings.findViewById(R.id.setting_notifications_switch)).getText().toString());
        GeneralFragment profile = profile(main);
        assertEquals("Update Profile", profile.binding.updateProfile.getText().toString());
        TextView password = profile.binding.password;
        assertEquals("asha-pass", password.getText().toString());
        assertTrue(password.isShown());
        // The transformed text must not contain any part of the stored password, which shows the
        // field masks it.
        assertFalse(password.getTransformationMethod().getTransformation(password.getText(), password).toString().contains("asha"));
    }

    /** The server's configuration, fetched when the app starts, shows the profile's Refer and Earn row with "1", not with "0". */
    @Test
    public void theReferralsRowFollowsTheConfigurationsReferAndEarn() throws Exception {
        MainActivity main = SignInTest.home();
        // "0" runs first on the activity that is already open; "1" needs a new activity, because
        // the configuration is fetched only when the app starts.
        for (String referEarn : new String[] {"0", "1"}) {
            com.google.gson.JsonObject config = new com.google.gson.JsonObject();
            config.addProperty("enable_refer_earn", referEarn);
            // The predicate matches every configuration row, so all of them get the new flag.
            server.store().update("configuration", r -> true, config);
            if (referEarn.equals("1")) {
                main = org.robolectric.Robolectric.buildActivity(MainActivity.class).setup().get(); // the app started again
            }
            // Waits until the fetched configuration carries this pass's flag, so the tab is not
            // checked against the previous value.
            for (int i = 0; i < 300 && (main.dashboardViewModel.getConfigurationModel() == null
                    || !referEarn.equals(main.dashboardViewModel.getConfigurationModel().getEnableReferEarn())); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            View referrals = profile(main).binding.referrals;
            View root = main.getWindow().getDecorView();
            // An exact 1080 by 1920 measure and layout makes isShown and getHeight reflect the
            // current visibility of the row.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            // The flag is the failure message, so a failure names which case broke.
            assertEquals(referEarn, referEarn.equals("1"), referrals.isShown() && referrals.getHeight() > 0);
        }
    }

    @Test
    public void theNotificationsTabListsTheStoredNotifications() throws Exception {
        // Notifications are stored before the activity starts so the tab finds them when it loads.
        NotificationViewModel store = new NotificationViewModel(RuntimeEnvironment.getApplication());
        for (String title : new String[] {"Exam dates are out", "New mock test"}) {
            notification.NotificationModel push = new notification.NotificationModel();
            push.title = title;
            push.body = "Open the app";
            store.addNotifications(push);
        }
        MainActivity main = SignInTest.home();
        main.bottomNavigationView.setSelectedItemId(R.id.navigation_notifications);
        idle();
        assertTrue(main.currentFragment instanceof NotificationFragment);
        RecyclerView list = main.currentFragment.getView().findViewById(R.id.notification_recycler);
        CourseBuyingTest.laidOut(main.getWindow().getDecorView());
        // A RecyclerView only creates children it has laid out, so two children means both rows
        // were bound.
        assertEquals(2, list.getChildCount());
        assertTrue(shows(list, "New mock test"));
        assertTrue(shows(list, "Exam dates are out"));
    }

    /**
     * Searches depth first for a TextView whose text equals the given string exactly; views that
     * are neither a TextView nor a ViewGroup never match.
     */
    static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
