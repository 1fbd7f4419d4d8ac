/*
 * Holds one push notification's fields in public, mutable form; being Serializable, it can travel
 * whole as a single Intent or Bundle extra. Strings start null and flags start false until set.
 */
package notification;

import java.io.Serializable;

/**
 * A push notification as it reaches the app: the extras of the launching intent (title, body,
 * item type and id, url, image, tile type) and how it is shown (ongoing, buy button, dismiss time).
 */
public class NotificationModel implements Serializable {

    /**
     * Holds -1 until it is assigned.
     */
    public int id = -1;

    public String title;

    public String body;

    /** Number of the screen the notification opens, as a string; "0" is a plain message. */
    public String itemType;

    public String itemId;

    public String url;

    public String image;

    public String tileType;

    public String notificationTitle;

    public boolean ongoing;

    public boolean showBuy;

    public String phoneNumber;

    /** Topic path such as "/topics/slug"; a topic notification is kept only for followed slugs. */
    public String topicUrl;

    /** Milliseconds after which the shown notification is dismissed; 0 keeps it. */
    public long dismissAfter;
}
