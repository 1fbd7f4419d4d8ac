/*
 * Keeps one Gson-serialized ApiVersionModel per preference key in the app's SharedPreferences,
 * each holding an old and a new version string. saveNewVersion records an incoming version,
 * isVersionChanged compares old with new, and markVersionSeen copies new into old so that later
 * checks report no change. resetVersion and resetAllVersions set old to "-1" to force a change.
 * Each call reads the whole JSON for the key, edits it, and writes it back with apply().
 */
package app.prinovex;

import android.content.Context;
import android.content.SharedPreferences;

import app.util.AppUtils;

import com.tornevo.core.model.ApiVersionModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;
import constants.ApiConstants;
import app.logging.Logger2;

public final class ApiVersionStore {
    public final SharedPreferences preferences;

    public ApiVersionStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences appPreferences = AppUtils.getPrefs(context);
        Intrinsics.checkNotNullExpressionValue(appPreferences, "getAppPreferences(...)");
        this.preferences = appPreferences;
    }

    /**
     * A key with nothing stored is skipped without logging, and no model is created for it here.
     */
    public final void markVersionSeen(String key) {
        Type type = new TypeToken<ApiVersionModel>() {
        }.getType();
        Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
        ApiVersionModel model = (ApiVersionModel) new Gson().fromJson(this.preferences.getString(key, null), type);
        if (model != null) {
            model.setOldVersion(model.getNewVersion());
            this.preferences.edit().putString(key, new Gson().toJson(model)).apply();

            Logger2.log("Api Success - " + key);
        }
    }

    /**
     * Returns true for a key with nothing stored, and otherwise only while old and new differ: old
     * "3" with new "4" gives true, while both "4" gives false.
     */
    public final boolean isVersionChanged(String key) {
        Type type = new TypeToken<ApiVersionModel>() {
        }.getType();
        Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
        ApiVersionModel model = (ApiVersionModel) new Gson().fromJson(this.preferences.getString(key, null), type);
        if (model == null) {
            return true;
        }
        return !Intrinsics.areEqual(model.getOldVersion(), model.getNewVersion());
    }

    public final void resetAllVersions() {
        for (String key : ApiConstants.KEYS) {
            Intrinsics.checkNotNull(key);
            resetVersion(key);
        }
    }

    public final void resetVersion(String key) {
        Type type = new TypeToken<ApiVersionModel>() {
        }.getType();
        Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
        ApiVersionModel model = (ApiVersionModel) new Gson().fromJson(this.preferences.getString(key, null), type);
        if (model == null) {
            model = new ApiVersionModel(key, "", "");
        }
        // A key with nothing stored gets a fresh model with empty versions. An old value of "-1"
        // makes isVersionChanged true unless new is also "-1".
        model.setOldVersion("-1");
        this.preferences.edit().putString(key, new Gson().toJson(model)).apply();

        Logger2.log("Api Reset - " + key);
    }

    public final void saveNewVersion(String key, String version) {
        Type type = new TypeToken<ApiVersionModel>() {
        }.getType();
        Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
        ApiVersionModel model = (ApiVersionModel) new Gson().fromJson(this.preferences.getString(key, null), type);
        if (model == null) {
            model = new ApiVersionModel(key, "", "");
        }

        // A null or empty version leaves storage untouched, even for a key that was never stored.
        if (AppUtils.isNullOrEmpty(version)) {
            return;
        }
        // A version equal to the stored old one is not written, so new keeps its earlier value.
        // For example, old "5", new "6" and incoming "5" leave new at "6", and the key still reads
        // as changed.
        if (Intrinsics.areEqual(model.getOldVersion(), version)) {
            Logger2.log(key + " - Same Version");
        } else {
            model.setNewVersion(version);
            this.preferences.edit().putString(key, new Gson().toJson(model)).apply();
        }
    }
}
