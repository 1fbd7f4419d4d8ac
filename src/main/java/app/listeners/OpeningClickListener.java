/*
 * Handles two buttons of the opening screen. Mode 0 opens sign-up for a result with request code
 * 111, which the activity's result handling must match. Any other mode asks AppUtils to dial using
 * the social links from the app settings.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.OpeningActivity;
import com.tornevo.core.activity.SignUpActivity;

import app.util.AppUtils;

public final class OpeningClickListener implements View.OnClickListener {
    public final int mode;
    public final OpeningActivity activity;

    public OpeningClickListener(OpeningActivity openingActivity, int mode) {
        this.mode = mode;
        this.activity = openingActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            default: {
                OpeningActivity openingActivity = this.activity;
                AppUtils.dialPhone(openingActivity, openingActivity.appSettings.getSocialLinks());
                return;
            }
            case 0:
        }
        OpeningActivity openingActivity = this.activity;
        openingActivity.startActivityForResult(new Intent(openingActivity, SignUpActivity.class), 111);
    }
}
