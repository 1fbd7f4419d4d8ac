package com.google.firebase.auth;

/** Stand-in for Firebase Auth's GoogleAuthProvider (not served). */
public final class GoogleAuthProvider {
    private GoogleAuthProvider() {
    }

    public static AuthCredential getCredential(String idToken, String accessToken) {
        // accessToken is ignored; Firebase keeps it in the credential.
        return new AuthCredential("google.com", idToken);
    }
}
