/*
 * Waits SPLASH_MILLIS on the main thread, then hands control to SplashRunnable with a mode picked
 * from the emulator and root checks. The other methods support the start-up: going on without
 * remote config, turning notification HTML into plain text, and closing either the splash screen
 * or the whole app.
 */
package com.tornevo.core.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import androidx.lifecycle.ViewModelProvider;

import com.lets.learn.ajay.sir.R;
import com.tornevo.core.Appx;
import com.tornevo.core.viewmodel.NotificationViewModel;

import app.listeners.SplashRunnable;

import java.io.File;

/**
 * The launcher: shows the app's name for a moment, then runs the start-up (SplashRunnable): the
 * screenshot pin check through remote config, a notification the app was opened from, and a new
 * user to sign-in, a signed-in one to the home screen. An emulator or a rooted device gets a
 * message and the app closes.
 */
public class SplashActivity extends CustomAppCompatActivity {
    public static final int INIT_MARKER = 0;
    /** How long the splash screen stays before start-up goes on. */
    static final long SPLASH_MILLIS = 1500L;

    public Context context;
    /** Keeps the notification the app was opened from in the notification list. */
    public NotificationViewModel notificationViewModel;
    /**
     * Bound to the main looper, so the delayed runnable runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        context = this;
        notificationViewModel = new ViewModelProvider(this).get(NotificationViewModel.class);
        // mode 1: emulator, mode 2: rooted device, mode 0: the start-up itself
        handler.postDelayed(new SplashRunnable(this, isEmulator() ? 1 : isRooted() ? 2 : 0), SPLASH_MILLIS);
    }

    /** Start-up without the remote config check: the stored screenshot switch applies. */
    public void proceedWithoutRemoteConfig() {
        Appx.startupHandler.proceed();
    }

    /** A notification's text as plain text (the server may send HTML). */
    public String formatNotificationText(String text) {
        // Null becomes an empty string, so this method never returns null.
        if (text == null) {
            return "";
        }
        // For "<p>Hi</p>", fromHtml gives "Hi" followed by line breaks, and trim removes them,
        // leaving "Hi".
        return Html.fromHtml(text).toString().trim();
    }

    /** Closes every screen of the app. */
    public void exitApp(Context context) {
        // finishAffinity closes this activity and the ones below it in the task that share its
        // affinity.
        finishAffinity();
    }

    /** Closes the splash screen. */
    public void closeScreen() {
        finish();
    }

    static boolean isEmulator() {
        // Any single match among the build fingerprint, hardware or product markers counts as an
        // emulator.
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator")
                || "goldfish".equals(Build.HARDWARE) || "ranchu".equals(Build.HARDWARE)
                || Build.PRODUCT.contains("sdk_gphone");
    }

    static boolean isRooted() {
        // Returns true at the first of these files that exists, and false only when none of them
        // exists.
        for (String path : new String[]{"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/app/Superuser.apk"}) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }
}
