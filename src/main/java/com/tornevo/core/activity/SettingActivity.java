package com.tornevo.core.activity;

import android.content.SharedPreferences;

public class SettingActivity extends CustomAppCompatActivity {
    public static int CLASS_INIT;
    public static int INIT_MARKER;
    public static int NO_VALUE;
    public static int clinit;
    public SharedPreferences preferences;
    public int screenshotTapCount;
}
