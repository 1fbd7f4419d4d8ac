package com.google.firebase.crashlytics.internal.persistence;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for Firebase Crashlytics' report store (firebase-crashlytics is not served): only the
 * charset its report files are written in.
 */
public final class CrashlyticsReportPersistence {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    private CrashlyticsReportPersistence() {
    }
}
