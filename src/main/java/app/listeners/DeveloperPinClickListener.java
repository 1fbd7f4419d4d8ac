/*
 * Compares the pin typed into the dialog's OTP view with the pin given at construction. On a match
 * it stores a screenshot flag and an expiry time in the settings activity's shared preferences,
 * closes the dialog, refreshes Appx.instance and relaunches the splash screen in a fresh task,
 * finishing the current task's activities. A mismatch only shows a toast and leaves the dialog
 * open for another try.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.Appx;
import com.tornevo.core.activity.SettingActivity;
import com.tornevo.core.activity.SplashActivity;
import com.lets.learn.ajay.sir.R;

import app.ui.holder.SharedLayoutBinding;
import in.aabhasjindal.otptextview.OtpTextView;

import java.util.Locale;

/**
 * Submit button of the developer pin dialog in the settings. A pin equal to the remote one turns
 * screenshots on for SS_ACTIVATION_TIME seconds and restarts the app from the splash screen.
 */
public final class DeveloperPinClickListener implements View.OnClickListener {
    public final SettingActivity activity;
    public final SharedLayoutBinding binding;
    public final long pin;
    public final Dialog dialog;

    public DeveloperPinClickListener(SettingActivity activity, SharedLayoutBinding binding, long pin, Dialog dialog) {
        this.activity = activity;
        this.binding = binding;
        this.pin = pin;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        SettingActivity settingActivity = this.activity;
        OtpTextView pinView = (OtpTextView) this.binding.getRoot().findViewById(R.id.developer_pin);
        // The match is textual, so a leading zero in the entry never equals the long pin.
        if (!String.valueOf(this.pin).equals(pinView.getOTP())) {
            Toast.makeText(settingActivity, "Invalid pin", Toast.LENGTH_SHORT).show();
            return;
        }
        // The window length is in seconds and is 60 when the preference was never written.
        long seconds = settingActivity.sharedPreferences.getLong("SS_ACTIVATION_TIME", 60L);
        Toast.makeText(settingActivity, String.format(Locale.ENGLISH, "Enabled Screenshot for Next %ds. Restarting the app", seconds), Toast.LENGTH_SHORT).show();
        settingActivity.sharedPreferences.edit().putBoolean("ACTIVATE_SCREENSHOT", true).apply();
        this.dialog.dismiss();
        // The expiry is absolute wall-clock time in milliseconds: now plus seconds × 1000, so a
        // 60-second window ends 60000 ms after the tap.
        settingActivity.sharedPreferences.edit().putLong("SS_EXPIRED_TIME", System.currentTimeMillis() + seconds * 1000).apply();
        // This runs before the splash screen is started, while this activity is still alive.
        Appx.instance.refresh();
        Intent intent = new Intent(settingActivity, SplashActivity.class);
        // CLEAR_TOP with NEW_TASK, followed by finishAffinity, leaves the splash screen as the
        // only screen, so start-up runs again from the beginning.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        settingActivity.startActivity(intent);
        settingActivity.finishAffinity();
    }
}
