package com.tornevo.core.activity;

public class TimerActivity extends CustomAppCompatActivity {
    public Object binding;
    public Object firebaseViewModel;
    public Object timerFinished;
}
