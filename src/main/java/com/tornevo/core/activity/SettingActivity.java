package com.tornevo.core.activity;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import com.lets.learn.ajay.sir.R;

public class SettingActivity extends CustomAppCompatActivity {
    public static int CLASS_INIT;
    public static int INIT_MARKER;
    public static int NO_VALUE;
    public static int clinit;
    public SharedPreferences preferences;
    public int screenshotTapCount;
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
