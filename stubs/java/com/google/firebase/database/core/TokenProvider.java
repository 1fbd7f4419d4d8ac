package com.google.firebase.database.core;

/** Stand-in for Firebase Realtime Database's TokenProvider (not served): supplies auth tokens. */
public interface TokenProvider {
    void getToken(boolean forceRefresh, GetTokenCompletionListener listener);

    void addTokenChangeListener(java.util.concurrent.ExecutorService executor, TokenChangeListener listener);

    void removeTokenChangeListener(TokenChangeListener listener);

    /** Gets one token or the reason it could not be had. */
    interface GetTokenCompletionListener {
        void onSuccess(String token);

        void onError(String error);
    }

    /** Told when the token changes. */
    interface TokenChangeListener {
        void onTokenChange(String token);

        void onTokenChange();
    }
}
