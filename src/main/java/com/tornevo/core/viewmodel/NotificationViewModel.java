/*
 * Turns each incoming push into a notification-list entry, appends it to the saved list and raises
 * the unread count kept in the default shared preferences. The whole list is loaded, extended and
 * saved again on every push.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.preference.PreferenceManager;

import app.model.NotificationModel;

import java.util.ArrayList;

/**
 * The notification list: each push that comes is kept (under "NOTIFICATION_LIST") as a list
 * entry, and the unread count the badge shows goes up.
 */
public class NotificationViewModel extends BaseViewModel {
    static final String NOTIFICATIONS = "NOTIFICATION_LIST";

    public NotificationViewModel(Application application) {
        super(application);
    }

    /** Keeps the push as a list entry: what it shows and what a tap opens. */
    public void addNotifications(notification.NotificationModel push) {
        NotificationModel entry = new NotificationModel();
        entry.id = push.itemId;
        entry.type = push.itemType;
        // The headline prefers notificationTitle and falls back to title, while the push body
        // becomes the entry's title.
        entry.headline = push.notificationTitle != null ? push.notificationTitle : push.title;
        entry.title = push.body;
        entry.imageUrl = push.image;
        // The date is the time the push arrived, in epoch milliseconds as a string, not a time
        // carried by the push.
        entry.date = String.valueOf(System.currentTimeMillis());
        entry.url = push.url;
        entry.tileType = push.tileType;
        ArrayList<NotificationModel> list = getNotificationEntityList();
        list.add(entry);
        save(NOTIFICATIONS, list);
        android.content.SharedPreferences counts = PreferenceManager.getDefaultSharedPreferences(getApplication());
        // The count is read, incremented and written back, starting from 0 when unset, so the
        // first push makes it 1.
        counts.edit().putInt("unreadNotification", counts.getInt("unreadNotification", 0) + 1).apply();
    }

    public ArrayList<NotificationModel> getNotificationEntityList() {
        return new ArrayList<>(loadList(NOTIFICATIONS, NotificationModel.class));
    }
}
