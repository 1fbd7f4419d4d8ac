/*
 * Keeps the device's push-topic subscriptions with Firebase Cloud Messaging and Pushy in step with
 * lists stored as JSON string arrays in the app's SharedPreferences. Three keys hold state shared
 * by the methods: FIREBASE_SLUGS (topics subscribed here and not yet unsubscribed),
 * SUBSCRIBED_FIREBASE_SLUGS and SUBSCRIBED_PUSHY_SLUGS. Each subscribe or unsubscribe pass reads
 * all three lists, edits them in memory while calling the messaging SDKs topic by topic, and then
 * writes them back. syncCourseSubscriptions builds topics from courses, unsubscribes the ones that
 * fell away, stores the new list under a caller-chosen key and resubscribes it through
 * subscribeTopics.
 */
package app.prinovex;

import android.content.Context;
import android.content.SharedPreferences;

import app.collections.CollectionUtils;
import app.collections.ListUtils;
import app.listeners.WorkerHelpers;
import app.logging.Logger2;
import app.pushy.PushyTopicTask;
import tasks.SwitchRunnable;
import app.text.StringUtils2;
import app.util.AppUtils;
import app.util.UserSession;

import com.tornevo.core.model.CourseModel;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import me.pushy.sdk.Pushy;

public final class SubscriptionManager {
    public final Context context;
    /**
     * Loaded once from AppUtils.getPrefs; the three topic lists and any key passed to
     * syncCourseSubscriptions are stored here.
     */
    public SharedPreferences preferences;
    public UserSession sessionStore;
    /**
     * Captured once and reused for every Gson parse of a stored topic list.
     */
    public final Type slugListType = new SlugListTypeToken().getType();

    public SubscriptionManager(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        SharedPreferences appPreferences = AppUtils.getPrefs(context);
        Intrinsics.checkNotNullExpressionValue(appPreferences, "getAppPreferences(...)");
        this.preferences = appPreferences;
        this.sessionStore = UserSession.getInstance();
    }

    /**
     * A missing key makes getString return null, and Gson returns null for null input. The empty
     * check maps that case and [] to a new ArrayList, so callers in this class add to the result
     * without a null check.
     */
    public final List<String> getFirebaseSlugs() {
        String jsonSlugs = preferences.getString("FIREBASE_SLUGS", null);
        Object parsed = new Gson().fromJson(jsonSlugs, slugListType);
        return AppUtils.isNullOrEmptyList(parsed) ? new ArrayList<>() : (List<String>) parsed;
    }

    /**
     * Same parse as getFirebaseSlugs, for the topics recorded as subscribed with Firebase.
     */
    public final List<String> getSubscribedFirebaseSlugs() {
        String jsonSlugs = preferences.getString("SUBSCRIBED_FIREBASE_SLUGS", null);
        Object parsed = new Gson().fromJson(jsonSlugs, slugListType);
        return AppUtils.isNullOrEmptyList(parsed) ? new ArrayList<>() : (List<String>) parsed;
    }

    /**
     * Same parse, for topics recorded as subscribed with Pushy; this key is written only while
     * Pushy is registered and AppConfig.isReady returns true.
     */
    public final List<String> getSubscribedPushySlugs() {
        String jsonSlugs = preferences.getString("SUBSCRIBED_PUSHY_SLUGS", null);
        Object parsed = new Gson().fromJson(jsonSlugs, slugListType);
        return AppUtils.isNullOrEmptyList(parsed) ? new ArrayList<>() : (List<String>) parsed;
    }

    /**
     * Replaces the topic list stored under preferenceKey with one built from courses. It
     * unsubscribes stale stored topics first and resubscribes the new list after saving it.
     */
    public final void syncCourseSubscriptions(List<? extends CourseModel> courses, String preferenceKey) {
        Intrinsics.checkNotNullParameter(courses, "courses");

        // Each course gives two topics, a course topic and a room topic. For example, slug math
        // and id 7 give com.example.coachingapp-math and com.example.coachingapp-math-room_7.
        ArrayList<String> slugs = new ArrayList<>();
        for (CourseModel course : courses) {
            slugs.add("com.example.coachingapp-" + course.getCourseSlug());
            slugs.add("com.example.coachingapp-" + course.getCourseSlug() + "-room_" + course.getId());
        }

        String jsonSlugs = preferences.getString(preferenceKey, null);
        ArrayList<String> storedSlugs = (ArrayList<String>) new Gson().fromJson(jsonSlugs, slugListType);

        // With nothing stored under the key there is nothing to drop, so only the save and the
        // resubscribe below run.
        if (!AppUtils.isNullOrEmptyList(storedSlugs)) {
            ArrayList<String> unsubscribeBases = new ArrayList<>();
            ArrayList<String> unsubscribeTargets = new ArrayList<>();

            // Stored course topics that no longer match a current course; room topics are picked up below
            if (AppUtils.isNullOrEmptyList(slugs)) {
                // With no courses, every stored topic, room ones included, becomes a base to drop.
                unsubscribeBases.addAll(storedSlugs);
            } else {
                for (String storedSlug : storedSlugs) {
                    if (!slugs.contains(storedSlug) && !StringUtils2.contains(storedSlug, "room", false)) {
                        unsubscribeBases.add(storedSlug);
                    }
                }
            }

            if (unsubscribeBases.size() > 0) {
                // Each base pulls in every stored topic that contains it as a substring. Dropping
                // com.example.coachingapp-math therefore also drops
                // com.example.coachingapp-math-room_7, which was never a base itself. A topic
                // matched by two bases lands in the targets twice; unsubscribeTopics tolerates
                // this because its contains checks fail on the second pass.
                for (String base : unsubscribeBases) {
                    ArrayList<String> matches = new ArrayList<>();

                    for (String storedSlug : storedSlugs) {
                        if (StringUtils2.contains(storedSlug, base, false)) {
                            matches.add(storedSlug);
                        }
                    }

                    ArrayList<Boolean> removedFlags = new ArrayList<>(ListUtils.copyOf(matches));
                    for (String match : matches) {
                        removedFlags.add(unsubscribeTargets.add(match));
                    }
                }
            }

            // Runs even when no targets were found; unsubscribeTopics returns at once on an empty
            // list.
            unsubscribeTopics(unsubscribeTargets);
        }

        // The new list replaces the old one before resubscribing, so the next sync compares
        // against these slugs. apply writes to disk asynchronously but updates the in-memory
        // SharedPreferences at once, so resubscribeStoredKey reads the new value.
        preferences.edit().putString(preferenceKey, new Gson().toJson(slugs)).apply();
        resubscribeStoredKey(preferenceKey);
    }

    /**
     * Subscribes the fixed np-course-all topic. The description passed to subscribeTopics is used
     * only in its log line.
     */
    public final void subscribeNonPaidCourse() {
        Logger2.log("Subscribing to Non Paid Item COURSE");
        ArrayList<String> topics = new ArrayList<>();

        if (Intrinsics.areEqual("COURSE", "COURSE")) {
            topics.add("com.example.coachingapp-np-course-all");
            subscribeTopics("-np-course-all", topics);
        } else if (Intrinsics.areEqual("COURSE", "TEST_SERIES")) {
            topics.add("com.example.coachingapp-np-test-series-all");
            subscribeTopics("-np-test-series-all", topics);
        }
    }

    /**
     * Re-reads the list under preferenceKey and passes the result of CollectionUtils.copyList to
     * subscribeTopics, with the key as its log label. A missing or empty list does nothing.
     */
    public final void resubscribeStoredKey(String preferenceKey) {
        String jsonSlugs = preferences.getString(preferenceKey, null);
        List<String> slugs = (List<String>) new Gson().fromJson(jsonSlugs, slugListType);
        if (!AppUtils.isNullOrEmptyList(slugs)) {
            Intrinsics.checkNotNull(slugs);
            subscribeTopics(preferenceKey, CollectionUtils.copyList(slugs));
        }
    }

    /**
     * Subscribes each topic with Firebase and, when Pushy is usable, batches it for Pushy. It then
     * records the topics in the three stored lists.
     */
    public final void subscribeTopics(String description, List<String> topics) {
        List<String> fbSlugs = getFirebaseSlugs();
        List<String> fbSubscribed = getSubscribedFirebaseSlugs();
        List<String> pushySubscribed = getSubscribedPushySlugs();

        ArrayList<String> pushyToSubscribe = new ArrayList<>();
        // The three lists are read before this empty check, so an empty or null topics list costs
        // three preference parses and changes nothing.
        if (AppUtils.isNullOrEmptyList(topics)) {
            return;
        }

        Logger2.log("Subscribing - " + description);
        for (String topic : topics) {
            Logger2.log(topic);

            // The Firebase call is made for every topic, even one already recorded; the record
            // only decides the log line and keeps duplicate entries out of the list.
            FirebaseMessaging.getInstance().subscribeToTopic(topic);
            Intrinsics.checkNotNull(fbSubscribed);
            if (!fbSubscribed.contains(topic)) {
                fbSubscribed.add(topic);
                Logger2.log("Firebase Subscribed Successfully");
            } else {
                Logger2.log("Firebase Already Subscribed");
            }

            Context ctx = context;
            Intrinsics.checkNotNullParameter(ctx, "context");
            boolean isRegistered = Pushy.isRegistered(ctx);
            // Pushy registration and AppConfig.isReady are checked for each topic, so topics join
            // the Pushy batch only while both hold.
            if (!(isRegistered && AppConfig.isReady())) {
                // Pushy not available: only Firebase is used
            } else {
                // Added to the batch even when already recorded, so an already subscribed Pushy
                // topic is sent again.
                pushyToSubscribe.add(topic);
                Intrinsics.checkNotNull(pushySubscribed);
                if (!pushySubscribed.contains(topic)) {
                    pushySubscribed.add(topic);
                    Logger2.log("Pushy Topic Added to Subscription Successfully");
                } else {
                    Logger2.log("Pushy Already Subscribed");
                }
            }

            Intrinsics.checkNotNull(fbSlugs);
            if (!fbSlugs.contains(topic)) {
                fbSlugs.add(topic);
            }
            Logger2.log("-------------------------------");
        }

        // The two Firebase lists are saved whatever Pushy's state, and each putListAsJson gets its
        // own editor from edit().
        WorkerHelpers.putListAsJson(fbSlugs, preferences.edit(), "FIREBASE_SLUGS");
        WorkerHelpers.putListAsJson(fbSubscribed, preferences.edit(), "SUBSCRIBED_FIREBASE_SLUGS");

        Context ctx = context;
        Intrinsics.checkNotNullParameter(ctx, "context");
        boolean isPushyReady = Pushy.isRegistered(ctx);
        // Readiness is checked again here. If Pushy became unusable after the loop, the batch is
        // dropped and SUBSCRIBED_PUSHY_SLUGS is not saved, even though it may hold new entries in
        // memory.
        if (isPushyReady && AppConfig.isReady()) {
            if (!AppUtils.isNullOrEmptyList(pushyToSubscribe)) {
                Object[] topicArray = pushyToSubscribe.toArray(new String[0]);
                Context topicContext = context;
                Intrinsics.checkNotNullParameter(topicArray, "topicList");
                Intrinsics.checkNotNullParameter(topicContext, "context");
                if (AppConfig.isReady()) {
                    // SwitchRunnable gets the whole batch as one String array on a new thread, so
                    // this method returns before that work finishes, and the success log below
                    // does not wait for it.
                    new Thread(new SwitchRunnable((String[]) topicArray, topicContext, 9)).start();
                }
                Logger2.log("Pushy List Subscription Successful");
            }
            WorkerHelpers.putListAsJson(pushySubscribed, preferences.edit(), "SUBSCRIBED_PUSHY_SLUGS");
        }

        Intrinsics.checkNotNull(fbSlugs);
        // Logs the counts of recorded, Firebase-subscribed and Pushy-subscribed topics, for
        // example 4 4 2.
        int summary = fbSlugs.size();
        Intrinsics.checkNotNull(fbSubscribed);
        int subscribed = fbSubscribed.size();
        Intrinsics.checkNotNull(pushySubscribed);
        String logLine = summary + " " + subscribed + " " + pushySubscribed.size();
        Intrinsics.checkNotNullExpressionValue(logLine, "toString(...)");
        Logger2.log(logLine);
    }

    /**
     * Unsubscribes the np-course-all topic for COURSE or the np-test-series-all topic for
     * TEST_SERIES. Any other type leaves the list empty, so unsubscribeTopics returns without
     * doing anything.
     */
    public final void unsubscribeNonPaid(String type) {
        Logger2.log("Unsubscribing to Non Paid Item " + type);
        ArrayList<String> topics = new ArrayList<>();

        if (Intrinsics.areEqual(type, "COURSE")) {
            topics.add("com.example.coachingapp-np-course-all");
        } else if (Intrinsics.areEqual(type, "TEST_SERIES")) {
            topics.add("com.example.coachingapp-np-test-series-all");
        }

        unsubscribeTopics(topics);
    }

    /**
     * Reverses subscribeTopics: Firebase and Pushy are unsubscribed only for topics their stored
     * lists record, and every given topic is removed from FIREBASE_SLUGS.
     */
    public final void unsubscribeTopics(List<String> topics) {
        if (AppUtils.isNullOrEmptyList(topics)) {
            return;
        }

        List<String> fbSlugs = getFirebaseSlugs();
        List<String> fbSubscribed = getSubscribedFirebaseSlugs();
        List<String> pushySubscribed = getSubscribedPushySlugs();
        ArrayList<String> pushyToRemove = new ArrayList<>();

        for (String topic : topics) {
            Logger2.log("Unsubscribing - " + topic);

            Intrinsics.checkNotNull(fbSubscribed);
            // Topics not recorded as Firebase-subscribed skip the SDK call, so a subscription made
            // outside these lists stays active.
            if (fbSubscribed.contains(topic)) {
                FirebaseMessaging.getInstance().unsubscribeFromTopic(topic);
                fbSubscribed.remove(topic);
            }

            Context ctx = context;
            Intrinsics.checkNotNullParameter(ctx, "context");
            boolean isRegistered = Pushy.isRegistered(ctx);
            if (!(isRegistered && AppConfig.isReady())) {
                // Pushy not available: only Firebase is used
            } else {
                Intrinsics.checkNotNull(pushySubscribed);
                if (pushySubscribed.contains(topic)) {
                    pushyToRemove.add(topic);
                    pushySubscribed.remove(topic);
                }
            }

            Intrinsics.checkNotNull(fbSlugs);
            // Removes one occurrence; a topic absent from the list leaves it unchanged.
            fbSlugs.remove(topic);
            Logger2.log("-------------------------------");
        }

        WorkerHelpers.putListAsJson(fbSlugs, preferences.edit(), "FIREBASE_SLUGS");
        WorkerHelpers.putListAsJson(fbSubscribed, preferences.edit(), "SUBSCRIBED_FIREBASE_SLUGS");

        Context ctx = context;
        Intrinsics.checkNotNullParameter(ctx, "context");
        boolean isPushyReady = Pushy.isRegistered(ctx);
        // Pushy removals run on a new thread through PushyTopicTask, and the Pushy list is saved
        // only while Pushy is registered and AppConfig.isReady returns true. Otherwise the
        // removals are discarded and the stored Pushy entries remain.
        if (isPushyReady && AppConfig.isReady()) {
            if (!AppUtils.isNullOrEmptyList(pushyToRemove)) {
                Object[] removeArray = pushyToRemove.toArray(new String[0]);
                Context topicContext = context;
                Intrinsics.checkNotNullParameter(removeArray, "topic");
                Intrinsics.checkNotNullParameter(topicContext, "context");
                if (AppConfig.isReady()) {
                    new Thread(new PushyTopicTask((String[]) removeArray, topicContext, 9)).start();
                }
            }
            WorkerHelpers.putListAsJson(pushySubscribed, preferences.edit(), "SUBSCRIBED_PUSHY_SLUGS");
        }
    }
}
