package com.tornevo.core.activity;

import android.content.SharedPreferences;

public class AlarmSetActivity extends CustomAppCompatActivity {
    public static int INITIAL_VALUE;
    public SharedPreferences preferences;
    public Object selectedTime;
}
