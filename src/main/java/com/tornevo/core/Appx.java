/*
 * Sets up process-wide state when the app starts, then decides for each new activity whether its
 * window may be captured. onCreate fills the static fields, creates the download manager, reads
 * the screenshot switch through refresh, and registers itself for activity lifecycle events.
 * onActivityCreated then sets or clears FLAG_SECURE from screenshotsAllowed. refresh can run again
 * later, as StartupHandler.proceed does, and its result reaches only activities created after it.
 */
package com.tornevo.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.WindowManager;

/**
 * The application: keeps the app context for the code that has none, and blocks screenshots and
 * screen recording on every screen unless the developer pin has switched them on for a while
 * (ACTIVATE_SCREENSHOT until SS_EXPIRED_TIME in the app's preferences).
 */
public class Appx extends Application implements Application.ActivityLifecycleCallbacks {
    /** The running application. */
    public static Appx instance;
    /** The application context. */
    public static Context context;
    /** The application context (the same as {@link #context}). */
    public static Context appContext;
    /** Goes on with start-up once the splash screen has checked the screenshot pin. */
    public static StartupHandler startupHandler;

    /** Whether screenshots are allowed now. */
    public boolean screenshotsAllowed;
    /** The shared cache of short videos, made by the first screen that needs it. */
    public app.cache.FileCache fileCache;
    /** The downloads (videos and PDFs) the download screens list, pause, resume and remove. */
    public static com.tonyodev.fetch2.Fetch downloadManager;

    @Override
    public void onCreate() {
        super.onCreate();
        // The statics are set first so that code run by the later steps, such as AppUtils.init,
        // can already reach the instance and the context.
        instance = this;
        context = getApplicationContext();
        appContext = context;
        startupHandler = new StartupHandler(this);
        downloadManager = com.tonyodev.fetch2.Fetch.Impl.getInstance(
                new com.tonyodev.fetch2.FetchConfiguration.Builder(this).build());
        app.util.AppUtils.init(this);
        registerActivityLifecycleCallbacks(this);
        // The switch is read before any activity exists, so the first screen already gets the
        // right flag.
        refresh();
    }

    public static Context getContext() {
        return appContext;
    }

    /** The app's preference file (the same one the screens use). */
    public SharedPreferences preferences() {
        return getSharedPreferences("login-check", Context.MODE_PRIVATE);
    }

    /**
     * Reads the screenshot switch again: an activation whose time has run out is switched off.
     */
    public void refresh() {
        SharedPreferences prefs = preferences();
        boolean active = prefs.getBoolean("ACTIVATE_SCREENSHOT", false);
        long expires = prefs.getLong("SS_EXPIRED_TIME", 0L);
        // An expiry of 0 or less means no limit, and the switch stays on. Example: with the switch
        // active, SS_EXPIRED_TIME at 1000 and the clock at 2000, it is turned off and false is
        // stored, so the next read sees it off too.
        if (active && expires > 0L && System.currentTimeMillis() > expires) {
            prefs.edit().putBoolean("ACTIVATE_SCREENSHOT", false).apply();
            active = false;
        }
        screenshotsAllowed = active;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // The flag is applied once, at creation. A window that is already open keeps its flag when
        // the switch changes later.
        if (screenshotsAllowed) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
