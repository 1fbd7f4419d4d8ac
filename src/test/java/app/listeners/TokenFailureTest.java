/*
 * Feeds exceptions to a TaskFailureListener wrapped around a recording GetTokenCompletionListener
 * and checks which callback fires. fail builds a fresh record on each call, so each assertion sees
 * one outcome only.
 */
package app.listeners;

import static org.junit.Assert.assertEquals;

import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.internal.api.FirebaseNoSignedInUserException;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** A token request that fails for want of a signed-in user gives a null token; other failures are errors. */
public class TokenFailureTest {

    /**
     * Returns the callbacks made, as strings in call order; a null token prints as "token null"
     * through string concatenation.
     */
    private static List<String> fail(Exception e) {
        List<String> told = new ArrayList<>();
        TokenProvider.GetTokenCompletionListener listener = new TokenProvider.GetTokenCompletionListener() {
            @Override
            public void onSuccess(String token) {
                told.add("token " + token);
            }

            @Override
            public void onError(String error) {
                told.add("error " + error);
            }
        };
        new TaskFailureListener(listener, 2).onFailure(e);
        return told;
    }

    @Test
    public void noSignedInUserGivesANullTokenAndOtherFailuresAnError() {
        // A missing signed-in user counts as success with a null token rather than as an error.
        assertEquals("[token null]", fail(new FirebaseNoSignedInUserException("no user")).toString());
        // Any other exception hands its message to onError unchanged.
        assertEquals("[error timed out]", fail(new IllegalStateException("timed out")).toString());
    }
}
