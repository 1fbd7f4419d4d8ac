package com.tornevo.core.activity;

public class OnBoardingActivity extends CustomAppCompatActivity {
    public static int CLASS_INIT;
    public void getNextPosition() { }
}
