/*
 * Signs a user in with e-mail and password and opens the home screen, and also links to sign-up,
 * forgot-password, OTP sign-in and the support number. onCreate fetches the social links for the
 * help button, reads the device's ANDROID_ID and prepares a progress dialog. signIn then checks
 * the fields, shows the dialog and calls the API. In both callbacks the dialog closes before
 * anything else. Only a successful answer with data reaches onSignedIn, which saves the user,
 * refreshes UserSession and replaces the task with MainActivity.
 */
package com.tornevo.core.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.auth.FirebaseUser;
import com.lets.learn.ajay.sir.R;
import com.tornevo.core.model.GeneralModel;
import com.tornevo.core.model.SignInResponse;
import com.tornevo.core.viewmodel.AuthenticationViewModel;
import com.tornevo.core.viewmodel.DashboardViewModel;

import app.listeners.SignInClickListener;
import app.network.ApiClient;
import app.util.UserSession;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sign-in with e-mail and password; links to sign-up, the forgot-password screen, sign-in by OTP
 * and the support number. A signed-in user goes to the home screen.
 */
public class SignInActivity extends CustomAppCompatActivity {
    /** Where the support number comes from. */
    public DashboardViewModel configModel;
    /** Keeps the signed-in user and token. */
    public UserSession sessionStore;
    /**
     * This is the ANDROID_ID, sent with every sign-in request.
     */
    public String deviceId;
    public String referralCode;
    public AuthenticationViewModel authViewModel;
    /** The profile of a social sign-in. */
    public SocialUserInfo userInfo;
    public FirebaseUser currentUser;
    public ProgressDialog progressDialog;

    @SuppressLint("HardwareIds")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);
        // sessionStore is the base class's loginManager under another name, so saves through
        // either one land in the same place.
        sessionStore = loginManager;
        configModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        // the social links, which "Need help? Call us" dials from (as the home fetches them)
        configModel.fetchSocialLinks(null);
        authViewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        referralCode = getIntent().getStringExtra("referral_code");
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Signing in...");
        // Touching outside does not close the dialog. Both callbacks cancel it.
        progressDialog.setCanceledOnTouchOutside(false);

        // Sign-up, forgot-password and help share one listener class, told apart by the codes 0, 1
        // and 2.
        findViewById(R.id.sign_in_sign_up).setOnClickListener(new SignInClickListener(this, 0));
        findViewById(R.id.sign_in_forgot).setOnClickListener(new SignInClickListener(this, 1));
        findViewById(R.id.sign_in_help).setOnClickListener(new SignInClickListener(this, 2));
        findViewById(R.id.sign_in_otp).setOnClickListener(v -> startActivity(new Intent(this, OTPSignInActivity.class)));
        // Opened from the OTP screen: e-mail and password only.
        if (getIntent().getBooleanExtra("otp", false)) {
            findViewById(R.id.sign_in_otp).setVisibility(View.GONE);
        }
        findViewById(R.id.sign_in_button).setOnClickListener(v -> signIn());
    }

    private void signIn() {
        // The e-mail is trimmed but the password is not, so spaces inside a password are kept as
        // typed.
        String email = ((EditText) findViewById(R.id.sign_in_email)).getText().toString().trim();
        String password = ((EditText) findViewById(R.id.sign_in_password)).getText().toString();
        if (TextUtils.isEmpty(email) || TextUtils.isEmpty(password)) {
            Toast.makeText(this, "Enter your e-mail and password", Toast.LENGTH_SHORT).show();
            return;
        }
        progressDialog.show();
        // The stored device token and the ANDROID_ID go with the e-mail and password.
        ApiClient.getInstance().getApiService().signIn(email, password, sessionStore.getDeviceToken(), deviceId)
                .enqueue(new Callback<SignInResponse>() {
                    @Override
                    public void onResponse(Call<SignInResponse> call, Response<SignInResponse> response) {
                        progressDialog.cancel();
                        SignInResponse body = response.body();
                        // A non-2xx reply has a null body in Retrofit, so it falls back to
                        // sign_in_failed. So does a 2xx reply without a body message.
                        if (!response.isSuccessful() || body == null || body.getData() == null) {
                            String message = body != null && body.getMessage() != null ? body.getMessage() : getString(R.string.sign_in_failed);
                            Toast.makeText(SignInActivity.this, message, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        onSignedIn(body);
                    }

                    @Override
                    public void onFailure(Call<SignInResponse> call, Throwable t) {
                        progressDialog.cancel();
                        onNetworkError();
                    }
                });
    }

    /** Keeps the user the server answered with and opens the home screen. */
    void onSignedIn(SignInResponse response) {
        GeneralModel user = response.getData();
        // The fifth field is saved as an empty string, and the token comes from the server's user
        // data.
        sessionStore.saveUser(user.getId(), user.getName(), user.getEmail(), user.getPhone(), "", user.getToken());
        // The session is refreshed after the save so it picks up the new user before the home
        // screen opens.
        UserSession.refresh();
        Intent intent = new Intent(this, MainActivity.class);
        // The back stack is cleared, so back from home does not return to sign-in.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
