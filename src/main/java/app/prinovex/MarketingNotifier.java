/*
 * Reads and writes two JSON entries of the app preferences with Gson: a list of offers and a
 * single reminder model. getNotifications decodes the list, and removeNotification rebuilds it
 * through getNotifications and writes it back without the matching id, so both rely on the same
 * key and type token. pickNotification chooses among the passed courses those not marked paid, and
 * saveNotification stores a model such as its result. getNotifyTime only adds a delay to the
 * current clock.
 */
package app.prinovex;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.MarketingNotification;
import com.tornevo.core.model.RandomNotificationModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.util.AppUtils;

/**
 * The marketing reminders kept in the app's preferences: the offers the home screen lists
 * (MARKETING_NOTIFICATIONS) and the one course reminder picked at random for later
 * (RANDOM_NOTIFICATION).
 */
public class MarketingNotifier {
    static final String NOTIFICATIONS = "MARKETING_NOTIFICATIONS";
    static final String RANDOM = "RANDOM_NOTIFICATION";

    /** Gson type of the stored offer list. */
    public static class MarketingNotificationsType extends TypeToken<List<MarketingNotification>> {
    }

    public final SharedPreferences sharedPreferences;
    private final Random random = new Random();

    public MarketingNotifier(Context context) {
        this.sharedPreferences = AppUtils.getAppPreferences(context);
    }

    /** The stored offers (empty when none are stored). */
    public List<MarketingNotification> getNotifications() {
        // A missing key hands null to Gson, which then returns null rather than a list; the next
        // line turns that case into an empty list.
        List<MarketingNotification> list = new Gson().fromJson(sharedPreferences.getString(NOTIFICATIONS, null),
                new MarketingNotificationsType().getType());
        // A new ArrayList is returned in both cases, so callers may add or remove entries without
        // touching the list Gson built.
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    /** Drops the offer with the id from the stored list. */
    public void removeNotification(String id) {
        List<MarketingNotification> list = getNotifications();
        // A null id removes nothing, and an entry whose id is null never matches. The list is
        // written back even when nothing was dropped.
        list.removeIf(n -> id != null && id.equals(n.getId()));
        sharedPreferences.edit().putString(NOTIFICATIONS, new Gson().toJson(list)).apply();
    }

    /** A reminder for one course the user has not bought, picked at random; null when there is none. */
    public RandomNotificationModel pickNotification(List<CourseModel> courses) {
        List<CourseModel> unbought = new ArrayList<>();
        for (CourseModel course : courses) {
            // Only the exact string "1" counts as paid, so null, "0" or any other value leaves the
            // course eligible.
            if (!"1".equals(course.getIsPaid())) {
                unbought.add(course);
            }
        }
        if (unbought.isEmpty()) {
            return null;
        }
        // nextInt(size) gives an index from 0 to size-1; for example, 3 unbought courses give 0, 1
        // or 2 with equal chance. The empty case has already returned, because nextInt(0) throws.
        CourseModel course = unbought.get(random.nextInt(unbought.size()));
        return new RandomNotificationModel(course.getId(), course.getCourseName());
    }

    /** When a reminder made now is due: after the delay (milliseconds). */
    public long getNotifyTime(long delay) {
        // Example: a delay of 60000 gives the current wall-clock milliseconds plus one minute.
        return System.currentTimeMillis() + delay;
    }

    /** Keeps the picked reminder; a stored one is not picked again. */
    public void saveNotification(RandomNotificationModel model) {
        // Overwrites any reminder stored before; apply writes asynchronously.
        sharedPreferences.edit().putString(RANDOM, new Gson().toJson(model)).apply();
    }
}
