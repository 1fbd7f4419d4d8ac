/*
 * Builds the referral invitation from a string resource and shows it. The share button then sends
 * it through the shared click router with code 23.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.lets.learn.ajay.sir.R;

import app.listeners.ClickRouter;

/** Refer and earn: the invitation with the user's referral code, shared by the button. */
public class ReferralActivity extends CustomAppCompatActivity {
    /** The invitation text the share button sends. */
    public String shareMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referral);
        // The resource is filled in order with the app name, the user id (which serves as the
        // referral code) and the package name.
        shareMessage = getString(R.string.referral_message, getString(R.string.app_name), loginManager.getUserId(), getPackageName());
        ((TextView) findViewById(R.id.referral_message)).setText(shareMessage);
        findViewById(R.id.referral_share).setOnClickListener(new ClickRouter(this, 23));
    }
}
