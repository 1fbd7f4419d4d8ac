/*
 * Handles two reminder buttons on the alarm-setting screen, chosen by kind. Kind 0 stores a copy
 * of the current time in the activity's selectedTime. It then opens a 12-hour time picker that
 * starts at the current hour and minute and hands the chosen time to the activity's
 * TimeSetListener. Any other kind turns the water reminder off in preferences and then cancels it.
 * Below API 26 it cancels the matching AlarmManager broadcast; from API 26 on it stops
 * TimerService if that service is running.
 */
package app.listeners;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.AlarmSetActivity;
import com.tornevo.core.receiver.ReminderReceiver;
import com.tornevo.core.service.TimerService;
import com.lets.learn.ajay.sir.R;

import java.util.Calendar;
import java.util.Objects;

public final class ReminderClickListener implements View.OnClickListener {
    public final AlarmSetActivity activity;
    public final int kind;

    public ReminderClickListener(AlarmSetActivity alarmSetActivity, int i) {
        this.kind = i;
        this.activity = alarmSetActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AlarmSetActivity alarmSetActivity = this.activity;
                int initialValue = AlarmSetActivity.INITIAL_VALUE;
                Objects.requireNonNull(alarmSetActivity);
                Calendar instance = Calendar.getInstance();
                // A clone is stored, so later changes to selectedTime leave the Calendar that
                // supplied the picker's start values untouched.
                alarmSetActivity.selectedTime = (Calendar) instance.clone();
                // These two values become the picker's starting hour and minute; the final false
                // in the constructor below turns off 24-hour display.
                int i = instance.get(11);
                int i2 = instance.get(12);
                AlarmSetActivity.TimeSetListener timeSetListener = new AlarmSetActivity.TimeSetListener(alarmSetActivity);
                TimePickerDialog timePickerDialog = new TimePickerDialog(alarmSetActivity, timeSetListener, i, i2, false);
                timePickerDialog.setTitle("Select Sleeping Time");
                timePickerDialog.show();
                return;
            default:
                AlarmSetActivity alarmSetActivity2 = this.activity;
                // The preference is cleared first on every API level, even when no reminder turns
                // out to be active.
                alarmSetActivity2.preferences.edit().putBoolean("WATER_REMINDER_ENABLED", false).apply();
                if (Build.VERSION.SDK_INT < 26) {
                    // AlarmManager.cancel removes only alarms whose PendingIntent matches this
                    // one, so the ReminderReceiver target and request code 5001 must match the
                    // ones used when the reminder was set.
                    Intent intent = new Intent(alarmSetActivity2.getBaseContext(), ReminderReceiver.class);
                    PendingIntent pendingIntent = null;
                    if (Build.VERSION.SDK_INT >= 31) {
                        pendingIntent = PendingIntent.getBroadcast(alarmSetActivity2.getBaseContext(), 5001, intent, 67108864);
                    } else {
                        pendingIntent = PendingIntent.getBroadcast(alarmSetActivity2.getBaseContext(), 5001, intent, 268435456);
                    }
                    ((AlarmManager) alarmSetActivity2.getSystemService("alarm")).cancel(pendingIntent);
                    alarmSetActivity2.preferences.edit().putBoolean("WATER_REMINDER_ENABLED", false).apply();
                    Toast.makeText(alarmSetActivity2, alarmSetActivity2.getString(R.string.reminder_cancelled), Toast.LENGTH_SHORT).show();
                } else if (alarmSetActivity2.isServiceRunning(TimerService.class)) {
                    alarmSetActivity2.stopService(new Intent(alarmSetActivity2.getApplicationContext(), TimerService.class));
                    Toast.makeText(alarmSetActivity2, R.string.reminder_cancelled, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(alarmSetActivity2, R.string.no_reminder, Toast.LENGTH_SHORT).show();
                }
                return;
        }
    }
}
