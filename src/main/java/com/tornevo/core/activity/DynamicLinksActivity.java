/*
 * Hands the launch intent to Firebase Dynamic Links. A failure goes to TaskFailureListener with 0,
 * and a cancellation goes to DynamicLinkCancelListener. fail is not set in this class.
 */
package com.tornevo.core.activity;

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import app.listeners.DynamicLinkCancelListener;
import app.listeners.TaskFailureListener;

/** Reads the dynamic link the app was opened with; a link that cannot be read or is cancelled starts the app from its splash screen. */
public class DynamicLinksActivity extends CustomAppCompatActivity {
    public static int fail;

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.lets.learn.ajay.sir.R.layout.activity_dynamic_links);
        // The listeners are registered with the activity, so Play services removes them when the
        // activity stops.
        FirebaseDynamicLinks.getInstance().getDynamicLink(getIntent())
                .addOnFailureListener(this, new TaskFailureListener(this, 0))
                .addOnCanceledListener(this, new DynamicLinkCancelListener(this));
    }
}
