package com.google.firebase.internal.api;

import com.google.firebase.FirebaseException;

/** Stand-in for Firebase auth interop's FirebaseNoSignedInUserException (not served): no user is signed in. */
public class FirebaseNoSignedInUserException extends FirebaseException {
    public FirebaseNoSignedInUserException(String message) {
        super(message);
    }
}
