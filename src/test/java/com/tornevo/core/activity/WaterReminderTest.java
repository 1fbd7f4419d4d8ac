/*
 * Robolectric tests drive the water reminder from the activity through the listener and the time
 * picker dialog it shows. They then check the saved enable flag, the service start that was
 * recorded and the posted notification. Each test builds its own activity, and the listener's
 * second argument picks the action: 0 opens the picker and 1 turns the reminder off.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import app.listeners.ReminderClickListener;

import com.tornevo.core.receiver.ReminderReceiver;
import com.tornevo.core.service.TimerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The water reminder starts at the picked time and turns off again. */
@RunWith(RobolectricTestRunner.class)
public class WaterReminderTest {

    @Test
    public void pickingATimeStartsTheReminderServiceAndOffClearsIt() {
        AlarmSetActivity screen = Robolectric.buildActivity(AlarmSetActivity.class).setup().get();

        new ReminderClickListener(screen, 0).onClick(null);
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Calling the dialog's onClick with BUTTON_POSITIVE accepts the picker's preset time
        // without touching its views.
        picker.onClick(picker, DialogInterface.BUTTON_POSITIVE);

        assertTrue(screen.preferences.getBoolean("WATER_REMINDER_ENABLED", false));
        // getNextStartedService takes the oldest recorded start intent, so this checks the first
        // service the picker's confirmation started.
        assertEquals(TimerService.class.getName(),
                shadowOf(screen.getApplication()).getNextStartedService().getComponent().getClassName());

        // Nothing runs the service here, so turning off says there is no reminder; the flag is cleared anyway.
        new ReminderClickListener(screen, 1).onClick(null);
        assertFalse(screen.preferences.getBoolean("WATER_REMINDER_ENABLED", true));
        // Comparing against the string resource keeps the check independent of the displayed
        // wording.
        assertEquals(screen.getString(com.lets.learn.ajay.sir.R.string.no_reminder), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theFirstReminderComesAtThePickedTimeNotAnHourLater() {
        AlarmSetActivity screen = Robolectric.buildActivity(AlarmSetActivity.class).setup().get();
        new ReminderClickListener(screen, 0).onClick(null);
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.onClick(picker, DialogInterface.BUTTON_POSITIVE);

        // The picker offers the current time, so the first reminder is due now.
        Intent started = shadowOf(screen.getApplication()).getNextStartedService();
        // The service is created from the same intent the listener sent, so it runs with whatever
        // that intent carries.
        Robolectric.buildService(TimerService.class, started).create().startCommand(0, 1);
        // Only main-looper work due within the next minute runs here, so a first reminder delayed
        // by an hour would leave no notification.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        NotificationManager manager = (NotificationManager) screen.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(shadowOf(manager).getNotification(ReminderReceiver.NOTIFICATION_ID));
    }
}
