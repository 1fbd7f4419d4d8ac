/*
 * Dispatches clicks on the main screen by an int mode given at construction. Mode 1 opens the
 * search screen with a ScreenName extra of Dashboard. Mode 2 picks a link prefix from the
 * installed Facebook app's version code. Every other mode calls the activity's openLink with an
 * empty string.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.SearchActivity;

import java.util.Objects;

public final class MainActivityClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int mode;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 1:
                Context activity = this.activity;
                // Throws NullPointerException before the Intent is built if the listener was given
                // a null activity.
                Objects.requireNonNull(activity);
                Intent intent = new Intent(activity, SearchActivity.class);
                intent.putExtra("ScreenName", "Dashboard");
                activity.startActivity(intent);
                return;
            case 2:
                MainActivity activity1 = this.activity;
                Objects.requireNonNull(activity1);
                // The outer catch handles any failure other than a missing package by calling
                // openLink with an empty string and printing the stack trace.
                try {
                    PackageManager packageManager = activity1.getPackageManager();
                    String url;
                    try {
                        // Newer Facebook app versions use the facewebmodal scheme
                        int versionCode = packageManager.getPackageInfo("com.facebook.katana", 0).versionCode;
                        // For example, an installed versionCode of 3002850 or higher picks the
                        // facewebmodal prefix, and 3002849 picks the page prefix.
                        if (versionCode >= 3002850) {
                            url = "fb://facewebmodal/f?href=";
                        } else {
                            url = "fb://page/";
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        // When the Facebook app is not installed, openLink still runs, with an
                        // empty string.
                        url = "";
                    }
                    activity1.openLink(url);
                } catch (Exception e) {
                    activity1.openLink("");
                    e.printStackTrace();
                }
                return;
            // Modes 3, 4 and 5 and the default branch, which takes every other value including 0,
            // all make the same call.
            case 3:
                MainActivity activity2 = this.activity;
                activity2.openLink("");
                return;
            case 4:
                MainActivity activity3 = this.activity;
                activity3.openLink("");
                return;
            case 5:
                MainActivity activity4 = this.activity;
                activity4.openLink("");
                return;
            default:
                MainActivity activity5 = this.activity;
                activity5.openLink("");
                return;
        }
    }

    public MainActivityClickListener(MainActivity mainActivity, int mode) {
        this.mode = mode;
        this.activity = mainActivity;
    }
}
