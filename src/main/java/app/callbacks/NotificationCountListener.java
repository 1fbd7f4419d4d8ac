package app.callbacks;

/** The screen whose badge shows the count of unread notifications. */
public interface NotificationCountListener {
}
