package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import app.util.UserSession;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.ApiServer;
import stubs.server.Store;

/** Change password: the new password is set with the reset OTP the e-mail got; a wrong OTP sets nothing. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {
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

    private ChangePasswordActivity open(String otp) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangePasswordActivity.class)
                .putExtra("userId", "asha@example.com").putExtra("token", otp);
        return Robolectric.buildActivity(ChangePasswordActivity.class, intent).setup().get();
    }

    private String password() {
        JsonObject user = server.store().select("users", r -> Store.text(r, "email").equals("asha@example.com")).get(0);
        return Store.text(user, "password");
    }

    @Test
    public void theResetOtpSetsTheNewPasswordAndAWrongOneDoesNot() throws Exception {
        ChangePasswordActivity wrong = open("000000");
        wrong.getViewModel().changePassword(wrong.userId, "Asha@new1", wrong.token, wrong);
        assertEquals("Server error 400", awaitToast("Server error 400"));
        assertEquals("asha-pass", password());

        ChangePasswordActivity first = open(null);
        first.getViewModel().verifyEmailForOtp("asha@example.com", first);
        assertEquals("OTP sent", awaitToast("OTP sent"));
        String otp = Store.text(server.store().select("otps", r -> Store.text(r, "to").equals("asha@example.com")).get(0), "otp");

        ChangePasswordActivity screen = open(otp);
        screen.binding.newPassword.setText("Asha@new1");
        screen.getViewModel().changePassword(screen.userId, screen.binding.newPassword.getText().toString(), screen.token, screen);
        assertEquals("Password changed", awaitToast("Password changed"));
        assertEquals("Asha@new1", password());
    }
}
