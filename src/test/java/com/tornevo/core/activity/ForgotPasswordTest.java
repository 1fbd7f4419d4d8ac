/*
 * Walks the forgot-password flow against a stub server with no one signed in: asking for a reset
 * OTP by e-mail, entering the OTP the server stored, setting a new password, and signing in with
 * it. The sign-in screen built first stays alive through the whole test and is used again at the
 * end. The toast wait is static and package-visible, so it can serve other tests here.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import app.util.UserSession;

import com.lets.learn.ajay.sir.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import stubs.server.ApiServer;
import stubs.server.Store;

/**
 * Forgot password from the sign-in screen: the e-mail gets a reset OTP, the right OTP opens the
 * new-password form, and the user then signs in with the new password.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        // Clears the ViewModel factory's cached instance so it binds to this test's application.
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        server = ApiServer.start(0);
        System.setProperty("api.base.url", server.baseUrl());
        // Unlike the other setUp methods, nothing is written to the sign-in preferences before the
        // refresh.
        UserSession.refresh();
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("api.base.url");
    }

    /** Runs the main thread until a toast with the text shows or the time is up. */
    static String awaitToast(String text) throws InterruptedException {
        // Polls up to 300 times with a 10 ms pause, about three seconds. On timeout it returns the
        // latest toast text, possibly null, so a failing assertEquals shows what did appear.
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (ShadowToast.showedToast(text)) {
                return text;
            }
            Thread.sleep(10);
        }
        return ShadowToast.getTextOfLatestToast();
    }

    private String password() {
        // Reads the test user's stored password from the store; get(0) throws if no such user
        // exists.
        return Store.text(server.store().select("users", r -> Store.text(r, "email").equals("asha@example.com")).get(0), "password");
    }

    @Test
    public void theResetOtpLeadsToANewPasswordThatSignsIn() throws Exception {
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        signIn.findViewById(R.id.sign_in_forgot).performClick();
        // SignInTest.open builds the activity from the intent that the forgot link started.
        ForgotPasswordActivity forgot = SignInTest.open(shadowOf(signIn).getNextStartedActivity());

        forgot.binding.verifyButton.performClick(); // no OTP asked for yet: refused
        assertEquals(forgot.getString(R.string.otp_message_email_phone), ShadowToast.getTextOfLatestToast());
        forgot.binding.emailInput.setText("asha@example.com");
        forgot.binding.sendOtpButton.performClick();
        assertEquals("OTP sent", awaitToast("OTP sent"));
        // The OTP is read from the store's otps table, so the test needs no message delivery.
        String otp = Store.text(server.store().select("otps", r -> Store.text(r, "to").equals("asha@example.com")).get(0), "otp");
        forgot.binding.otpInput.setText(otp);
        forgot.binding.verifyButton.performClick();
        // The right OTP starts the change-password screen, which carries the e-mail as its user
        // id.
        ChangePasswordActivity change = SignInTest.open(SignInTest.next(forgot));
        assertEquals("asha@example.com", change.userId);

        change.binding.newPassword.setText("Asha@new1");
        change.binding.confirmPassword.setText("Asha@new1");
        change.binding.saveButton.performClick();
        assertEquals("Password changed", awaitToast("Password changed"));
        // The store now holds the new password, the progress dialog is gone and the screen is
        // finishing.
        assertEquals("Asha@new1", password());
        assertFalse(change.progressDialog.isShowing());
        assertTrue(change.isFinishing());

        ((EditText) signIn.findViewById(R.id.sign_in_email)).setText("asha@example.com");
        ((EditText) signIn.findViewById(R.id.sign_in_password)).setText("Asha@new1");
        signIn.findViewById(R.id.sign_in_button).performClick();
        // The new password works on the original sign-in screen and leads to MainActivity.
        assertEquals(MainActivity.class.getName(), SignInTest.next(signIn).getComponent().getClassName());
    }
}
