package com.tornevo.core.activity;

import app.ui.binding.LayoutBinding;

public class TimerActivity extends CustomAppCompatActivity {
    public LayoutBinding binding;
    public Object firebaseViewModel;
    public Object timerFinished;
}
