/*
 * Checks that MainActivity's sign-out completion, called directly, starts SignInActivity, finishes
 * the activity and leaves the session treated as a new user.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.UserSession;

/** The home screen's sign-out forgets the user and returns to sign-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void signingOutForgetsTheUserAndOpensSignIn() {
        Context app = RuntimeEnvironment.getApplication();
        // A user id is written to the login-check preferences before launch, so MainActivity
        // starts as it would for someone signed in.
        app.getSharedPreferences("login-check", Context.MODE_PRIVATE).edit().putString("userid", "7").apply();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Calls the sign-out completion hook directly, skipping the confirmation dialog that the
        // drawer's logout shows.
        main.onSignOutComplete();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SignInActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(new UserSession(app).isNewUser());
        assertTrue(main.isFinishing());
    }
}
