/*
 * Gives the water reminder a two-button screen whose taps go to ReminderClickListener with codes 0
 * and 1. The picked time then reaches TimeSetListener. It writes the hour and minute onto the
 * Calendar held in selectedTime, stores WATER_REMINDER_ENABLED as true and schedules the reminder.
 * Below API 26 that is a repeating RTC_WAKEUP broadcast to ReminderReceiver. From API 26 on it is
 * TimerService, started in the foreground with the start time as an extra. isServiceRunning lets
 * callers look for a running service by its class.
 */
package com.tornevo.core.activity;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import app.listeners.ReminderClickListener;

import com.tornevo.core.receiver.ReminderReceiver;
import com.tornevo.core.service.TimerService;

import java.util.Calendar;

/**
 * The water reminder: the user picks a time to start it (ReminderClickListener 0) or turns it off
 * (ReminderClickListener 1). Below Android 8 it is an hourly alarm (request code 5001), from 8 on
 * the foreground TimerService.
 */
public class AlarmSetActivity extends CustomAppCompatActivity {
    public static int INITIAL_VALUE;
    public SharedPreferences preferences;
    public Object selectedTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base class's sharedPreferences is kept under this name so that the nested
        // TimeSetListener can write through activity.preferences.
        preferences = sharedPreferences;
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        Button set = new Button(this);
        set.setText("Set water reminder");
        set.setOnClickListener(new ReminderClickListener(this, 0));
        Button off = new Button(this);
        off.setText("Turn reminder off");
        off.setOnClickListener(new ReminderClickListener(this, 1));
        layout.addView(set);
        layout.addView(off);
        setContentView(layout);
    }

    /** Whether a service of the class is running in this app. */
    public boolean isServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            // Services are matched by fully qualified class name, so the Class passed in must be
            // the service's own class, not a superclass or interface of it.
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /** The picked time starts the reminder from then on, every hour. */
    public static class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
        public final AlarmSetActivity activity;

        public TimeSetListener(AlarmSetActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
            // selectedTime must already hold a Calendar when a time is picked. Its date is kept
            // and only the hour, minute and second change, so picking 07:30 on a Calendar set to
            // today gives today at 07:30:00.
            Calendar time = (Calendar) activity.selectedTime;
            time.set(Calendar.HOUR_OF_DAY, hourOfDay);
            time.set(Calendar.MINUTE, minute);
            time.set(Calendar.SECOND, 0);
            // The enabled flag is written before anything is scheduled; apply() saves it in the
            // background.
            activity.preferences.edit().putBoolean("WATER_REMINDER_ENABLED", true).apply();
            if (Build.VERSION.SDK_INT < 26) {
                // The request code is fixed at 5001 and FLAG_UPDATE_CURRENT is set, so a second
                // pick yields the same PendingIntent and setRepeating replaces the earlier alarm
                // rather than adding another.
                PendingIntent alarm = PendingIntent.getBroadcast(activity.getBaseContext(), 5001,
                        new Intent(activity.getBaseContext(), ReminderReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT);
                ((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE)).setRepeating(AlarmManager.RTC_WAKEUP,
                        time.getTimeInMillis(), AlarmManager.INTERVAL_HOUR, alarm);
            } else {
                // The service gets the start time in wall-clock millis and waits the difference
                // from now before its first reminder; a time already past gives a delay of zero or
                // less.
                activity.startForegroundService(new Intent(activity.getApplicationContext(), TimerService.class)
                        .putExtra(TimerService.EXTRA_START_MILLIS, time.getTimeInMillis()));
            }
        }
    }
}
