/*
 * Offers a known user two ways in: the password button goes to the shared ClickRouter with this
 * activity and code 13, while the OTP button opens OTPSignInActivity directly.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;

import app.listeners.ClickRouter;

import com.lets.learn.ajay.sir.R;

/** The sign-in options for a known user: with the password or with an OTP. */
public class LoginOptionActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_option);
        findViewById(R.id.login_option_password).setOnClickListener(new ClickRouter(this, 13));
        // Nothing from this screen's intent is passed on, and this screen stays below the OTP one
        // on the back stack.
        findViewById(R.id.login_option_otp).setOnClickListener(v -> startActivity(new Intent(this, OTPSignInActivity.class)));
    }
}
