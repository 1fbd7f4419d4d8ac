package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Firebase Auth (not served): a plain sign-in stand-in. Signing in with a credential
 * always succeeds locally with a user named after the credential; nothing is sent anywhere.
 */
public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized Task<AuthResult> signInWithCredential(AuthCredential credential) {
        // Never fails; Firebase checks the credential and assigns the uid, which here is built
        // from the provider and a hash of the token.
        FirebaseUser user = new FirebaseUser(credential.provider + ":" + Integer.toHexString(String.valueOf(credential.idToken).hashCode()));
        currentUser = user;
        return Tasks.forResult(() -> user);
    }

    public synchronized void signOut() {
        currentUser = null;
    }
}
