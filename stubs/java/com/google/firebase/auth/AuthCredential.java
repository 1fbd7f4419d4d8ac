package com.google.firebase.auth;

/** Stand-in for Firebase Auth's AuthCredential (not served): a provider's sign-in proof. */
public class AuthCredential {
    final String provider;
    final String idToken;

    AuthCredential(String provider, String idToken) {
        this.provider = provider;
        this.idToken = idToken;
    }

    public String getProvider() {
        return provider;
    }
}
