/*
 * Builds the settings screen on top of a small holder of views looked up once. It offers password
 * change, a confirmed logout, a notification switch that mirrors and opens the system setting, and
 * a version line. Logout clears the stored user, refreshes UserSession, and restarts at sign-in
 * with the task cleared, so back cannot return to signed-in screens. Taps on the version line go
 * through the shared listener with code 5.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationManagerCompat;

import com.lets.learn.ajay.sir.R;

import app.listeners.CourseOptionClickListener;
import app.util.UserSession;

public class SettingActivity extends CustomAppCompatActivity {
    public static int CLASS_INIT;
    public static int INIT_MARKER;
    public static int NO_VALUE;
    public static int clinit;
    public SharedPreferences preferences;
    public int screenshotTapCount;
    public BindingViews views;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // This is the base class's sharedPreferences under another name, not a separate store.
        preferences = sharedPreferences;
        // The holder looks its views up in the content frame, so it must be built after
        // setContentView.
        views = new BindingViews(findViewById(android.R.id.content));
        views.changePasswordText.setOnClickListener(v -> startActivity(new Intent(this, ChangePasswordActivity.class)));
        // Logout only happens on "Yes"; "No" just closes the dialog.
        views.logoutText.setOnClickListener(v -> new AlertDialog.Builder(this)
                .setTitle("Logout")
                .setMessage("Do you want to logout?")
                .setPositiveButton("Yes", (dialog, which) -> logOut())
                .setNegativeButton("No", null)
                .show());
        // Notifications are the system's to allow: the switch shows whether they are, and opens their settings.
        views.notificationsSwitch.setChecked(NotificationManagerCompat.from(this).areNotificationsEnabled());
        // The app cannot change this setting itself, so the switch opens the app's page in system
        // settings instead.
        views.notificationsSwitch.setOnClickListener(v -> startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName())));
        // If the package cannot be found, the text falls back to a bare "Version".
        try {
            views.versionText.setText("Version " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            views.versionText.setText("Version");
        }
        // Taps on the version count towards the developer pin.
        views.versionText.setOnClickListener(new CourseOptionClickListener(this, 5));
    }

    /** Forgets the user and returns to sign-in. */
    public void logOut() {
        // Stored login data is cleared before the session is refreshed, so the refresh reads the
        // logged-out state.
        loginManager.logout();
        UserSession.refresh();
        Intent intent = new Intent(this, SignInActivity.class);
        // NEW_TASK with CLEAR_TASK starts sign-in in a fresh task, and finishAffinity then closes
        // this task's remaining activities.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finishAffinity();
    }

    /** The views of the activity_setting layout. */
    public static class BindingViews {
        public final View root;
        public final TextView changePasswordText;
        public final TextView logoutText;
        public final CheckBox notificationsSwitch;
        public final TextView versionText;

        BindingViews(View root) {
            this.root = root;
            changePasswordText = root.findViewById(R.id.setting_change_password_text);
            logoutText = root.findViewById(R.id.setting_logout_text);
            notificationsSwitch = root.findViewById(R.id.setting_notifications_switch);
            versionText = root.findViewById(R.id.setting_version_text);
        }

        public View getRoot() {
            return root;
        }
    }
}
