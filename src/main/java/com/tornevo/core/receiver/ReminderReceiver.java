/*
 * Posts the water reminder notification when its broadcast arrives. The static reminder() builds
 * that notification and is shared with TimerService, which posts the same builder every hour and
 * also uses it for its foreground notice.
 */
package com.tornevo.core.receiver;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.lets.learn.ajay.sir.R;

/**
 * The water reminder's alarm (below Android 8, request code 5001): each time it goes off the user
 * is reminded to drink water.
 */
public class ReminderReceiver extends BroadcastReceiver {

    public static final String CHANNEL_ID = "water_reminder";
    public static final int NOTIFICATION_ID = 5001;

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Posting under the fixed NOTIFICATION_ID replaces the previous reminder instead of
        // stacking a new one each time.
        manager.notify(NOTIFICATION_ID, reminder(context).build());
    }

    /** The reminder notification, on its own channel. */
    public static NotificationCompat.Builder reminder(Context context) {
        // Channels exist only from API 26. Creating a channel that already exists does not
        // duplicate it, so this runs on every build. Below 26 the builder ignores the channel id.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.water_reminder_channel), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // Auto-cancel removes the reminder once the user taps it.
        return new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.app_logo)
                .setContentTitle(context.getString(R.string.water_reminder_title))
                .setContentText(context.getString(R.string.water_reminder_text))
                .setAutoCancel(true);
    }
}
