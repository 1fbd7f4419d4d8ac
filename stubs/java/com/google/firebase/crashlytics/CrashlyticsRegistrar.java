package com.google.firebase.crashlytics;

import com.google.firebase.components.ComponentContainer;

/**
 * Stand-in for Firebase Crashlytics' component registrar (firebase-crashlytics is not served): no
 * crash reports are sent, so the Crashlytics component it builds is absent.
 */
public class CrashlyticsRegistrar {
    /** The registrar's component factory; builds no Crashlytics instance. */
    public Object buildCrashlytics(ComponentContainer container) {
        return null;
    }
}
