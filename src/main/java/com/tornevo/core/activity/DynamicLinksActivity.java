package com.tornevo.core.activity;

public class DynamicLinksActivity extends CustomAppCompatActivity {
    public static int fail;
}
