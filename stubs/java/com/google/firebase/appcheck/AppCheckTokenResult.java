package com.google.firebase.appcheck;

import com.google.firebase.FirebaseException;

/** Stand-in for Firebase App Check's AppCheckTokenResult (not served). */
public abstract class AppCheckTokenResult {
    public abstract String getToken();

    public abstract FirebaseException getError();
}
