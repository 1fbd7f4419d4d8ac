package com.tornevo.core.activity;

public class TestPassActivity extends CustomAppCompatActivity {
    public Object testPassViewModel;
}
