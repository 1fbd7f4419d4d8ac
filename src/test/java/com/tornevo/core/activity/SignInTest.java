/*
 * Walks the sign-in and sign-up screens against a local ApiServer, checking where each screen
 * leads and what ends up in the server's store and in UserSession. next() drives the main looper
 * until some activity has been started, open() builds the activity an intent names, and signIn()
 * fills and submits the email form. home() chains these three, so later tests start signed in as
 * the seeded user whose phone ends in 0001. The tests read the server's seeded users and its otps
 * table back through Store.text and select.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.lifecycle.ViewModelProvider;

import com.lets.learn.ajay.sir.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.util.UserSession;

import java.lang.reflect.Field;
import java.time.Duration;
import com.google.gson.JsonObject;
import stubs.server.ApiServer;
import stubs.server.Store;

/** Signing in and up through the screens against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        // the view model factory keeps the first test's application; each test starts afresh
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        // The target is null because the field is static. Setting it to null drops the cached
        // factory, so the next ViewModelProvider builds one for this test's application.
        factory.set(null, null);
        // Every test gets its own empty server, so a user signed up in one test never exists in
        // another.
        server = ApiServer.start(0);
        System.setProperty("api.base.url", server.baseUrl());
        UserSession.refresh();
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("api.base.url");
    }

    /** Runs the main thread until the screen opened another or the time is up. */
    static Intent next(Activity activity) throws InterruptedException {
        // Up to 300 rounds of idling the looper and sleeping 10 ms, about 3 s in all. The sleep
        // gives background network threads time to post their results to the main thread.
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity removes the intent it returns, so a later call to next() only
            // sees activities started afterwards.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(10);
        }
        // A null result means nothing started in time; the tests use it to prove a screen kept the
        // user where they were.
        return null;
    }

    private static SignInActivity signIn(String email, String password) {
        // setup() runs create, start and resume, so the form's views exist before they are filled.
        SignInActivity screen = Robolectric.buildActivity(SignInActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.sign_in_email)).setText(email);
        ((EditText) screen.findViewById(R.id.sign_in_password)).setText(password);
        // The click only starts the sign-in; the caller waits for its outcome with next().
        screen.findViewById(R.id.sign_in_button).performClick();
        return screen;
    }

    @Test
    public void aKnownUserIsKeptWithTheServersTokenAndGoesHome() throws Exception {
        SignInActivity screen = signIn("asha@example.com", "asha-pass");
        assertEquals(MainActivity.class.getName(), next(screen).getComponent().getClassName());
        // A UserSession built on the screen reads back what the sign-in stored; its name, token
        // and new-user flag are checked next.
        UserSession user = new UserSession(screen);
        assertEquals("Asha Verma", user.getName());
        assertFalse(user.getToken().isEmpty());
        assertFalse(user.isNewUser());
    }

    @Test
    public void aWrongPasswordKeepsTheUserOnSignIn() throws Exception {
        // A wrong password must do three things: start nothing within the time, leave the session
        // as a new user, and show a toast.
        SignInActivity screen = signIn("asha@example.com", "nope");
        assertNull(next(screen));
        assertTrue(new UserSession(screen).isNewUser());
        assertTrue(ShadowToast.shownToastCount() > 0);
    }

    @Test
    public void aNewUserSignsUpIsStoredAndSignedIn() throws Exception {
        // The binding's field names do not follow the values they get. summaryView takes the name,
        // emailView the phone, priceView the email, inputView the city and phoneView the password.
        // scoreView is the terms box and checkView submits.
        SignUpActivity screen = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        ((EditText) screen.binding.summaryView).setText("Neha Singh");
        ((EditText) screen.binding.emailView).setText("9000000003");
        ((EditText) screen.binding.priceView).setText("neha@example.com");
        ((EditText) screen.binding.inputView).setText("Panaji");
        ((Spinner) screen.binding.levelView).setSelection(1);
        ((EditText) screen.binding.phoneView).setText("neha-pass");
        ((CheckBox) screen.binding.scoreView).setChecked(true);
        // The submit posts the form to the server and must then open MainActivity.
        screen.binding.checkView.performClick();
        assertEquals(MainActivity.class.getName(), next(screen).getComponent().getClassName());
        // Exactly one users row has the new email, so the sign-up inserted the user once.
        assertEquals(1, server.store().select("users", r -> "neha@example.com".equals(r.get("email").getAsString())).size());
        assertEquals("Neha Singh", new UserSession(screen).getName());
    }

    /** Signs in as Asha through the sign-in form and opens the home screen it leads to. */
    static MainActivity home() throws Exception {
        // Signs in, then builds whatever screen next() reports; open() fails with "nothing opened"
        // if sign-in started nothing.
        MainActivity main = open(next(signIn("asha@example.com", "asha-pass")));
        // Lets the home screen finish its pending main-thread work before the caller uses it.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) throws Exception {
        // Fails with a message instead of a NullPointerException when nothing opened.
        assertTrue("nothing opened", intent != null);
        return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    /** A new user's first tap on "Need help? Call us", from the launcher with no visit to the home, dials the server's phone link. */
    @Test
    public void callUsDialsTheServersPhoneOnANewUsersFirstTap() throws Exception {
        // A social_links row of type phone; its url is the number the help button must dial.
        server.store().insert("social_links", CourseBuyingTest.row("{\"type\":\"phone\",\"url\":\"9000000099\"}"));
        Context context = RuntimeEnvironment.getApplication();
        // Starts from the package's launch intent, as the launcher would, rather than from
        // SignInActivity.
        Activity splash = open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        // Advances three seconds of main-looper time, so the launch screen's delayed start of the
        // next screen fires.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        SignInActivity signIn = open(shadowOf(splash).getNextStartedActivity());
        // Waits until SOCIAL_LINKS has been written to preferences, meaning the links were
        // fetched, before the help button is tapped.
        CourseBuyingTest.waitFor(() -> signIn.sharedPreferences.getString("SOCIAL_LINKS", null) != null);
        signIn.findViewById(R.id.sign_in_help).performClick();
        Intent dial = shadowOf(signIn).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The stored url becomes a tel: URI for ACTION_DIAL.
        assertEquals("tel:9000000099", dial.getDataString());
    }

    @Test
    public void theOtpSentToThePhoneSignsInAndAWrongOneIsRefused() throws Exception {
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        signIn.findViewById(R.id.sign_in_otp).performClick();
        OTPSignInActivity phone = open(next(signIn));
        phone.binding.phoneInput.setText("9000000001");
        phone.binding.sendOtpButton.performClick();
        OTPAuthenticationActivity entry = open(next(phone));
        // Reads the code the server stored for this number in the otps table, taking the first
        // matching row.
        String otp = Store.text(server.store().select("otps", r -> Store.text(r, "to").equals("9000000001")).get(0), "otp");

        // Always picks a code different from the real one. If the real code is 1234, 4321 is
        // entered; otherwise 1234 is.
        entry.binding.otpView.setOTP(otp.equals("1234") ? "4321" : "1234");
        entry.binding.verifyButton.performClick();
        // A wrong code must start nothing, toast "Invalid OTP" and leave the session as a new
        // user.
        assertNull(next(entry));
        assertEquals("Invalid OTP", ShadowToast.getTextOfLatestToast());
        assertTrue(new UserSession(entry).isNewUser());

        // The same entry screen then takes the real code; this number belongs to the seeded user,
        // so the sign-in lands in that account.
        entry.binding.otpView.setOTP(otp);
        entry.binding.verifyButton.performClick();
        assertEquals(MainActivity.class.getName(), next(entry).getComponent().getClassName());
        assertEquals("Asha Verma", new UserSession(entry).getName());
        assertFalse(new UserSession(entry).getToken().isEmpty());
    }

    /** The opening screen's OTP sign-up (OpeningClickListener2 starts the OTP screen in sign-up mode). */
    @Test
    public void aNewPhoneCheckedByOtpGoesOnToTheSignUpFormAndSignsUp() throws Exception {
        OpeningActivity opening = Robolectric.buildActivity(OpeningActivity.class).setup().get();
        // Per the test's own comment, this button starts the OTP screen in sign-up mode rather
        // than sign-in mode.
        opening.views.otpSignUpButton.performClick();
        OTPSignInActivity phone = open(next(opening));
        // The server knows no user with this number, so after verification the flow continues to
        // the sign-up form instead of home.
        phone.binding.phoneInput.setText("9000000003");
        phone.binding.sendOtpButton.performClick();
        OTPAuthenticationActivity entry = open(next(phone));
        entry.binding.otpView.setOTP(Store.text(server.store().select("otps", r -> Store.text(r, "to").equals("9000000003")).get(0), "otp"));
        entry.binding.verifyButton.performClick();
        SignUpActivity screen = open(next(entry));
        // The verified phone arrives prefilled in emailView, the field that takes the phone on
        // this form.
        assertEquals("9000000003", screen.binding.emailView.getText().toString());
        screen.binding.summaryView.setText("Neha Singh");
        screen.binding.priceView.setText("neha@example.com");
        screen.binding.inputView.setText("Panaji");
        screen.binding.levelView.setSelection(1);
        screen.binding.phoneView.setText("neha-pass");
        screen.binding.scoreView.setChecked(true);
        screen.binding.checkView.performClick();
        assertEquals(MainActivity.class.getName(), next(screen).getComponent().getClassName());
        // The phone checked by OTP is the one stored on the new users row found by email.
        assertEquals("9000000003", Store.text(server.store().select("users", r -> "neha@example.com".equals(Store.text(r, "email"))).get(0), "phone"));
    }

    /** The sign-up form with a user name, company and address (nothing in the app starts it yet). */
    @Test
    public void theSignUpFormWithExtraFieldsSignsUp() throws Exception {
        // Here messageText takes the name, counterText the phone, errorText the email, overlayView
        // the password, playerView the user name and priceText the company. hintText is the terms
        // box.
        SignUpWithExtraFieldsActivity screen = Robolectric.buildActivity(SignUpWithExtraFieldsActivity.class).setup().get();
        ((EditText) screen.binding.messageText).setText("Neha Singh");
        ((EditText) screen.binding.counterText).setText("9000000003");
        ((EditText) screen.binding.errorText).setText("neha@example.com");
        screen.binding.overlayView.setText("neha-pass");
        ((EditText) screen.binding.playerView).setText("neha");
        ((EditText) screen.binding.priceText).setText("Acme");
        screen.binding.saveButton.performClick();
        assertNull(next(screen)); // the terms are not agreed yet
        // Once the box is checked, the same button must now sign up and go home.
        screen.binding.hintText.setChecked(true);
        screen.binding.saveButton.performClick();
        assertEquals(MainActivity.class.getName(), next(screen).getComponent().getClassName());
        JsonObject user = server.store().select("users", r -> "neha@example.com".equals(Store.text(r, "email"))).get(0);
        // The extra fields reach the server row under username and company.
        assertEquals("neha", Store.text(user, "username"));
        assertEquals("Acme", Store.text(user, "company"));
        assertEquals("Neha Singh", new UserSession(screen).getName());
    }

    /** The sign-up form with gender, birth date, weight and height (nothing in the app starts it yet). */
    @Test
    public void theSignUpFormWithGenderAndMeasuresSignsUp() throws Exception {
        // Checking facebook must make the stored gender Female. socialLayout and socialsRecycler
        // take the first and last names, telegram the phone, web the password and linkedin the
        // birth date. telephone takes the weight, container the height, and youtube submits.
        NewSignUpActivity screen = Robolectric.buildActivity(NewSignUpActivity.class).setup().get();
        screen.binding.facebook.setChecked(true);
        screen.binding.socialLayout.setText("Neha");
        screen.binding.socialsRecycler.setText("Singh");
        screen.binding.telegram.setText("9000000003");
        screen.binding.email.setText("neha@example.com");
        screen.binding.web.setText("neha-pass");
        screen.binding.twitter.setSelection(1);
        screen.binding.linkedin.setText("01-02-2001");
        screen.binding.telephone.setText("52");
        screen.binding.container.setText("160");
        screen.binding.youtube.performClick();
        assertEquals(MainActivity.class.getName(), next(screen).getComponent().getClassName());
        JsonObject user = server.store().select("users", r -> "neha@example.com".equals(Store.text(r, "email"))).get(0);
        // The first and last names are stored joined by a single space.
        assertEquals("Neha Singh", Store.text(user, "name"));
        assertEquals("Female", Store.text(user, "gender"));
        assertEquals("160", Store.text(user, "height"));
    }

    /** The contact step (nothing in the app starts it yet): a known user gets the sign-in options, a new one the sign-up form. */
    @Test
    public void aKnownContactGoesToTheSignInOptionsAndANewOneToSignUp() throws Exception {
        MobileNumberActivity contact = Robolectric.buildActivity(MobileNumberActivity.class).setup().get();
        // A known email must lead to LoginOptionActivity, not to the sign-up form.
        contact.binding.emailOrPhoneInput.setText("asha@example.com");
        contact.findViewById(R.id.mobile_number_continue).performClick();
        LoginOptionActivity options = open(next(contact));
        options.findViewById(R.id.login_option_password).performClick();
        Intent signIn = next(options);
        assertEquals(SignInActivity.class.getName(), signIn.getComponent().getClassName());
        // The chosen contact is passed on as the prefill extra, so the sign-in form can show it.
        assertEquals("asha@example.com", signIn.getStringExtra("prefill"));

        // The same contact screen is reused. An unknown phone must go straight to SignUpActivity
        // carrying that phone.
        contact.binding.emailOrPhoneInput.setText("9000000003");
        contact.findViewById(R.id.mobile_number_continue).performClick();
        Intent signUp = next(contact);
        assertEquals(SignUpActivity.class.getName(), signUp.getComponent().getClassName());
        assertEquals("9000000003", signUp.getStringExtra("phone"));
    }

    /** Completing the profile after an OTP sign-in (nothing in the app starts the form yet). */
    @Test
    public void theOtpSignUpFormCompletesTheSignedInUsersProfile() throws Exception {
        // Signs in first, so the form can prefill the phone from the session.
        home();
        NewOTPSignUpActivity screen = Robolectric.buildActivity(NewOTPSignUpActivity.class).setup().get();
        assertEquals("9000000001", screen.binding.playerView.getText().toString());
        screen.binding.retryButton.setText("Asha K Verma");
        screen.binding.overlayLayout.setText("asha-pass2");
        screen.binding.submitButton.performClick();
        assertEquals(MainActivity.class.getName(), next(screen).getComponent().getClassName());
        // The signed-in user's row, id "1", is updated in place, so no second user is created.
        JsonObject user = server.store().select("users", r -> "1".equals(Store.text(r, "id"))).get(0);
        assertEquals("Asha K Verma", Store.text(user, "name"));
        assertEquals("asha-pass2", Store.text(user, "password"));
    }

    /** The OTP sign-up form with lists (nothing in the app starts it yet): rows whose lists hold nothing stay hidden and do not block. */
    @Test
    public void theOtpSignUpFormWithListsCompletesTheSignedInUsersProfile() throws Exception {
        home();
        NewOTPSignUpDropdownAcitivty screen = Robolectric.buildActivity(NewOTPSignUpDropdownAcitivty.class).setup().get();
        // As on the simpler form, the phone comes prefilled from the signed-in session.
        assertEquals("9000000001", screen.binding.phoneInput.getText().toString());
        screen.binding.nameInput.setText("Asha K Verma");
        screen.binding.emailInput.setText("asha.k@example.com");
        screen.binding.passwordInput.setText("asha-pass3");
        screen.binding.submitButton.performClick();
        assertEquals(MainActivity.class.getName(), next(screen).getComponent().getClassName());
        // The seeded user's row takes the new name and email; the list rows left empty did not
        // block the submit.
        JsonObject user = server.store().select("users", r -> "1".equals(Store.text(r, "id"))).get(0);
        assertEquals("Asha K Verma", Store.text(user, "name"));
        assertEquals("asha.k@example.com", Store.text(user, "email"));
    }
}
