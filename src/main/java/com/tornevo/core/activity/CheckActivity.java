package com.tornevo.core.activity;

public class CheckActivity extends CustomAppCompatActivity {
    public static int initValue;
}
