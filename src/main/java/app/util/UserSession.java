/*
 * Keeps each user field as a string in the preferences AppUtils supplies, one key per field.
 * Setters map null to "" and apply in the background, and getters fall back to "". getInstance
 * lazily builds one shared session on the application context, and refresh discards it; every
 * instance reads the preferences on each call rather than caching values. Signed-in state depends
 * only on the stored user id, and a Gson-encoded model of unchecked course ids lives under its own
 * key.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in user, kept in the app's preferences: id, token and profile details. The sign-in
 * screens store the user with {@link #saveUser}; the API client sends {@link #getToken()} with
 * each call. Without a stored user id the user is new (not signed in).
 */
public class UserSession {
    /**
     * These are the preference key names; changing one leaves any value already stored under the
     * old name unread.
     */
    static final String USER_ID = "userid";
    static final String TOKEN = "token";
    static final String NAME = "name";
    static final String EMAIL = "email";
    static final String PHONE = "phone";
    static final String PHOTO = "photo";
    static final String DEVICE_TOKEN = "devicetoken";
    static final String STATE = "state";
    /**
     * Only read in this class; nothing here stores it.
     */
    static final String ENCRYPTION_DISABLED = "ENCRYPTION_DISABLED";

    /**
     * Built on the first getInstance and cleared by refresh. Both methods synchronize on the
     * class, so getInstance cannot build two shared sessions at once.
     */
    private static UserSession instance;

    public final Context context;
    private final SharedPreferences prefs;

    public UserSession(Context context) {
        // When an application context exists it is kept instead of the given one, so the session
        // does not hold on to a screen. The given context is kept only when getApplicationContext
        // returns null.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.prefs = AppUtils.getPrefs(this.context);
    }

    /** The session of the application context (AppUtils.init or any screen has set it). */
    public static synchronized UserSession getInstance() {
        if (instance == null) {
            // AppUtils.getAppContext must already return a context on the first call, because the
            // constructor dereferences it.
            instance = new UserSession(AppUtils.getAppContext());
        }
        return instance;
    }

    /** Drops the shared session, so the next getInstance() reads the preferences afresh. */
    public static synchronized void refresh() {
        // Sessions already handed out keep working, since every getter reads the preferences
        // afresh.
        instance = null;
    }

    /** Stores the user a sign-in answered with. Null values are stored as empty text. */
    public void saveUser(String userId, String name, String email, String phone, String photo, String token) {
        // One editor writes all six keys, and apply commits them to memory together, so readers
        // never see only part of this user. The state and device token keys are left as they were.
        prefs.edit()
                .putString(USER_ID, nonNull(userId))
                .putString(NAME, nonNull(name))
                .putString(EMAIL, nonNull(email))
                .putString(PHONE, nonNull(phone))
                .putString(PHOTO, nonNull(photo))
                .putString(TOKEN, nonNull(token))
                .apply();
    }

    /** Forgets the signed-in user. */
    public void logout() {
        // Removes the six keys that saveUser writes. The device token, state, the encryption flag
        // and the unchecked course ids survive logout.
        prefs.edit().remove(USER_ID).remove(NAME).remove(EMAIL).remove(PHONE).remove(PHOTO).remove(TOKEN).apply();
    }

    private static String nonNull(String value) {
        return value == null ? "" : value;
    }

    public boolean isLoggedIn() {
        // An empty stored id counts as signed out, so calling saveUser with a null id leaves
        // nobody signed in.
        return !AppUtils.isNullOrEmpty(getUserId());
    }

    public boolean isNewUser() {
        return !isLoggedIn();
    }

    public String getUserId() {
        return prefs.getString(USER_ID, "");
    }

    public String getToken() {
        return prefs.getString(TOKEN, "");
    }

    public void setToken(String token) {
        prefs.edit().putString(TOKEN, nonNull(token)).apply();
    }

    public String getName() {
        return prefs.getString(NAME, "");
    }

    public String getUserName() {
        return getName();
    }

    public void setName(String name) {
        prefs.edit().putString(NAME, nonNull(name)).apply();
    }

    public String getState() {
        return prefs.getString(STATE, "");
    }

    public void setState(String state) {
        prefs.edit().putString(STATE, nonNull(state)).apply();
    }

    public String getEmail() {
        return prefs.getString(EMAIL, "");
    }

    public String getPhone() {
        return prefs.getString(PHONE, "");
    }

    public String getPhoneNumber() {
        return getPhone();
    }

    public String getMobile() {
        return getPhone();
    }

    public void setPhone(String phone) {
        prefs.edit().putString(PHONE, nonNull(phone)).apply();
    }

    public String getPhoto() {
        return prefs.getString(PHOTO, "");
    }

    public String getDeviceToken() {
        return prefs.getString(DEVICE_TOKEN, "");
    }

    public void setDeviceToken(String token) {
        prefs.edit().putString(DEVICE_TOKEN, nonNull(token)).apply();
    }

    /** Whether downloaded files are kept as they came (the configuration can turn encryption off). */
    public boolean isEncryptionDisabled() {
        // Defaults to false, so encryption is reported as enabled until true is stored under this
        // key.
        return prefs.getBoolean(ENCRYPTION_DISABLED, false);
    }
    /** The course ids whose downloads are still unchecked (empty lists when none are stored). */
    public com.tornevo.core.model.DisabledIdsModel getUnCheckedDisabledIds() {
        // A missing entry is parsed from "{}". The null check covers a stored value that Gson
        // reads as null, such as an empty string.
        com.tornevo.core.model.DisabledIdsModel ids = new com.google.gson.Gson().fromJson(
                prefs.getString("UNCHECKED_DISABLED_IDS", "{}"), com.tornevo.core.model.DisabledIdsModel.class);
        return ids == null ? new com.tornevo.core.model.DisabledIdsModel() : ids;
    }

    /** Marks a course id as checked: drops it from the folder-wise (or else normal) list. */
    public void setCheckedIds(boolean folderWise, String courseId) {
        // Reads the whole model, removes the id from one of its lists, and rewrites the full JSON.
        // An id that is not in the list still triggers the rewrite.
        com.tornevo.core.model.DisabledIdsModel ids = getUnCheckedDisabledIds();
        (folderWise ? ids.getFolder_wise_courses() : ids.getNormal_courses()).remove(courseId);
        prefs.edit().putString("UNCHECKED_DISABLED_IDS", new com.google.gson.Gson().toJson(ids)).apply();
    }

    /** The signed-in user for log lines (the player screens log it with the quiz they load). */
    public String summary() {
        // For example, id 42 and name Test give "user 42 (Test)"; when signed out it reads "user
        // ()".
        return "user " + getUserId() + " (" + getName() + ")";
    }

    /** The same log line under the name the web player screens read. */
    public String getSessionInfo() {
        return summary();
    }
}
