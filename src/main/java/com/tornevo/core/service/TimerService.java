package com.tornevo.core.service;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.tornevo.core.receiver.ReminderReceiver;

/**
 * The water reminder from Android 8 on: runs in the foreground and reminds the user to drink water
 * from the picked start time (EXTRA_START_MILLIS) on, every hour until it is stopped.
 */
public class TimerService extends Service {

    public static final long INTERVAL_MILLIS = 60 * 60 * 1000L;
    /** When the first reminder comes, in wall-clock millis; a start time that has passed reminds at once. */
    public static final String EXTRA_START_MILLIS = "START_MILLIS";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable remind = new Runnable() {
        @Override
        public void run() {
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            manager.notify(ReminderReceiver.NOTIFICATION_ID, ReminderReceiver.reminder(TimerService.this).build());
            handler.postDelayed(this, INTERVAL_MILLIS);
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startForeground(ReminderReceiver.NOTIFICATION_ID + 1, ReminderReceiver.reminder(this).build());
        handler.removeCallbacks(remind);
        // A sticky restart has no intent and waits a full interval.
        handler.postDelayed(remind, intent == null ? INTERVAL_MILLIS
                : intent.getLongExtra(EXTRA_START_MILLIS, 0) - System.currentTimeMillis());
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(remind);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
