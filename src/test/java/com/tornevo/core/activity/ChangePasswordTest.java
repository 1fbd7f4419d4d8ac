/*
 * Drives the app's two password-change paths under Robolectric against a stub API server made
 * fresh for each test, and checks the password held in the server's users row afterward. setUp
 * points the app at that server through the api.base.url system property before the session is
 * refreshed, and tearDown stops the server and removes the property. Server replies come back
 * asynchronously, so each test alternates looper idling with short sleeps until a condition holds
 * or a bound runs out.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import org.robolectric.RuntimeEnvironment;

import app.ui.GeneralFragment;
import app.ui.SecurityFragment;
import app.util.UserSession;

import com.google.gson.JsonObject;
import com.lets.learn.ajay.sir.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

import stubs.server.ApiServer;
import stubs.server.Store;

/** Changing the password: from the profile's security screen, and with a reset OTP (a wrong one sets nothing). */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        // Clears AndroidViewModelFactory's cached static instance, so the next lookup builds a
        // factory for this test's application instead of reusing one tied to an earlier test's.
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        server = ApiServer.start(0);
        // Set before the session refresh and before any screen is built, so that every request
        // they make goes to this test's server.
        System.setProperty("api.base.url", server.baseUrl());
        UserSession.refresh();
    }

    @After
    public void tearDown() {
        // Both steps are needed so the next test's setUp does not see a stopped server or a stale
        // base URL.
        server.stop();
        System.clearProperty("api.base.url");
    }

    /**
     * Reads the test user's stored password straight from the server's store. get(0) throws if no
     * row has that email, which fails the test.
     */
    private String password() {
        JsonObject user = server.store().select("users", r -> Store.text(r, "email").equals("asha@example.com")).get(0);
        return Store.text(user, "password");
    }

    @Test
    public void theSecurityScreenChangesThePasswordAndItsDialogCloses() throws Exception {
        MainActivity main = SignInTest.home();
        // After switching to the profile tab, idleFor advances the looper clock by 2 s so delayed
        // posts run. The loop below then polls up to 300 rounds until the profile fragment shows
        // the user's email, which means the profile has loaded.
        main.bottomNavigationView.setSelectedItemId(R.id.navigation_profile);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        for (int i = 0; i < 300 && !"asha@example.com".contentEquals(((GeneralFragment) main.currentFragment).binding.emailId.getText()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        ((GeneralFragment) main.currentFragment).binding.updatePassword.performClick();
        // Idles so the fragment transaction started by the click commits before the fragment list
        // is searched.
        shadowOf(Looper.getMainLooper()).idle();
        // get() throws if no SecurityFragment was added, so a click that opened nothing fails
        // here.
        SecurityFragment security = (SecurityFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SecurityFragment).findFirst().get();
        ((EditText) security.getView().findViewById(R.id.security_current_password)).setText("asha-pass");
        ((EditText) security.getView().findViewById(R.id.security_new_password)).setText("Asha@new2");
        ((EditText) security.getView().findViewById(R.id.security_confirm_password)).setText("Asha@new2");
        security.getView().findViewById(R.id.security_change_btn).performClick();
        // The dialog is looked up before any idling, so the click itself must have shown the
        // "Updating password" dialog.
        Dialog dialog = ShadowDialog.getShownDialogs().stream()
                .filter(d -> "Updating password".contentEquals(shadowOf(d).getTitle())).findFirst().get();
        assertTrue(dialog.isShowing());
        // Polls up to 300 rounds of idle plus 10 ms for the dialog to close when the reply
        // arrives.
        for (int i = 0; i < 300 && dialog.isShowing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertFalse("the updating dialog stays open", dialog.isShowing());
        assertEquals("Password changed", ShadowToast.getTextOfLatestToast());
        // Besides the updating dialog, no other dialog may still be showing.
        assertTrue("a wait dialog stays open", ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        // The server's store holds the new value, so the change reached the server and is not only
        // shown in the UI.
        assertEquals("Asha@new2", password());
        // A successful change leaves the home activity finishing.
        assertTrue(main.isFinishing());
    }

    @Test
    public void aWrongResetOtpSetsNothing() throws Exception {
        // Opens the reset screen directly. The intent carries the user id and a token that, as the
        // later 400 shows, the server refuses.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangePasswordActivity.class)
                .putExtra("userId", "asha@example.com").putExtra("token", "000000");
        ChangePasswordActivity screen = Robolectric.buildActivity(ChangePasswordActivity.class, intent).setup().get();
        // New and confirm differ on the first submit, so the screen refuses it with the
        // password_not_matching toast.
        screen.binding.newPassword.setText("Asha@new1");
        screen.binding.confirmPassword.setText("Asha@new2");
        screen.binding.saveButton.performClick();
        assertEquals(screen.getString(R.string.password_not_matching), ShadowToast.getTextOfLatestToast());
        // Once confirm matches, the submit reaches the server. awaitToast waits for the error
        // toast that the 400 reply produces.
        screen.binding.confirmPassword.setText("Asha@new1");
        screen.binding.saveButton.performClick();
        assertEquals("Server error 400", ForgotPasswordTest.awaitToast("Server error 400"));
        // After the failure the progress dialog is closed, the screen stays open, and the stored
        // password keeps its original value.
        assertFalse(screen.progressDialog.isShowing());
        assertFalse(screen.isFinishing());
        assertEquals("asha-pass", password());
    }
}
