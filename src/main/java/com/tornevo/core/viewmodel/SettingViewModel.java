/*
 * Reads and writes the chosen content language as one string in the preferences, falling back to
 * "en" when none has been stored yet.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

/** The app's settings the user picks: the content language ("en", "hi"). */
public class SettingViewModel extends BaseViewModel {
    static final String LANGUAGE = "APP_LANGUAGE";

    public SettingViewModel(Application application) {
        super(application);
    }

    public String getLanguage() {
        return prefs.getString(LANGUAGE, "en");
    }

    public void setLanguage(String language) {
        prefs.edit().putString(LANGUAGE, language).apply();
    }
}
