package com.tornevo.core.activity;

import android.content.Intent;

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import app.listeners.DynamicLinkCancelListener;
import app.listeners.TaskFailureListener;

/**
 * Reads the dynamic link the app was opened with; a resolved link goes on to the splash screen as its data (with no
 * pending link, the intent's own link), and a link that cannot be read or is cancelled starts the splash screen without it.
 */
public class DynamicLinksActivity extends CustomAppCompatActivity {
    public static int fail;

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.lets.learn.ajay.sir.R.layout.activity_dynamic_links);
        FirebaseDynamicLinks.getInstance().getDynamicLink(getIntent())
                .addOnSuccessListener(this, link -> {
                    startActivity(new Intent(this, SplashActivity.class).setData(link != null ? link.getLink() : getIntent().getData()));
                    finish();
                })
                .addOnFailureListener(this, new TaskFailureListener(this, 0))
                .addOnCanceledListener(this, new DynamicLinkCancelListener(this));
    }
}
