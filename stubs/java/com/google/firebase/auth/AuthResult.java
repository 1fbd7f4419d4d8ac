package com.google.firebase.auth;

/** Stand-in for Firebase Auth's AuthResult (not served). */
public interface AuthResult {
    /**
     * Only getUser is declared, unlike Firebase's AuthResult, which also has getCredential and
     * getAdditionalUserInfo.
     */
    FirebaseUser getUser();
}
