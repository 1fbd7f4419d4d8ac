/*
 * Checks a PIN typed into a dialog and, on a match, allows screenshots for a limited time and
 * restarts the app. The allowed duration comes from shared preferences. The expiry time is written
 * back there for other code to read after the restart.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.Appx;
import com.tornevo.core.activity.SettingActivity;
import com.tornevo.core.activity.SplashActivity;

import in.aabhasjindal.otptextview.OtpTextView;

import java.util.Locale;
import java.util.Objects;

import app.ui.binding.UpSellDialogBinding;

public final class SettingPinClickListener implements View.OnClickListener {
    /**
     * The PIN is compared as decimal text: the typed code must equal String.valueOf(pin) character
     * for character.
     */
    public final long pin;
    public final Dialog dialog;
    public final UpSellDialogBinding binding;
    public final SettingActivity activity;

    public SettingPinClickListener(SettingActivity activity, UpSellDialogBinding binding, long pin, Dialog dialog) {
        this.activity = activity;
        this.binding = binding;
        this.pin = pin;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SettingActivity settingActivity = this.activity;
        UpSellDialogBinding upSellDialogBinding = this.binding;
        long expectedPin = this.pin;
        Dialog dialog = this.dialog;
        int noValue = SettingActivity.NO_VALUE;
        Objects.requireNonNull(settingActivity);
        if (((OtpTextView) upSellDialogBinding.otpView).getOTP().equals(String.valueOf(expectedPin))) {
            // The toast shows the duration in seconds, read from SS_ACTIVATION_TIME with 60 as
            // default.
            Toast.makeText(settingActivity,
                    String.format(Locale.ENGLISH, "Enabled Screenshot for Next %ds. Restarting the app", Long.valueOf(settingActivity.sharedPreferences.getLong("SS_ACTIVATION_TIME", 60L))), Toast.LENGTH_SHORT).show();
            settingActivity.sharedPreferences.edit().putBoolean("ACTIVATE_SCREENSHOT", true).apply();
            dialog.dismiss();
            // Expiry is the current time plus the duration in milliseconds: with the default of 60
            // s, it is now + 60000.
            long expiredTime = System.currentTimeMillis() + (settingActivity.sharedPreferences.getLong("SS_ACTIVATION_TIME", 60L) * 1000);
            settingActivity.sharedPreferences.edit().putLong("SS_EXPIRED_TIME", expiredTime).apply();
            // After the app-wide instance is refreshed, SplashActivity is started with the two
            // flags and finishAffinity closes this task's activities, so the app starts over from
            // the splash screen.
            Appx.instance.refresh();
            Intent intent = new Intent(settingActivity, SplashActivity.class);
            intent.addFlags(67108864);
            intent.addFlags(268435456);
            settingActivity.startActivity(intent);
            settingActivity.finishAffinity();
            return;
        }
        // A wrong PIN only shows a toast; the dialog stays open for another try.
        Toast.makeText(settingActivity, "Invalid pin", Toast.LENGTH_SHORT).show();
    }
}
