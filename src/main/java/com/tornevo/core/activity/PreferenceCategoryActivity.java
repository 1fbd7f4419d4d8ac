package com.tornevo.core.activity;

public class PreferenceCategoryActivity extends CustomAppCompatActivity {
    public static int CLASS_INIT;
}
