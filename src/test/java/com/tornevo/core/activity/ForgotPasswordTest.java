package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.listeners.ForgotPasswordClickListener;
import app.util.UserSession;

import com.lets.learn.ajay.sir.R;
import com.tornevo.core.viewmodel.AuthenticationViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


import stubs.server.ApiServer;
import stubs.server.Store;

/** Forgot password: the e-mail gets a reset OTP, and the right OTP signs the user in. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(0);
        System.setProperty("api.base.url", server.baseUrl());
        UserSession.refresh();
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("api.base.url");
    }

    /** Runs the main thread until a toast with the text shows or the time is up. */
    private static String awaitToast(String text) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (ShadowToast.showedToast(text)) {
                return text;
            }
            Thread.sleep(10);
        }
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void theResetOtpSentToTheEmailSignsTheUserIn() throws Exception {
        ForgotPasswordActivity screen = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        View root = screen.getLayoutInflater().inflate(R.layout.activity_forgot_password, null);
        screen.binding = new ForgotPasswordActivity.BindingViews(root);
        screen.loginViewModel = new ViewModelProvider(screen).get(AuthenticationViewModel.class);
        screen.binding.emailInput.setText("asha@example.com");

        new ForgotPasswordClickListener(screen, 0).onClick(screen.binding.sendOtpButton);
        assertEquals("OTP sent", awaitToast("OTP sent"));

        String otp = Store.text(server.store().select("otps", r -> Store.text(r, "to").equals("asha@example.com")).get(0), "otp");
        ((TextView) screen.binding.messageText).setText("OTP sent to asha@example.com");
        ((EditText) screen.binding.otpInput).setText(otp);
        new ForgotPasswordClickListener(screen, 1).onClick(screen.binding.verifyButton);
        for (int i = 0; i < 300 && new UserSession(screen).isNewUser(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        UserSession user = new UserSession(screen);
        assertFalse(user.isNewUser());
        assertEquals("Asha Verma", user.getName());
        assertEquals("asha@example.com", screen.emailOrPhone);
    }
}
