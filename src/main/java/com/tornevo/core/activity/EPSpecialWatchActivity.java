package com.tornevo.core.activity;

public class EPSpecialWatchActivity extends CustomAppCompatActivity {
    public int storagePermissionRequestCode;
}
