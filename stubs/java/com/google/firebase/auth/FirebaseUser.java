package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Stand-in for Firebase Auth's FirebaseUser (not served): a signed-in user with a local token. */
public class FirebaseUser {
    private final String uid;

    FirebaseUser(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }

    /** A token naming this user; no server checks it. */
    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        return Tasks.forResult(new GetTokenResult("stand-in-token-" + uid));
    }

    public Task<AuthResult> linkWithCredential(AuthCredential credential) {
        FirebaseUser user = this;
        // Links nothing and always succeeds; Firebase links the provider and can fail.
        return Tasks.forResult(() -> user);
    }
}
