/*
 * Runs the sign-in and sign-up calls through the API with the inherited enqueue. Each call gets a
 * lambda that reads the reply's status and message, and a status of 200 counts as success in every
 * case. Successful replies that carry a user go through keep, which saves the user to the session
 * and then calls UserSession.refresh. The sign-up forms each seed a map with fields, add their own
 * keys and pass the map to signUp, which may chain on to signInAfterSignUp with that same map.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.callbacks.OtpView;
import app.callbacks.ScreenView;
import app.callbacks.SignUpView;
import app.util.AppUtils;
import app.util.UserSession;

import com.tornevo.core.model.GeneralModel;
import com.tornevo.core.model.NewSignUpPostModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Sign-up and sign-in by OTP or social account: the server answers with the user and a token,
 * which the session keeps (the API client sends the token from then on); the screen is told
 * through its callback (OtpView, SignUpView).
 */
public class AuthenticationViewModel extends BaseViewModel {

    /**
     * Holds the latest result of checkIfUserExists. Observers receive nothing until the first
     * check answers.
     */
    private final MutableLiveData<Boolean> userExists = new MutableLiveData<>();

    public AuthenticationViewModel(Application application) {
        super(application);
    }

    /**
     * Looked up again for every call rather than cached.
     */
    private String deviceId() {
        return AppUtils.getDeviceId(getApplication());
    }

    /** Keeps the user the server signed in, with the token later calls carry. */
    private void keep(GeneralModel user) {
        // The fifth saved value is always an empty string here.
        session().saveUser(user.getId(), user.getName(), user.getEmail(), user.getPhone(), "", user.getToken());
        UserSession.refresh();
    }

    /** Sends an OTP to the phone; the screen is told it went (onOtpSent) or why not. */
    public void getOTP(String phone, OtpView view) {
        // Any status other than 200 shows the server's message as the OTP error.
        enqueue(api().sendOtp(phone, deviceId()), view, body -> {
            if (body.getStatus() == 200) view.onOtpSent();
            else view.showOtpError(body.getMessage());
        });
    }

    /** Sends the OTP again, by text or by call (type). */
    public void resendOtp(String phone, String type, OtpView view) {
        // Same handling as getOTP; type is passed to the server unchanged.
        enqueue(api().resendOtpWithCall(phone, type), view, body -> {
            if (body.getStatus() == 200) view.onOtpSent();
            else view.showOtpError(body.getMessage());
        });
    }

    /**
     * Checks the OTP of the phone. A known user is signed in; a phone checked before sign-up
     * (signUp) has no user yet, and the screen goes on to the sign-up form. A wrong OTP is told.
     */
    public void verifyOTP(String phone, String otp, OtpView view, boolean signUp) {
        // The device token is read from the session at call time, so it is sent only if it was
        // stored before this call.
        enqueue(api().verifyOtpWithoutUser(phone, otp, deviceId(), session().getDeviceToken()), view, body -> {
            if (body.getStatus() != 200) {
                view.showOtpError(body.getMessage());
                return;
            }
            // Data is null when the phone has no account yet. Nothing is saved, but
            // onOtpSignInSuccess still receives the whole reply, so the screen must inspect its
            // data to choose between sign-in and the sign-up form.
            if (body.getData() != null) keep(body.getData());
            view.onOtpSignInSuccess(body);
        });
    }

    /** Whether a user has the e-mail or phone (true), or not (false), once the server answered. */
    public LiveData<Boolean> getUserExists() {
        return userExists;
    }

    public void checkIfUserExists(ScreenView view, String emailOrPhone) {
        // Any reply other than 200 is stored as false, meaning no user.
        enqueue(api().checkUserExists(emailOrPhone), view, body -> userExists.setValue(body.getStatus() == 200));
    }

    /**
     * Signs in with the social account's e-mail (or phone); a user the server does not know is
     * told to sign up first. session, extra, referral, mode, account and unused are the screen's.
     */
    public void socialSignIn(ScreenView view, String name, String email, String phone, String photo, Object session,
                             Object extra, Object referral, int mode, Object account, Object unused) {
        // Both status 200 and non-null data are required, because keep reads the user's fields.
        enqueue(api().socialLogin(name, email, deviceId(), session().getDeviceToken(), phone, email), view, body -> {
            if (body.getStatus() == 200 && body.getData() != null) {
                keep(body.getData());
                view.hideErrorView();
            } else {
                view.showToast(body.getMessage());
            }
        });
    }

    /** Signs up with the form's fields (sign-up sends them as they are). */
    private void signUp(Map<String, String> fields, ScreenView view, Runnable done) {
        // The device id and push token are added to every sign-up request.
        fields.put("mydeviceid", deviceId());
        fields.put("devicetoken", session().getDeviceToken());
        // HashMap keeps null values, so they are removed here. A field left unset, such as a null
        // password, is then not sent, and the key is also gone from the map for the later steps.
        fields.values().removeIf(v -> v == null);
        enqueue(api().signUp(fields), view, body -> {
            // The done callback runs before the status is checked, so the caller's progress UI is
            // reset on failure as well as on success.
            if (done != null) done.run();
            if (body.getStatus() != 200) {
                // Sign-up screens get the dedicated error call, other screens get a toast, and
                // with no screen the error is shown nowhere.
                if (view instanceof SignUpView) ((SignUpView) view).showSignUpError(body.getMessage());
                else if (view != null) view.showToast(body.getMessage());
                return;
            }
            // The same map, already stripped of nulls, is passed on so the sign-in step can read
            // the email and password.
            signInAfterSignUp(fields, view, body.getData());
        });
    }

    /** A new user with a password is signed in at once; the screen then shows the sign-up. */
    private void signInAfterSignUp(Map<String, String> fields, ScreenView view, com.tornevo.core.model.SignUpModel signUp) {
        Runnable shown = () -> {
            if (view instanceof SignUpView) ((SignUpView) view).showSignUp(signUp);
            else if (view != null) view.hideErrorView();
        };
        // A form without a password skips sign-in. For example, a null password was removed in
        // signUp, so fields.get returns null and shown runs at once.
        if (AppUtils.isNullOrEmpty(fields.get("password"))) {
            shown.run();
            return;
        }
        // The sign-in reply's status is not checked. Any data it returns is kept, and the screen
        // moves on either way.
        enqueue(api().signIn(fields.get("email"), fields.get("password"), session().getDeviceToken(), deviceId()), view, body -> {
            if (body.getData() != null) keep(body.getData());
            shown.run();
        });
    }

    /**
     * Seeds the four keys every form sends. Null values among them are dropped later, in signUp.
     */
    private static Map<String, String> fields(String email, String password, String phone, String name) {
        Map<String, String> map = new HashMap<>();
        map.put("email", email);
        map.put("password", password);
        map.put("phone", phone);
        map.put("name", name);
        return map;
    }

    /** The sign-up form with a user name, state, district, company and address. */
    public void signUpWithExtraFields2(String email, String password, String phone, String name, String username,
                                      String state, String district, String company, String address, String referral,
                                      SignUpView view) {
        // Adds five profile keys plus referral_code; any that are null are not sent.
        Map<String, String> map = fields(email, password, phone, name);
        map.put("username", username);
        map.put("state", state);
        map.put("district", district);
        map.put("company", company);
        map.put("address", address);
        map.put("referral_code", referral);
        signUp(map, view, null);
    }

    /** The sign-up form whose extra fields are picked from lists. */
    public void signUpWithDropdownExtraFields(String email, String password, String phone, String name, String state,
                                              String district, String program, String collegeYear, String country,
                                              String collegeName, String batch, SignUpView view) {
        // Keys use the server's names as written, such as collegename beside college_year.
        Map<String, String> map = fields(email, password, phone, name);
        map.put("state", state);
        map.put("district", district);
        map.put("program", program);
        map.put("college_year", collegeYear);
        map.put("country", country);
        map.put("collegename", collegeName);
        map.put("batch", batch);
        signUp(map, view, null);
    }

    /**
     * The plain sign-up form (e-mail, phone, name, city, state, password and a referral code);
     * the progress bar hides and the button is usable again when the server answered.
     */
    public void makeUserToSignUp(Object view, String email, String phone, String name, String city, String state,
                                 String password, Object session, ProgressBar progress, Button button, String referral) {
        Map<String, String> map = fields(email, password, phone, name);
        map.put("city", city);
        map.put("state", state);
        map.put("referral_code", referral);
        // A view that is not a ScreenView is passed on as null, so error messages are not shown.
        // The lambda resets the progress bar and button whatever the answer.
        signUp(map, view instanceof ScreenView ? (ScreenView) view : null, () -> {
            progress.setVisibility(View.GONE);
            button.setEnabled(true);
            button.setClickable(true);
        });
    }

    /**
     * Sends a password-reset OTP to the user's e-mail or phone; the screen shows the server's
     * answer and, when the OTP went out, is told the step is done (hideErrorView), as are the
     * reset steps below.
     */
    public void verifyEmailForOtp(String emailOrPhone, ScreenView view) {
        enqueue(api().checkEmailForPasswordReset(emailOrPhone), view, body -> {
            // The server's message is shown for every answer, success or not.
            view.showToast(body.getMessage());
            if (body.getStatus() == 200) view.hideErrorView();
        });
    }

    /** Checks the password-reset OTP; a right one signs the user in, a wrong one is told. */
    public void resetPasswordVerifyOTP(String emailOrPhone, String otp, ScreenView view) {
        enqueue(api().verifyOtpByEmail(emailOrPhone, otp), view, body -> {
            // Only a 200 reply with data signs the user in; the message is shown either way.
            if (body.getStatus() == 200 && body.getData() != null) keep(body.getData());
            view.showToast(body.getMessage());
            if (body.getStatus() == 200) view.hideErrorView();
        });
    }

    /** The sign-up form with gender, height, weight and date of birth (owner is the screen that sent it). */
    public void signUpWithExtraFields(Object owner, ScreenView view, NewSignUpPostModel model) {
        // The model's values are copied as they are. Empty strings are sent, while nulls are
        // dropped in signUp.
        Map<String, String> map = fields(model.getEmail(), model.getPassword(), model.getPhone(), model.getName());
        map.put("city", model.getCity());
        map.put("state", model.getState());
        map.put("referral_code", model.getReferralCode());
        map.put("gender", model.getGender());
        map.put("height", model.getHeight());
        map.put("weight", model.getWeight());
        map.put("dob", model.getDob());
        signUp(map, view, null);
    }

    /** Completes the profile of a user signed in by OTP with the form's fields; the screen shows the answer and is told when it is saved. */
    public void updateProfileThroughOTP(HashMap<String, String> params, ScreenView view) {
        // params goes to the server unchanged, without the device fields that sign-up adds.
        enqueue(api().updateProfileV3(params), view, body -> {
            view.showToast(body.getMessage());
            if (body.getStatus() == 200) view.hideErrorView();
        });
    }

    /** Sets a new password for the user (e-mail or phone) with the reset OTP (token); the screen shows the answer. */
    public void changePassword(String userId, String password, String token, ScreenView view) {
        // The arguments go to changePasswordWithOtp in this order, and a 200 reply ends the step
        // through hideErrorView.
        enqueue(api().changePasswordWithOtp(userId, password, token), view, body -> {
            view.showToast(body.getMessage());
            if (body.getStatus() == 200) view.hideErrorView();
        });
    }
}
